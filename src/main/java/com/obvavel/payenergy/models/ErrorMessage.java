package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a non-2xx reply, read from errorBody().
 */
public class ErrorMessage {
    @SerializedName("message")
    private String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
