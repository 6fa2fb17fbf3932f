/*
 * Has the same JSON shape as Analysis: a monthly list under data and a total under aggregate_sum,
 * both read and set through accessors.
 */
package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResponse {
    /**
     * The empty initial list means an absent data key reads as no months rather than null.
     */
    @SerializedName("data")
    private List<MonthAnalysis> data = new ArrayList<>();

    /**
     * Null when the key is absent; check it before unboxing.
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
