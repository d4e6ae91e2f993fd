/*
 * Collects the sign-up details and verification codes as the sign-up screens fill them in, and is
 * passed between those screens as a Serializable. The name, password, reference and IsSMSSent
 * fields have setters only. Email, mobile, both codes and IsSMSLocal can also be read back.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * The sign-up details entered by a new user, with the e-mail and SMS codes sent to check them;
 * passed between the sign-up screens.
 */
public class Register implements Serializable {

    private String NAN;

    private String FirstName;

    private String LastName;

    private String Email;

    private String Password;

    private String Mobile;

    private String EmailCode;

    private String SmsCode;

    /**
     * IsSMSLocal and IsSMSSent are flags held as strings, not booleans, so their value is whatever
     * text the caller stores.
     */
    private String IsSMSLocal;

    private String IsSMSSent;

    private String ReferenceNo;

    /**
     * The parameter is named nAN, so the assignment reaches the field NAN without needing this.
     */
    public void setNAN(String nAN) {
        NAN = nAN;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmailCode() {
        return EmailCode;
    }

    public void setEmailCode(String emailCode) {
        EmailCode = emailCode;
    }

    public String getSmsCode() {
        return SmsCode;
    }

    public void setSmsCode(String smsCode) {
        SmsCode = smsCode;
    }

    public String getIsSMSLocal() {
        return IsSMSLocal;
    }

    public void setIsSMSLocal(String isSMSLocal) {
        IsSMSLocal = isSMSLocal;
    }

    public void setIsSMSSent(String isSMSSent) {
        IsSMSSent = isSMSSent;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }
}
