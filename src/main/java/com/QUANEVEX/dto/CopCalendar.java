/*
 * Maps one corporate-calendar JSON object through Gson. Each field's @SerializedName gives its
 * JSON key, and @Expose keeps the field when Gson is built to skip fields without that annotation.
 * Scalar values are public strings, while the nested resources list is private and reached only
 * through its getter and setter.
 */
package com.QUANEVEX.dto;

import com.QUANEVEX.corporatecalendar.models.CalListResModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CopCalendar {

    @Expose
    @SerializedName("cop_cal_date")
    public String cop_cal_date;

    @Expose
    @SerializedName("cop_cal_status")
    public String cop_cal_status;

    @Expose
    @SerializedName("cop_cal_symbol")
    public String cop_cal_symbol;

    @Expose
    @SerializedName("cop_cal_event_name")
    public String cop_cal_event_name;

    @Expose
    @SerializedName("cop_cal_type")
    public String cop_cal_type;

    @Expose
    @SerializedName("cop_cal_attachment_url")
    public String cop_cal_attachment_url;

    /**
     * Stays null when the JSON has no resources key, so check for null before iterating.
     */
    @Expose
    @SerializedName("resources")
    private List<CalListResModel> resources;

    /**
     * The getters return the raw strings as received; dates, status and type are not parsed or
     * checked here.
     */
    public String getCop_cal_date() {
        return cop_cal_date;
    }

    public String getCop_cal_status() {
        return cop_cal_status;
    }

    public String getCop_cal_symbol() {
        return cop_cal_symbol;
    }

    public String getCop_cal_event_name() {
        return cop_cal_event_name;
    }

    public String getCop_cal_type() {
        return cop_cal_type;
    }

    public String getCop_cal_attachment_url() {
        return cop_cal_attachment_url;
    }

    public List<CalListResModel> getResources() {
        return resources;
    }

    public void setResources(List<CalListResModel> resources) {
        this.resources = resources;
    }

    /**
     * Every field has a setter except cop_cal_attachment_url, which is public and can only be
     * assigned directly.
     */
    public void setCop_cal_date(String cop_cal_date) {
        this.cop_cal_date = cop_cal_date;
    }

    public void setCop_cal_status(String cop_cal_status) {
        this.cop_cal_status = cop_cal_status;
    }

    public void setCop_cal_symbol(String cop_cal_symbol) {
        this.cop_cal_symbol = cop_cal_symbol;
    }

    public void setCop_cal_event_name(String cop_cal_event_name) {
        this.cop_cal_event_name = cop_cal_event_name;
    }

    public void setCop_cal_type(String cop_cal_type) {
        this.cop_cal_type = cop_cal_type;
    }
}
