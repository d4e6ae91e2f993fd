/*
 * Carries one custom-alert request as public fields, all text except the primitive IsActive flag,
 * which defaults to false. It is Serializable so it can be passed whole, and toString prints each
 * value, showing IsActive unquoted.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class CustomAlertApiModel implements Serializable {

    public String UserEmail;
    public String Symbols;
    public String Frequency;
    public String Type;
    public String Expiry ;
    public String Operation;
    public boolean IsActive;

    @Override
    public String toString() {
        return "CustomAlertApiModel{" +
                "UserEmail='" + UserEmail + '\'' +
                ", Symbols='" + Symbols + '\'' +
                ", Frequency='" + Frequency + '\'' +
                ", Type='" + Type + '\'' +
                ", Expiry='" + Expiry + '\'' +
                ", Operation='" + Operation + '\'' +
                ", IsActive=" + IsActive +
                '}';
    }
}
