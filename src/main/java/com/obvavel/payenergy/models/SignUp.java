/*
 * Holds phone_number, app_token and is_logged_in as strings plus an int user_id, each mapped by
 * Gson to the JSON key in its @SerializedName, set by the constructor and read through getters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class SignUp {

    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("app_token")
    private String app_token;
    /**
     * A string, not a boolean, so it keeps whatever text the JSON carries.
     */
    @SerializedName("is_logged_in")
    private String is_logged_in;
    @SerializedName("user_id")
    private int user_id;

    public SignUp(String phone_number, String app_token, String is_logged_in, int user_id) {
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
