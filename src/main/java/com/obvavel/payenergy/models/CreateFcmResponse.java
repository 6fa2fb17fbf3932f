package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the same two string fields as CreateFcm, read from the reply body. It has no getters, so
 * other code cannot read the values through methods.
 */
public class CreateFcmResponse {
    @SerializedName("fcm_token")
    private String fcm_token;

    @SerializedName("user_id")
    private String user_id;

    public CreateFcmResponse(String fcm_token, String user_id) {
        this.fcm_token = fcm_token;
        this.user_id = user_id;
    }
}
