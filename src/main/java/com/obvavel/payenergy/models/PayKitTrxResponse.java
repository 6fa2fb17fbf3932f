/*
 * Holds five strings, each mapped by Gson to the JSON key in its @SerializedName: PayKitTrx's
 * fields without phone_number and user_id. Each is set once by the constructor and exposed by a
 * getter.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class PayKitTrxResponse {

    @SerializedName("transaction_type_id")
    private String transaction_type_id;
    @SerializedName("recipient")
    private String recipient;
    /**
     * Amount stays a string here, as in PayKitTrx, so any numeric use of it needs parsing first.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("app_token")
    private String app_token;
    @SerializedName("message")
    private String message;

    public PayKitTrxResponse(String transaction_type_id, String recipient, String amount, String app_token, String message) {
        this.transaction_type_id = transaction_type_id;
        this.recipient = recipient;
        this.amount = amount;
        this.app_token = app_token;
        this.message = message;
    }

    public String getTransaction_type_id() {
        return transaction_type_id;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getAmount() {
        return amount;
    }

    public String getApp_token() {
        return app_token;
    }

    public String getMessage() {
        return message;
    }
}
