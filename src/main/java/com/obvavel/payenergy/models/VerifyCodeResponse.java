/*
 * Holds the reply after a code is verified: a login flag and a message, both kept as text, plus a
 * token. Gson fills each one from the JSON key named in its annotation.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeResponse {

    @SerializedName("is_logged_in") private String is_logged_in;
    @SerializedName("message") private String message;
    @SerializedName("token") private String token;

    public VerifyCodeResponse(String is_logged_in, String message, String token) {
        this.is_logged_in = is_logged_in;
        this.message = message;
        this.token = token;
    }

    public String getIs_logged_in() {
        return is_logged_in;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
