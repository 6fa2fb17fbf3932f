/*
 * Holds VerifyAccount's fields minus user_id, as eight values mapped by Gson to the JSON keys in
 * each @SerializedName, with unique_transaction_id and balance as ints. The constructor sets them
 * in field order, and the getters cover the same five as in VerifyAccount: account_number,
 * biller_name, unique_transaction_id, balance and owner.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class VerifyAccountResponse {

    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("app_token")
    private String app_token;
    @SerializedName("billers_id")
    private String billers_id;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("biller_name")
    private String biller_name;
    @SerializedName("unique_transaction_id")
    private int unique_transaction_id;
    @SerializedName("balance")
    private int balance;
    @SerializedName("owner")
    private String owner;

    /**
     * phone_number, app_token and billers_id are stored here but have no getter in this class.
     */
    public VerifyAccountResponse(String phone_number, String app_token, String billers_id, String account_number, String biller_name, int unique_transaction_id, int balance, String owner) {
        this.phone_number = phone_number;
        this.app_token = app_token;
        this.billers_id = billers_id;
        this.account_number = account_number;
        this.biller_name = biller_name;
        this.unique_transaction_id = unique_transaction_id;
        this.balance = balance;
        this.owner = owner;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBiller_name() {
        return biller_name;
    }

    public int getUnique_transaction_id() {
        return unique_transaction_id;
    }

    public int getBalance() {
        return balance;
    }

    public String getOwner() {
        return owner;
    }
}
