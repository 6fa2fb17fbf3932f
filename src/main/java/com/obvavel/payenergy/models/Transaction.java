/*
 * A plain holder for one payment record. Gson fills the fields from the JSON keys named in each
 * SerializedName, or the constructor sets all eleven at once in field order. The getters return
 * every value as stored, with no parsing or checks.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * One bill payment of the user. date is "yyyy-MM-dd HH:mm:ss"; status contains "SUCCESS" once
 * the payment has completed. token and kplc_units are set for prepaid (token) billers only.
 */
public class Transaction {
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    /**
     * A primitive int, so a reply without amount leaves it 0 rather than null, unlike the Integer
     * totals in MonthAnalysis.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("mpesa_code")
    private String mpesa_code;
    @SerializedName("status")
    private String status;
    @SerializedName("token")
    private String token;
    @SerializedName("kplc_units")
    private String kplc_units;
    /**
     * Kept as the raw string; any date arithmetic has to parse it with the pattern given above.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("receipt")
    private String receipt;

    /**
     * The arguments follow field order. Most of them are adjacent Strings, so swapping two still
     * compiles; check the order against the field list when calling.
     */
    public Transaction(String phone_number, String name, String logo, int amount, String mpesa_code, String status, String token, String kplc_units, String date, String account_number, String receipt) {
        this.phone_number = phone_number;
        this.name = name;
        this.logo = logo;
        this.amount = amount;
        this.mpesa_code = mpesa_code;
        this.status = status;
        this.token = token;
        this.kplc_units = kplc_units;
        this.date = date;
        this.account_number = account_number;
        this.receipt = receipt;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getAmount() {
        return amount;
    }

    public String getMpesa_code() {
        return mpesa_code;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getKplc_units() {
        return kplc_units;
    }

    public String getDate() {
        return date;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getReceipt() {
        return receipt;
    }
}
