/*
 * Holds five strings, each mapped by Gson to the JSON key in its @SerializedName: NewBill's fields
 * without user_id and phone_number. The constructor fixes the values, and getters only read them.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class NewBillResponse {

    @SerializedName("biller_id")
    private String biller_id;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("biller_name")
    private String biller_name;
    @SerializedName("description")
    private String description;
    @SerializedName("message")
    private String message;

    /**
     * Arguments run in field order, and because all five share one type, swapping two of them
     * still compiles.
     */
    public NewBillResponse(String biller_id, String account_number, String biller_name, String description, String message) {
        this.biller_id = biller_id;
        this.account_number = account_number;
        this.biller_name = biller_name;
        this.description = description;
        this.message = message;
    }

    public String getBiller_id() {
        return biller_id;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBiller_name() {
        return biller_name;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
