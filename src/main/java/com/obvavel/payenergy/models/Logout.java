/*
 * Logout request carrying a phone number and a logged-out flag, both strings under snake_case
 * keys.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class Logout {
    @SerializedName("phone_number")
    private String phone_number;

    /**
     * A string flag, not a boolean, matching how the login flags are carried.
     */
    @SerializedName("is_logged_out")
    private String is_logged_out;

    public Logout(String phone_number, String is_logged_out) {
        this.phone_number = phone_number;
        this.is_logged_out = is_logged_out;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getIs_logged_out() {
        return is_logged_out;
    }
}
