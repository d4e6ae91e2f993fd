/*
 * Gson model whose "root" array becomes a list of CalListRootModel, returned as is by getCalList,
 * or null if absent.
 */
package com.QUANEVEX.corporatecalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalMainModel {

    @SerializedName("root")
    @Expose
    private List<CalListRootModel> rootList;

    public List<CalListRootModel> getCalList() {
        return rootList;
    }
}
