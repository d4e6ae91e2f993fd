package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * The answer of the Registration call (JSON): Status "Success" when the account was made, and a
 * message for the user either way.
 */
public class RegistrationResponse implements Serializable {

    private String Status;

    private String Message;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
