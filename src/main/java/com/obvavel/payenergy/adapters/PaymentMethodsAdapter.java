/*
 * Shows payment-method logos in a RecyclerView, one row per PaymentMethod with only an icon and a
 * loading spinner. Each bind starts an asynchronous Picasso load, and the callback hides the
 * spinner and reveals the icon, substituting a placeholder when the load fails. Rows have no click
 * handling here.
 */
package com.obvavel.payenergy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.PaymentMethod;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    private Activity context;
    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private ArrayList<PaymentMethod> paymentMethods;

    public PaymentMethodsAdapter(Activity context, ArrayList<PaymentMethod> paymentMethods) {
        this.context = context;
        this.paymentMethods = paymentMethods;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressPaymentMethodIcon);
            icon = itemView.findViewById(R.id.iconPaymentMethod);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_payment_method_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PaymentMethod paymentMethod = paymentMethods.get(i);
        // Visibility changes only inside the callbacks, so until the load finishes a row shows
        // whatever state the layout or its previous binding left.
        Picasso.get().load(paymentMethod.getLogo()).into(holder.icon, new Callback() {
            @Override
            public void onSuccess() {
                holder.icon.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                // The placeholder load starts before the views are toggled. In both outcomes the
                // row ends with a visible icon and no spinner.
                Picasso.get().load(R.drawable.image_placeholder).into(holder.icon);
                holder.icon.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

}
