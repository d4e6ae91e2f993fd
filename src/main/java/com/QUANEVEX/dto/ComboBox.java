package com.QUANEVEX.dto;

/**
 * One option of a form drop-down: the text shown and the value sent.
 */
public class ComboBox {

    private String option;

    private String value;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
