/*
 * Stand-in for the OtpView library's com.mukesh.OnOtpCompletionListener: told the code once all
 * its digits are typed.
 */
package com.mukesh;

public interface OnOtpCompletionListener
{
    void onOtpCompleted(String otp);
}
