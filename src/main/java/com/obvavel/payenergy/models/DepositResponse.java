/*
 * Deposit result read from JSON: app token, amount and message. Fields absent from the body are
 * left null, or 0 for amount.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class DepositResponse {
    @SerializedName("app_token")
    private String app_token;

    /**
     * An int, so a reply carrying a fraction such as 12.5 fails to parse.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("message")
    private String message;

    public DepositResponse(String app_token, int amount, String message) {
        this.app_token = app_token;
        this.amount = amount;
        this.message = message;
    }

    public String getApp_token() {
        return app_token;
    }

    public int getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }
}
