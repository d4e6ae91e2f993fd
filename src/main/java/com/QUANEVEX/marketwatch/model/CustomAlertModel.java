/*
 * Plain data holder for one custom alert: a title, a checked flag and an extra string, which
 * toString prints together.
 */
package com.QUANEVEX.marketwatch.model;

public class CustomAlertModel {

    public String title;

    public boolean checked;

    public String extra;

    @Override
    public String toString() {
        return "CustomAlertModel{" +
                "title='" + title + '\'' +
                ", checked=" + checked +
                ", extra='" + extra + '\'' +
                '}';
    }
}
