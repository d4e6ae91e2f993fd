package com.QUANEVEX.interfaces;

/** Told that a security was starred or unstarred, or a row tapped, at a position. */
public interface OnStarCallBack
{
    void onUpdate(int position);
}
