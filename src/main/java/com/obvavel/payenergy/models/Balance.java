/*
 * Read-only holder for one integer balance taken from the balance key; if the key is absent, the
 * value is left at 0.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class Balance {
    @SerializedName("balance")
    private int balance;

    public Balance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }
}
