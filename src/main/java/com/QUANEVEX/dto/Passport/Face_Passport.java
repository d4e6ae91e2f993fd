/*
 * Holds one face-match result: an audit-trail image id, an int level, a boolean match, a
 * false-accept-rate string and an error string, which start as "", 0, false, "" and "".
 */
package com.QUANEVEX.dto.Passport;

public class Face_Passport {

    public String auditTrailImageId = "";
    public int matchLevel = 0;
    public boolean match = false;
    public String falseAcceptRate = "";
    public String error = "";

    @Override
    public String toString() {
        // Only the two strings and the error are quoted, so a fresh instance prints matchLevel=0,
        // match=false.
        return "Face_Passport{" +
                "auditTrailImageId='" + auditTrailImageId + '\'' +
                ", matchLevel=" + matchLevel +
                ", match=" + match +
                ", falseAcceptRate='" + falseAcceptRate + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
