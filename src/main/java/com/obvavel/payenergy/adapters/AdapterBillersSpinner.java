/*
 * Supplies billers to a spinner, using one row layout for both the closed view and the drop-down
 * so each shows the biller's name and logo. Both getView and getDropDownView go through initView,
 * which reuses a given row, fills its title and starts a Picasso load of the logo. The load's
 * callback hides the row's progress bar and shows the icon, falling back to the launcher icon when
 * the logo fails.
 */
package com.obvavel.payenergy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.Biller;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterBillersSpinner extends ArrayAdapter<Biller> {

    public AdapterBillersSpinner(Context context, List<Biller> billerList) {
        // The resource id 0 is never inflated, since both view methods are overridden to inflate
        // their own layout.
        super(context, 0, billerList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_billers_spinner_list_item, parent, false);
        }

        TextView txtTitle = convertView.findViewById(R.id.title);
        final ImageView iconBiller = convertView.findViewById(R.id.icon);
        final ProgressBar progressBar = convertView.findViewById(R.id.progressTransactionIcon);

        Biller biller = getItem(position);

        // With a null item, a reused row keeps the name and logo it last showed.
        if (biller != null) {
            txtTitle.setText(biller.getName());

            Picasso.get()
                    .load(biller.getLogo())
                    .into(iconBiller, new Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                            iconBiller.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception error) {
                            progressBar.setVisibility(View.GONE);
                            iconBiller.setVisibility(View.VISIBLE);
                            Picasso.get().load(R.mipmap.ic_launcher).into(iconBiller);
                        }
                    });
        }

        return convertView;
    }

}
