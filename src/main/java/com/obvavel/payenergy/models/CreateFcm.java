package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that pairs a push token with a user id. Gson writes it under fcm_token and user_id,
 * and it has no getters.
 */
public class CreateFcm {
    @SerializedName("fcm_token")
    private String fcm_token;

    @SerializedName("user_id")
    private String user_id;

    /**
     * Both values are fixed here and carried as strings, including the user id.
     */
    public CreateFcm(String fcm_token, String user_id) {
        this.fcm_token = fcm_token;
        this.user_id = user_id;
    }
}
