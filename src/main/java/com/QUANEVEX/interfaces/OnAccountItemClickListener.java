package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.AccountRecord;

/** Receives the account statement line the user tapped. */
public interface OnAccountItemClickListener
{
    void onAccountItemClick(AccountRecord accountRecord);
}
