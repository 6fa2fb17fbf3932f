/*
 * Holds one bill entry as five strings, each mapped by Gson to the JSON key named in its
 * @SerializedName, which here equals the field name. Values are set once in the constructor and
 * afterwards only read through getters, since there are no setters.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class MyBill {

    @SerializedName("logo")
    private String logo;
    @SerializedName("biller_id")
    private String biller_id;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("biller_name")
    private String biller_name;
    @SerializedName("description")
    private String description;


    /**
     * Each argument is stored unchanged in the field of the same name, null included.
     */
    public MyBill(String logo, String biller_id, String account_number, String biller_name, String description) {
        this.logo = logo;
        this.biller_id = biller_id;
        this.account_number = account_number;
        this.biller_name = biller_name;
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public String getBiller_id() {
        return biller_id;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBiller_name() {
        return biller_name;
    }

    public String getDescription() {
        return description;
    }
}
