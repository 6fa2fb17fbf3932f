/*
 * Holds a bill record as seven strings, each mapped by Gson to the JSON key in its
 * @SerializedName. Beside MyBill's biller, account and description fields, it adds user_id,
 * phone_number and message, and it has no logo.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

public class NewBill {

    @SerializedName("biller_id")
    private String biller_id;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("biller_name")
    private String biller_name;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("description")
    private String description;
    @SerializedName("message")
    private String message;

    /**
     * Arguments are taken in field order and stored unchanged, null included, and with no setters
     * the object stays as built.
     */
    public NewBill(String biller_id, String account_number, String biller_name, String user_id, String phone_number, String description, String message) {
        this.biller_id = biller_id;
        this.account_number = account_number;
        this.biller_name = biller_name;
        this.user_id = user_id;
        this.phone_number = phone_number;
        this.description = description;
        this.message = message;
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

    public String getUser_id() {
        return user_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
