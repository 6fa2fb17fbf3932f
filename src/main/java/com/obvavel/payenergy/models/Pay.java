/*
 * Holds one payment as nine values, each mapped by Gson to the JSON key in its @SerializedName;
 * amount and unique_transaction_id are ints and the rest are strings. All nine come in through the
 * constructor, but only five have getters, so user_id, app_token, billers_id and
 * unique_transaction_id cannot be read back through this class.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class Pay {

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
     * Whole numbers only, as an int.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("unique_transaction_id")
    private int unique_transaction_id;
    @SerializedName("reference_number")
    private String reference_number;
    @SerializedName("date_created")
    private String date_created;

    /**
     * Parameters follow field order, and each is stored unchanged.
     */
    public Pay(String user_id, String phone_number, String app_token, String billers_id, String account_number, int amount, int unique_transaction_id, String reference_number, String date_created) {
        this.user_id = user_id;
        this.phone_number = phone_number;
        this.app_token = app_token;
        this.billers_id = billers_id;
        this.account_number = account_number;
        this.amount = amount;
        this.unique_transaction_id = unique_transaction_id;
        this.reference_number = reference_number;
        this.date_created = date_created;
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
}
