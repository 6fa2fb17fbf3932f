package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * A way to pay, shown by its logo only.
 */
public class PaymentMethod {
    @SerializedName("logo")
    private String logo;

    public PaymentMethod(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }
}
