package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.Login;

/** Receives whether sending the signature worked, with the server answer. */
public interface OnScanSignatureCallBack
{
    void onUpdate(boolean success, Login login);
}
