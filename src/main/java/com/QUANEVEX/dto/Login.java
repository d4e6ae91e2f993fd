package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The answer of most SOAP operations. XStream maps the root element XML onto this class and its
 * child elements onto the fields below, e.g.
 * {@code <XML><Status>valid</Status><UserName>..</UserName><Data>..</Data></XML>}.
 * The signed-in user is kept as this object in the shared preferences (key "login").
 */
@XStreamAlias("XML")
public class Login implements Serializable {

    @XStreamAlias("Status")
    private String status;

    @XStreamAlias("UserName")
    private String userName;

    @XStreamAlias("Email")
    private String email;

    @XStreamAlias("Error_Message")
    private String error_Message;

    @XStreamAlias("EncryptedData")
    private String encryptedData;

    @XStreamAlias("Data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getError_Message() {
        return error_Message;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public Data getData() {
        return data;
    }
}
