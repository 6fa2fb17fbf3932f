/*
 * Matches SignUp field for field: the same four values mapped by Gson, phone_number, app_token,
 * is_logged_in and user_id, set by the constructor and read through getters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {

    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("app_token")
    private String app_token;
    @SerializedName("is_logged_in")
    private String is_logged_in;
    /**
     * user_id is an int here, while NewBill and PayKitTrx keep user_id as a string.
     */
    @SerializedName("user_id")
    private int user_id;

    public SignUpResponse(String phone_number, String app_token, String is_logged_in, int user_id) {
        this.phone_number = phone_number;
        this.app_token = app_token;
        this.is_logged_in = is_logged_in;
        this.user_id = user_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getApp_token() {
        return app_token;
    }

    public String getIs_logged_in() {
        return is_logged_in;
    }

    public int getUser_id() {
        return user_id;
    }
}
