package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the authentication server: the bearer token the API calls send.
 */
public class Auth {
    @SerializedName("access_token")
    private String access_token;

    public Auth(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }
}
