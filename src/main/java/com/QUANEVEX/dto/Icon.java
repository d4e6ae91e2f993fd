/*
 * Carries one dashboard icon read from the server's XML, each field filled from the child element
 * of the same name. Every value, including Enabled, arrives as a string.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One dashboard grid icon as the server lists it (Data element Icons, repeated).
 */
public class Icon implements Serializable {

    private String TitleID;

    private String Title;

    private String TitleAR;

    /**
     * The field shares the class's name; inside the class, the bare name refers to this field.
     */
    private String Icon;

    private String Action;

    /**
     * Enabled is kept as text; nothing here turns it into a boolean. The two DisableMsg fields
     * hold the English and Arabic wording.
     */
    private String Enabled;

    private String DisableMsgEN;

    private String DisableMsgAR;

    public String getTitleID() {
        return TitleID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitleAR() {
        return TitleAR;
    }

    public String getIcon() {
        return Icon;
    }

    public String getAction() {
        return Action;
    }

    public String getEnabled() {
        return Enabled;
    }

    public String getDisableMsgEN() {
        return DisableMsgEN;
    }

    public String getDisableMsgAR() {
        return DisableMsgAR;
    }
}
