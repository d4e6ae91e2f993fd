package com.QUANEVEX.interfaces;

/** Receives the raw answer of a SOAP call that CommonMethods sent. */
public interface OnApiResponse
{
    void onFinish(String result);
}
