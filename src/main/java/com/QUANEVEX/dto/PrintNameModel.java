package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One word of the holder's name offered for printing on the card, and whether it is chosen.
 */
public class PrintNameModel implements Serializable {

    private String name;

    private boolean selected;

    public PrintNameModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
