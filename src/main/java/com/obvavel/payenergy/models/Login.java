/*
 * Login record holding a phone number, a logged-in flag, a numeric user id, an account status and
 * a verification code. The fields map to snake_case JSON keys and are exposed through getters
 * only.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("phone_number")
    private String phone_number;

    /**
     * Text rather than a boolean, so the value has to be compared as a string.
     */
    @SerializedName("is_logged_in")
    private String is_logged_in;

    /**
     * An int here, while CreateFcm and Deposit carry user_id as a string, so a conversion is
     * needed between them.
     */
    @SerializedName("user_id")
    private int user_id;

    @SerializedName("account_status")
    private String account_status;

    /**
     * The verification code travels as a string, which keeps any leading zeros.
     */
    @SerializedName("verification_code")
    private String verification_code;


    /**
     * Every field is set once, here.
     */
    public Login(String phone_number, String is_logged_in, int user_id, String account_status, String verification_code) {
        this.phone_number = phone_number;
        this.is_logged_in = is_logged_in;
        this.user_id = user_id;
        this.account_status = account_status;
        this.verification_code = verification_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getIs_logged_in() {
        return is_logged_in;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAccount_status() {
        return account_status;
    }

    public String getVerification_code() {
        return verification_code;
    }
}
