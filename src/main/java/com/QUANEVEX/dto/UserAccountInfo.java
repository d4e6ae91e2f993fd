/*
 * Mutable holder for a user's full name, mobile phone, email and an OTP-required marker, read and
 * written only through its getters and setters.
 */
package com.QUANEVEX.dto;

public class UserAccountInfo {
    private String FullName;
    private String MobilePhone;
    private String UserEmail;
    /**
     * A String, not a boolean, so callers test its text; it stays null until setOTPRequired runs.
     */
    private String OTPRequired;

    public UserAccountInfo() {

    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.MobilePhone = mobilePhone;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        this.UserEmail = userEmail;
    }

    public String getOTPRequired() {
        return OTPRequired;
    }

    public void setOTPRequired(String OTPRequired) {
        this.OTPRequired = OTPRequired;
    }
}
