/*
 * Holds a month-by-month list of analysis entries and one aggregate total, mapped by Gson from the
 * keys data and aggregate_sum.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Analysis {
    /**
     * Starts as an empty list, so an absent data key yields an empty list rather than null.
     */
    @SerializedName("data")
    private List<MonthAnalysis> data = new ArrayList<>();

    /**
     * A boxed Integer, so a missing total stays null, and unboxing it unchecked throws.
     */
    @SerializedName("aggregate_sum")
    private Integer aggregateSum;

    public List<MonthAnalysis> getData() {
        return data;
    }

    public void setData(List<MonthAnalysis> data) {
        this.data = data;
    }

    public Integer getAggregateSum() {
        return aggregateSum;
    }

    public void setAggregateSum(Integer aggregateSum) {
        this.aggregateSum = aggregateSum;
    }
}
