package com.QUANEVEX.dto;

/**
 * One watch list: its name (key) and its comma-separated symbols (value).
 */
public class KeyValues {

    public String key;

    public String value;

    public KeyValues(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "KeyValues{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
