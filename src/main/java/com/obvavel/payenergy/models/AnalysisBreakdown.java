package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

/**
 * One biller's share of a month: its total and the date of its latest payment in that month
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class AnalysisBreakdown {
    @SerializedName("biller")
    private String biller;

    @SerializedName("biller_logo")
    private String biller_logo;

    @SerializedName("total")
    private Integer total;

    @SerializedName("transaction_date")
    private String transactionDate;

    public String getBiller() {
        return biller;
    }

    public String getBiller_logo() {
        return biller_logo;
    }

    public Integer getTotal() {
        return total;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
