/*
 * Holds a permit number and a password. Gson serializes them under the names permitNumber and
 * password, and Android can pass the object between components as a Parcelable.
 */
package com.QUANEVEX.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel implements Parcelable {

    @SerializedName("permitNumber")
    @Expose
    private Long permitNumber;
    @SerializedName("password")
    @Expose
    private String password;


    public Long getpermitNumber() {
        return permitNumber;
    }

    public void setpermitNumber(Long permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getpassword() {
        return password;
    }

    public void setpassword(String password) {
        this.password = password;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip. The
        // Parcel constructor must read the values back in this same order.
        dest.writeValue(permitNumber);
        dest.writeValue(password);
    }
    public LoginRequestModel(){}

    /**
     * Rebuilds a model from a Parcel written by writeToParcel.
     */
    protected LoginRequestModel(Parcel in) {
        permitNumber = (Long) in.readValue(Long.class.getClassLoader());
        password = (String) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel; it passes the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<LoginRequestModel> CREATOR = new Parcelable.Creator<LoginRequestModel>() {
        @Override
        public LoginRequestModel createFromParcel(Parcel source) {
            return new LoginRequestModel(source);
        }

        @Override
        public LoginRequestModel[] newArray(int size) {
            return new LoginRequestModel[size];
        }
    };


}
