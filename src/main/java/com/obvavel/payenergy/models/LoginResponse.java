package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Login reply holding a logged-in flag, an account status and a message, each a string read from
 * the JSON.
 */
public class LoginResponse {
    /**
     * Text like the matching field in Login, so compare it as a string, not as a boolean.
     */
    @SerializedName("is_logged_in")
    private String is_logged_in;

    @SerializedName("account_status")
    private String account_status;

    @SerializedName("message")
    private String message;

    public LoginResponse(String is_logged_in, String account_status, String message) {
        this.is_logged_in = is_logged_in;
        this.account_status = account_status;
        this.message = message;
    }

    public String getIs_logged_in() {
        return is_logged_in;
    }

    public String getAccount_status() {
        return account_status;
    }

    public String getMessage() {
        return message;
    }
}
