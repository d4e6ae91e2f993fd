package com.QUANEVEX.interfaces;

/** Receives the answer of a confirmation dialog. */
public interface DialogListener
{
    void onConfirmation(boolean confirmation);
}
