/*
 * Holds three strings mapped by Gson, message, full_name and email, which are set once by the
 * constructor and read through getters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class ProfileUpdateResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("email")
    private String email;

    /**
     * The parameter order puts message first, before full_name and email.
     */
    public ProfileUpdateResponse(String message, String full_name, String email) {
        this.message = message;
        this.full_name = full_name;
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getEmail() {
        return email;
    }
}
