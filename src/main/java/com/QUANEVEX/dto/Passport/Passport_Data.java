/*
 * Groups a documentType string with face, scan and reading results. The three nested objects start
 * as null, and toString prints each one as null until it is set.
 */
package com.QUANEVEX.dto.Passport;

public class Passport_Data {


    public String documentType = "";
    public Face_Passport faceData;
    public Scan_Passport scanData;
    public Scan_Reading reading;

    @Override
    public String toString() {
        return "Passport_Data{" +
                "faceData=" + faceData +
                ", documentType='" + documentType + '\'' +
                ", scanData=" + scanData +
                ", reading='" + reading + '\'' +
                '}';
    }
}
