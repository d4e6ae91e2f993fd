/*
 * Holds an identifier, two names and an email as unvalidated Strings, and its toString prints all
 * four with null shown as the text null.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class GetMinorDetailsRecordModel implements Serializable{

    public String NINMinor;
    public String INVESTOR_Name;
    public String ENGLISH_Name;
    public String Email;


    @Override
    public String toString() {
        return "GetMinorDetailsRecordModel{" +
                "NINMinor='" + NINMinor + '\'' +
                ", INVESTOR_Name='" + INVESTOR_Name + '\'' +
                ", ENGLISH_Name='" + ENGLISH_Name + '\'' +
                ", Email='" + Email + '\'' +
                '}';
    }




}
