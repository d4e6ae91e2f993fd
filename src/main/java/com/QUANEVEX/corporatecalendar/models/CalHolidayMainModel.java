/*
 * Gson model for a response whose "root" array holds CalHolidayModel entries, returned as a list
 * by getHList.
 */
package com.QUANEVEX.corporatecalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list is filled only by Gson and is null when "root" is absent.
 */
public class CalHolidayMainModel {

    @SerializedName("root")
    @Expose
    private List<CalHolidayModel> rootList;

    public List<CalHolidayModel> getHList() {
        return rootList;
    }
}
