/*
 * Holds one string, which Gson fills from the JSON key message and the getter returns unchanged.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class SuccessMessage {
    @SerializedName("message")
    private String message;

    public SuccessMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
