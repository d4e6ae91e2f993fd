package com.QUANEVEX.interfaces;

/** Receives the item picked in a list dialog. */
public interface OnDialogItemClickListener
{
    void onDialogItem(String item);
}
