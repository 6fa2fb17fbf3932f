/*
 * Holds an int transaction_type_id plus code, description, charge and title strings, each mapped
 * by Gson through its @SerializedName and set only by the constructor.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class TransactionType {

    @SerializedName("transaction_type_id")
    private int transaction_type_id;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    /**
     * charge is text, so any arithmetic on it needs parsing first; transaction_type_id is an int
     * here but a string in PayKitTrx.
     */
    @SerializedName("charge")
    private String charge;
    @SerializedName("title")
    private String title;

    public TransactionType(int transaction_type_id, String code, String description, String charge, String title) {
        this.transaction_type_id = transaction_type_id;
        this.code = code;
        this.description = description;
        this.charge = charge;
        this.title = title;
    }

    public int getTransaction_type_id() {
        return transaction_type_id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getCharge() {
        return charge;
    }

    public String getTitle() {
        return title;
    }
}
