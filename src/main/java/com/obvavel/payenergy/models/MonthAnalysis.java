package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of spending: month name, year, the month's total and its breakdown by biller.
 */
public class MonthAnalysis {
    @SerializedName("month")
    private String month;

    @SerializedName("year")
    private String year;

    @SerializedName("total_expense")
    private Integer totalExpense;

    @SerializedName("breakdown")
    private List<AnalysisBreakdown> breakdown = new ArrayList<>();

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public Integer getTotalExpense() {
        return totalExpense;
    }

    public List<AnalysisBreakdown> getBreakdown() {
        return breakdown;
    }
}
