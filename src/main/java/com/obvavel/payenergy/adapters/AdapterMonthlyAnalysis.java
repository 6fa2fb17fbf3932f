/*
 * Lists one row per month with its year, month and total spent, and reports a tap on a month to
 * the listener given at construction. onBindViewHolder fills the texts and has the holder attach a
 * click listener to the row's month layout. That listener hands back the bound position and
 * MonthAnalysis.
 */
package com.obvavel.payenergy.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.MonthAnalysis;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

import java.util.List;

public class AdapterMonthlyAnalysis extends RecyclerView.Adapter<AdapterMonthlyAnalysis.ViewHolder>{

    private List<MonthAnalysis> monthAnalyses;
    private OnMonthClickedListener onMonthClickedListener;

    public interface OnMonthClickedListener{
        void OnMonthClicked(int position, MonthAnalysis monthAnalysis);
    }

    public AdapterMonthlyAnalysis(List<MonthAnalysis> monthAnalysisList, OnMonthClickedListener onMonthClickedListener){
        // The caller's list is held by reference, so changes to it show once the caller notifies
        // the adapter.
        monthAnalyses = monthAnalysisList;
        this.onMonthClickedListener = onMonthClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_monthly_expenses_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonthAnalysis monthAnalysis = monthAnalyses.get(position);

        // The listener is replaced on each bind so a recycled row reports the month it now shows,
        // not the one it held before.
        holder.OnBind(position, monthAnalysis);

        holder.txtYear.setText(monthAnalysis.getYear());
        holder.txtMonth.setText(monthAnalysis.getMonth());
        // intValue() drops any fraction before Utils.parseNumber formats the figure, so a total of
        // 1250.9 is shown from 1250 after the KES prefix. getTotalExpense() must not be null here.
        holder.txtAmount.setText(String.format("KES %s", Utils.parseNumber(monthAnalysis.getTotalExpense().intValue())));
    }

    @Override
    public int getItemCount() {
        return monthAnalyses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextViewSemiBold txtYear;
        private TextViewSemiBold txtMonth;
        private TextViewRegular txtAmount;
        private LinearLayout layoutMonth;

        public ViewHolder(View view) {
            super(view);
            layoutMonth = view.findViewById(R.id.layoutMonth);
            txtYear = view.findViewById(R.id.txtAnalysisYear);
            txtMonth = view.findViewById(R.id.txtAnalysisMonth);
            txtAmount = view.findViewById(R.id.txtAnalysisAmount);
        }

        private void OnBind(final int position, final MonthAnalysis monthAnalysis) {
            layoutMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMonthClickedListener.OnMonthClicked(position, monthAnalysis);
                }
            });
        }
    }
}
