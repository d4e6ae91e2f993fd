package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.Login;

/** Receives whether saving an account-opening step worked, with the server answer. */
public interface OnScanSaveStateCallBack
{
    void onUpdate(boolean success, Login login);
}
