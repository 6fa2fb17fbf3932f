package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Logout reply holding only the is_logged_out flag as a string, set once and read through a
 * getter.
 */
public class LogoutResponse {
    @SerializedName("is_logged_out")
    private String is_logged_out;

    public LogoutResponse(String is_logged_out) {
        this.is_logged_out = is_logged_out;
    }

    public String getIs_logged_out() {
        return is_logged_out;
    }
}
