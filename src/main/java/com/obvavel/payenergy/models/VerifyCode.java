/*
 * Holds the reply to a verification code check. Gson fills each field from the JSON key named in
 * its @SerializedName annotation, and the getters return the stored values unchanged, so no field
 * changes after construction.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class VerifyCode {

    @SerializedName("verification_code") private String verification_code;
    @SerializedName("user_id") private int user_id;
    @SerializedName("full_name") private String full_name;
    @SerializedName("profile_pic") private String profile_pic;
    /**
     * The login flag arrives as text rather than a boolean, so callers compare strings.
     */
    @SerializedName("is_logged_in") private String is_logged_in;
    @SerializedName("message") private String message;

    /**
     * Builds an instance by hand, with parameters in the same order as the fields above.
     */
    public VerifyCode(String verification_code, int user_id, String full_name, String profile_pic, String is_logged_in, String message) {
        this.verification_code = verification_code;
        this.user_id = user_id;
        this.full_name = full_name;
        this.profile_pic = profile_pic;
        this.is_logged_in = is_logged_in;
        this.message = message;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getIs_logged_in() {
        return is_logged_in;
    }

    public String getMessage() {
        return message;
    }
}
