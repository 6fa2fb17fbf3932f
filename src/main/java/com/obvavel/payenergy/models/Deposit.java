/*
 * Immutable request body for a funds deposit: user id, app token, integer amount, phone number and
 * message, serialized under snake_case keys. Every value is fixed by the constructor and exposed
 * only through getters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class Deposit {
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("app_token")
    private String app_token;

    /**
     * Sent as a whole JSON number, so a fractional amount cannot be carried; for example, 150 goes
     * out as "amount": 150.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("message")
    private String message;

    /**
     * No setters exist, so building a changed deposit means constructing a new object.
     */
    public Deposit(String user_id, String app_token, int amount, String phone_number, String message) {
        this.user_id = user_id;
        this.app_token = app_token;
        this.amount = amount;
        this.phone_number = phone_number;
        this.message = message;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getApp_token() {
        return app_token;
    }

    public int getAmount() {
        return amount;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getMessage() {
        return message;
    }
}
