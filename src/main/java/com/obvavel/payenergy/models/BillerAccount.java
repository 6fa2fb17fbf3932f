/*
 * Holds three strings set once by the constructor and read through getters; the SerializedName
 * keys let Gson map the JSON fields to them.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * A saved account at a biller, shown with the biller's name and logo.
 */
public class BillerAccount {
    @SerializedName("name")
    private String name;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("logo")
    private String logo;

    /**
     * Nothing is checked here, so any argument may be null.
     */
    public BillerAccount(String name, String account_number, String logo) {
        this.name = name;
        this.account_number = account_number;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getLogo() {
        return logo;
    }
}
