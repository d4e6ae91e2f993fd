/*
 * Pairs front and back scan data with three image-id strings and an edited flag. frontData and
 * backData start as null, and toString prints backImageId without the quotes used for the other
 * two ids.
 */
package com.QUANEVEX.dto.Passport;

public class Scan_Passport {

        public boolean edited = false;
        public String faceImageId = "";
        public String frontImageId = "";
        public Front_Scan_Passport frontData;
        public Back_Scan_Passport backData;
        public String backImageId = "";


    @Override
    public String toString() {
        return "Scan_Passport{" +
                "edited=" + edited +
                ", faceImageId='" + faceImageId + '\'' +
                ", frontImageId='" + frontImageId + '\'' +
                ", frontData=" + frontData +
                ", backData=" + backData +
                ", backImageId=" + backImageId +
                '}';
    }
}
