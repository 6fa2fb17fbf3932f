/*
 * Describes one wallet transaction as Gson maps it from JSON. Every field keeps the raw string, so
 * callers must parse amounts and dates before doing any arithmetic or formatting.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class WalletTransaction {

    @SerializedName("amount") private String amount;
    @SerializedName("charge") private String charge;
    @SerializedName("status") private String status;
    @SerializedName("recipient") private String recipient;
    /**
     * This JSON key is capitalised, unlike the others, so the annotation must keep that exact
     * case.
     */
    @SerializedName("TransactionType") private String TransactionType;
    @SerializedName("date") private String date;

    public WalletTransaction(String amount, String charge, String status, String recipient, String transactionType, String date) {
        this.amount = amount;
        this.charge = charge;
        this.status = status;
        this.recipient = recipient;
        // No this prefix is needed because the parameter name differs from the field in case.
        TransactionType = transactionType;
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getStatus() {
        return status;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public String getDate() {
        return date;
    }
}
