/*
 * Holds three String fields, S, MI and TX, with no parsing, and toString prints them in
 * declaration order with null shown as null.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MSocketModel implements Serializable
{
    public String S;
    public String MI;
    public String TX;

    @Override
    public String toString() {
        return "MSocketModel{" +
                "S='" + S + '\'' +
                ", MI='" + MI + '\'' +
                ", TX='" + TX + '\'' +
                '}';
    }
}
