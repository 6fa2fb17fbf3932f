/*
 * Holds the same nine values as Pay plus a message string, each mapped by Gson to the JSON key in
 * its @SerializedName. The constructor sets all ten in field order, and nothing changes them
 * later. Six have getters: phone_number, account_number, amount, reference_number, date_created
 * and message; the other four have none.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("user_id")
    private String user_id;
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("app_token")
    private String app_token;
    @SerializedName("billers_id")
    private String billers_id;
    @SerializedName("account_number")
    private String account_number;
    /**
     * amount and unique_transaction_id are ints, as in Pay, so a JSON value with a fractional
     * part, such as 1.5, fails to parse into them.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("unique_transaction_id")
    private int unique_transaction_id;
    @SerializedName("reference_number")
    private String reference_number;
    @SerializedName("date_created")
    private String date_created;
    @SerializedName("message")
    private String message;

    public PaymentResponse(String user_id, String phone_number, String app_token, String billers_id, String account_number, int amount, int unique_transaction_id, String reference_number, String date_created, String message) {
        this.user_id = user_id;
        this.phone_number = phone_number;
        this.app_token = app_token;
        this.billers_id = billers_id;
        this.account_number = account_number;
        this.amount = amount;
        this.unique_transaction_id = unique_transaction_id;
        this.reference_number = reference_number;
        this.date_created = date_created;
        this.message = message;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getAccount_number() {
        return account_number;
    }

    public int getAmount() {
        return amount;
    }

    public String getReference_number() {
        return reference_number;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getMessage() {
        return message;
    }
}
