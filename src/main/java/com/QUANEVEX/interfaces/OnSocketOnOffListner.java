package com.QUANEVEX.interfaces;

/** Told when the live-price socket connects (true) or disconnects (false). */
public interface OnSocketOnOffListner
{
    void onSocketReceived(boolean check);
}
