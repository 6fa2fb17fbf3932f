/*
 * Holds a profile_pic string and a message string, mapped by Gson to JSON keys of the same names,
 * both set by the constructor and read through getters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class ProfilePhoto {

    @SerializedName("profile_pic")
    private String profile_pic;
    @SerializedName("message")
    private String message;

    public ProfilePhoto(String profile_pic, String message) {
        this.profile_pic = profile_pic;
        this.message = message;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getMessage() {
        return message;
    }
}
