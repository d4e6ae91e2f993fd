/*
 * Plain holder for UAE Pass profile attributes as public string fields, null until assigned
 * elsewhere; toString renders all ten.
 */
package com.QUANEVEX.utils.uaepass;

public class UAEPassProfileModel {
    public String sub;
    public String email;
    public String fullnameEN;
    public String domain;
    public String lastnameEN;
    public String uuid;
    public String firstnameEN;
    public String acr;
    public String mobile;
    public String userType;

    /**
     * Each value is wrapped in quotes, so a null field prints as 'null' in quotes rather than
     * being left out.
     */
    public String toString() {
        return "UAEPassProfileModel{sub='" + this.sub + '\'' + ", email='" + this.email + '\'' + ", fullnameEN='" + this.fullnameEN + '\'' + ", domain='" + this.domain + '\'' + ", lastnameEN='" + this.lastnameEN + '\'' + ", uuid='" + this.uuid + '\'' + ", firstnameEN='" + this.firstnameEN + '\'' + ", acr='" + this.acr + '\'' + ", mobile='" + this.mobile + '\'' + ", userType='" + this.userType + '\'' + '}';
    }
}
