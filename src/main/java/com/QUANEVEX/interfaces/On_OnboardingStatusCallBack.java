package com.QUANEVEX.interfaces;

/** Receives whether the user already has an account-opening application. */
public interface On_OnboardingStatusCallBack
{
    void onUpdate(boolean isExits);
}
