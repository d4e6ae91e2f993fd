/*
 * One push notification entry, with receiver, message, status, send time and subtitle, all kept as
 * public Strings.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class PushNotificationRecordModel implements Serializable {

    public String Receiver;
    public String MSG;
    public String Status;
    public String senttime;
    public String Subtitle;

    /**
     * Prints each field in quotes. A field that was never set shows as 'null', for example
     * senttime='null'.
     */
    @Override
    public String toString() {
        return "PushNotificationRecordModel{" +
                "Receiver='" + Receiver + '\'' +
                ", MSG='" + MSG + '\'' +
                ", Status='" + Status + '\'' +
                ", senttime='" + senttime + '\'' +
                ", Subtitle='" + Subtitle + '\'' +
                '}';
    }
}
