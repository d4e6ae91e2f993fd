/*
 * One Id, UserId, KeyName and KeyValue row held as public Strings. Its toString shows all four
 * fields, and an unset field prints as null.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class RecordModel implements Serializable {

    public String Id;
    public String UserId;
    public String KeyName;
    public String KeyValue;

    @Override
    public String toString() {
        return "RecordModel{" +
                "Id='" + Id + '\'' +
                ", UserId='" + UserId + '\'' +
                ", KeyName='" + KeyName + '\'' +
                ", KeyValue='" + KeyValue + '\'' +
                '}';
    }
}
