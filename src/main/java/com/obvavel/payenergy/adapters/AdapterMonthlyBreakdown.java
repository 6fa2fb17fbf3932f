/*
 * Lists the bills paid within a month: biller name, amount and transaction date, plus the biller's
 * logo fetched with Picasso. Rows are inflated with the context given at construction rather than
 * the parent's. Each bind fills the texts and starts a logo load whose callback hides the row's
 * progress bar and shows the icon, putting the launcher icon in place when the load fails. Rows
 * have no click handling.
 */
package com.obvavel.payenergy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.AnalysisBreakdown;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterMonthlyBreakdown extends RecyclerView.Adapter<AdapterMonthlyBreakdown.ViewHolder>{

    private Context context;
    private List<AnalysisBreakdown> analysisBreakdowns;

    public AdapterMonthlyBreakdown(Context context, List<AnalysisBreakdown> analysisBreakdownList){
        this.context = context;
        // Held by reference. The adapter reads it only in onBindViewHolder and getItemCount.
        analysisBreakdowns = analysisBreakdownList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_month_breakdown_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AnalysisBreakdown analysisBreakdown = analysisBreakdowns.get(position);
        holder.txtBillerName.setText(analysisBreakdown.getBiller());
        // intValue() drops any fraction before Utils.parseNumber formats the figure, so 980.6 is
        // shown from 980 after the KES prefix.
        holder.txtBillAmount.setText(String.format("KES %s", Utils.parseNumber(analysisBreakdown.getTotal().intValue())));
        holder.txtBillerDescription.setText(Utils.parseDate(analysisBreakdown.getTransactionDate()));

        Picasso.get()
                .load(analysisBreakdown.getBiller_logo())
                .into(holder.iconBiller, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBarBillerIcon.setVisibility(View.GONE);
                        holder.iconBiller.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBarBillerIcon.setVisibility(View.GONE);
                        holder.iconBiller.setVisibility(View.VISIBLE);
                        Picasso.get().load(R.mipmap.ic_launcher).into(holder.iconBiller);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return analysisBreakdowns.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ProgressBar progressBarBillerIcon;
        private ImageView iconBiller;
        private TextViewSemiBold txtBillerName;
        private TextViewRegular txtBillerDescription;
        private TextViewRegular txtBillAmount;

        /**
         * Each child view is looked up once, when the row is created, so a bind only sets values.
         */
        public ViewHolder(View view) {
            super(view);
            progressBarBillerIcon = view.findViewById(R.id.progressBillerImage);
            iconBiller = view.findViewById(R.id.iconBiller);
            txtBillerName = view.findViewById(R.id.txtBillerName);
            txtBillerDescription = view.findViewById(R.id.txtBillDescription);
            txtBillAmount = view.findViewById(R.id.txtBillAmount);
        }
    }
}
