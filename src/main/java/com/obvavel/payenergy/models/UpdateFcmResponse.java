/*
 * Has the same two token strings mapped by Gson as UpdateFcm, new_app_token and old_app_token,
 * fixed by the constructor and exposed by no getter.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class UpdateFcmResponse {

    @SerializedName("new_app_token")
    private String new_app_token;
    @SerializedName("old_app_token")
    private String old_app_token;

    public UpdateFcmResponse(String new_app_token, String old_app_token) {
        this.new_app_token = new_app_token;
        this.old_app_token = old_app_token;
    }
}
