/*
 * Holds seven strings, each mapped by Gson to the JSON key in its @SerializedName, including
 * amount, which is kept as text rather than the int used in Pay. Every field is set by the
 * constructor and has a getter, and with no setters an instance stays as built.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class PayKitTrx {

    @SerializedName("transaction_type_id")
    private String transaction_type_id;
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("recipient")
    private String recipient;
    @SerializedName("amount")
    private String amount;
    @SerializedName("app_token")
    private String app_token;
    @SerializedName("message")
    private String message;

    /**
     * Arguments are stored in field order and unchanged, and nothing is checked or parsed, so an
     * amount that is not numeric passes through as given.
     */
    public PayKitTrx(String transaction_type_id, String phone_number, String user_id, String recipient, String amount, String app_token, String message) {
        this.transaction_type_id = transaction_type_id;
        this.phone_number = phone_number;
        this.user_id = user_id;
        this.recipient = recipient;
        this.amount = amount;
        this.app_token = app_token;
        this.message = message;
    }

    public String getTransaction_type_id() {
        return transaction_type_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getUser_id() {
        return user_id;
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
