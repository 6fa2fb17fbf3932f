/*
 * Supplies transaction types to a spinner with one row layout for both the closed view and the
 * drop-down, each row showing the type's title and its per-transaction charge. Both view methods
 * go through initView, which inflates a row only when none is given to reuse.
 */
package com.obvavel.payenergy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.TransactionType;

import java.util.List;

public class AdapterTransactionTypes extends ArrayAdapter<TransactionType> {

    public AdapterTransactionTypes(@NonNull Context context, @NonNull List<TransactionType> types) {
        super(context, 0, types);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_transaction_types_list_item, parent, false);
        }

        TextView txtTransactionType = convertView.findViewById(R.id.txtTransactionType);
        TextView txtTransactionCharge = convertView.findViewById(R.id.txtTransactionCharge);

        TransactionType type = getItem(position);

        // With a null item, a reused row keeps its previous title and charge.
        if (type != null) {
            txtTransactionType.setText(type.getTitle());
            // %s turns the charge into text with String.valueOf, so a null charge reads as null in
            // the sentence.
            txtTransactionCharge.setText(String.format("Charge is Kes %s per transaction", type.getCharge()));
        }

        return convertView;
    }

}
