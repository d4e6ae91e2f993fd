/*
 * Carries one attached file as JSON whose keys are the capitalized names in each SerializedName,
 * such as DocumentName and FileBytes. Every field is marked Expose, so a Gson that skips unmarked
 * fields still writes all five. Callers fill it through setters before sending, and only position
 * can be read back.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document sent with an e-service form (base64 content); position is its slot on the form.
 */
public class Attachment implements Serializable {

    @SerializedName("Position")
    @Expose
    private int position;

    @SerializedName("DocumentName")
    @Expose
    private String documentName;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    @SerializedName("FileType")
    @Expose
    private String fileType;

    /**
     * The content travels as a string inside the JSON body, not as a byte array.
     */
    @SerializedName("FileBytes")
    @Expose
    private String fileBytes;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileBytes(String fileBytes) {
        this.fileBytes = fileBytes;
    }
}
