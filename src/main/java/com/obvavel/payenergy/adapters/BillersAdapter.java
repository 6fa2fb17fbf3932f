/*
 * Lists selectable billers with a logo, name and add button, and narrows the list by name as the
 * user types. Each add click first reports the biller to OnBillerClicked, then moves a static
 * selection index and rebinds the old and new rows. filter rebuilds the shown list from a private
 * full copy, so repeated searches never lose entries. That copy is taken once in the constructor,
 * so billers added to the caller's list later are dropped by the first filter call.
 */
package com.obvavel.payenergy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.Biller;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Billers with an add button per row and a name filter. billers is the caller's list, rewritten in
 * place by filter; allBillers is a private copy of the full list.
 */
public class BillersAdapter extends RecyclerView.Adapter<BillersAdapter.ViewHolder> {

    private Activity context;
    private List<Biller> billers = null;
    private List<Biller> allBillers;

    private OnBillerClicked onBillerClicked;
    /**
     * Static, so it is shared by every instance of this adapter and outlives any one adapter; it
     * starts at 0.
     */
    public static int selectedBiller;//keeps track of index of currently selected biller

    public BillersAdapter(Activity context, List<Biller> billers, OnBillerClicked onBillerClicked) {
        this.context = context;
        this.billers = billers;
        this.allBillers = new ArrayList<>();
        // Snapshot of the list at construction; filter reads only this, never the live list.
        this.allBillers.addAll(this.billers);
        this.onBillerClicked = onBillerClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_biller_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Biller biller = billers.get(i);
        //set on item clicked
        holder.OnBind(biller, i, holder.iconBiller, holder.txtBillerName);
        //load image
        //display biller image
        Picasso.get().load(biller.getLogo()).into(holder.iconBiller, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBarBillerIcon.setVisibility(View.GONE);
                holder.iconBiller.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                holder.progressBarBillerIcon.setVisibility(View.GONE);
                holder.iconBiller.setVisibility(View.VISIBLE);
                // A failed logo load falls back to the launcher icon after hiding the spinner.
                Picasso.get().load(R.mipmap.ic_launcher).into(holder.iconBiller);
            }
        });

        holder.txtBillerName.setText(biller.getName());
    }

    @Override
    public int getItemCount() {
        return billers.size();
    }

    /**
     * Non-static so the click listener can call the adapter's notifyItemChanged and read
     * onBillerClicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconBiller;
        private TextView txtBillerName;
        private ProgressBar progressBarBillerIcon;
        private MaterialButton add;//represents add button

        public ViewHolder(View view) {
            super(view);
            add = view.findViewById(R.id.add);
            progressBarBillerIcon = view.findViewById(R.id.progressTransactionIcon);
            iconBiller = view.findViewById(R.id.icon);
            txtBillerName = view.findViewById(R.id.title);
        }


        private void OnBind(Biller biller, int index, ImageView icon, TextView name) {
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the position check, so it still fires for a holder
                    // with no adapter position. It gets the bind-time index, which can differ from
                    // getAdapterPosition after inserts or removals.
                    onBillerClicked.OnBillerClick(biller, index, icon, name);

                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    // The previously selected row is rebound first, then the new one, so both
                    // redraw; tapping the same row twice just rebinds it twice.
                    notifyItemChanged(selectedBiller);
                    selectedBiller = getAdapterPosition();
                    notifyItemChanged(selectedBiller);
                }
            });
        }
    }

    public interface OnBillerClicked {
        void OnBillerClick(Biller biller, int position, ImageView iconBiller, TextView name);
    }

    /**
     * Matches substrings case-insensitively in the default locale. For example, "GRID" becomes
     * "grid" and keeps a biller named "North Grid" but not "Water Board". An empty string restores
     * every biller in its original order. A null text or a biller with a null name throws
     * NullPointerException.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Clears the caller's list in place, so anything else holding that list also sees the
        // filtered result.
        billers.clear();
        if (text.length() == 0) {
            billers.addAll(allBillers);
        } else {
            for (Biller biller : allBillers) {
                if (biller.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    billers.add(biller);
                }
            }
        }
        // Refreshes every row because the list can shrink or grow by any amount.
        notifyDataSetChanged();
    }

}
