/*
 * Describes one margin-multiple option filled by Gson: a label, an integer multiplier, a note and
 * a selection flag.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_MarginMultiples {

    @SerializedName("ipo_Margin_Multiple_label")
    @Expose
    public String ipo_Margin_Multiple_label;
    /**
     * A primitive int, so a missing key leaves 0 rather than null; callers cannot tell an absent
     * multiplier from a real zero.
     */
    @SerializedName("ipo_Margin_Multiplier")
    @Expose
    public int ipo_Margin_Multiplier;
    @SerializedName("ipo_Margin_Note")
    @Expose
    public String ipo_Margin_Note;
    /**
     * Boxed Boolean that is null when the key is absent, so unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("ipo_is_selected")
    @Expose
    public Boolean ipo_is_selected;

    /**
     * @return The ipo_Margin_Multiple_label
     */
    public String getIpo_Margin_Multiple_label() {
        return ipo_Margin_Multiple_label;
    }

    /**
     * @return The ipo_Margin_Note
     */
    public String getIpo_Margin_Note() {
        return ipo_Margin_Note;
    }

    /**
     * @return The ipo_Margin_Multiplier
     */
    public int getIpo_Margin_Multiplier() {
        return ipo_Margin_Multiplier;
    }

    /**
     * @return The ipo_is_selected
     */
    public Boolean getIpo_is_selected() {
        return ipo_is_selected;
    }

}
