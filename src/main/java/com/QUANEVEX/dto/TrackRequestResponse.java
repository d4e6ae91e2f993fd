/*
 * Gson fills status and cases from the JSON keys "Status_MSG_En" and "Cases", read through
 * getters; absent keys leave null.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackRequestResponse{
	@SerializedName("Status_MSG_En")
	private String status;
	@Expose
	@SerializedName("Cases")
	private List<Case> cases;

	public String getStatus() {
		return status;
	}

	public List<Case> getCases() {
		return cases;
	}
}
