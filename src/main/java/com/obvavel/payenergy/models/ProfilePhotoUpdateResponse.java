/*
 * Has the same two strings as ProfilePhoto, profile_pic and message, mapped by Gson, fixed by the
 * constructor and read through getters; only its type tells the two classes apart.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class ProfilePhotoUpdateResponse {

    @SerializedName("profile_pic")
    private String profile_pic;
    @SerializedName("message")
    private String message;

    public ProfilePhotoUpdateResponse(String profile_pic, String message) {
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
