/*
 * Gson model for one holiday entry, mapping the JSON keys holiday, holiday_ar, from_datetime and
 * to_datetime onto String fields with matching getters and setters. The class keeps every value
 * exactly as received and does not parse or check anything. Any field whose key is missing stays
 * null.
 */
package com.QUANEVEX.corporatecalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalHolidayModel {

    @SerializedName("holiday")
    @Expose
    private String holiday;
    @SerializedName("holiday_ar")
    @Expose
    private String holiday_ar;
    /**
     * The start and end date-times stay raw strings, so callers must parse them in whatever format
     * the server sends.
     */
    @SerializedName("from_datetime")
    @Expose
    private String from_datetime;
    @SerializedName("to_datetime")
    @Expose
    private String to_datetime;

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getHoliday_ar() {
        return holiday_ar;
    }

    public void setHoliday_ar(String holiday_ar) {
        this.holiday_ar = holiday_ar;
    }

    public String getFrom_datetime() {
        return from_datetime;
    }

    public void setFrom_datetime(String from_datetime) {
        this.from_datetime = from_datetime;
    }

    public String getTo_datetime() {
        return to_datetime;
    }

    public void setTo_datetime(String to_datetime) {
        this.to_datetime = to_datetime;
    }
}
