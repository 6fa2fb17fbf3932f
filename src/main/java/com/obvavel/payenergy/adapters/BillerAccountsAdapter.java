/*
 * Shows a user's biller accounts in a RecyclerView, one row per BillerAccount with name, account
 * number and a logo. onBindViewHolder takes the account at the row index, wires two click handlers
 * through the ViewHolder, and starts an asynchronous Picasso logo load whose callback swaps the
 * progress bar for the image. Row taps go to OnClickBillerAccount and menu-icon taps go to
 * OnClickBillerMenuAccount, each receiving the index and account captured at bind time. The
 * adapter keeps the list it was given by reference, so the caller must notify it after changing
 * that list.
 */
package com.obvavel.payenergy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.BillerAccount;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BillerAccountsAdapter extends RecyclerView.Adapter<BillerAccountsAdapter.ViewHolder> {

    private final Activity context;
    /**
     * Caller's list, held by reference; getItemCount and onBindViewHolder read it directly, so its
     * size must match what the RecyclerView was last told.
     */
    private List<BillerAccount> billerAccounts;
    private OnClickBillerMenuAccount onClickBillerMenuAccount;
    private OnClickBillerAccount onClickBillerAccount;
    private PreferenceHelper preferenceHelper;
    private Utils utils;

    public BillerAccountsAdapter(Activity context, ArrayList<BillerAccount> billerAccounts, OnClickBillerMenuAccount onClickBillerMenuAccount, OnClickBillerAccount onClickBillerAccount) {
        this.context = context;
        this.billerAccounts = billerAccounts;
        this.onClickBillerMenuAccount = onClickBillerMenuAccount;
        this.onClickBillerAccount = onClickBillerAccount;
        preferenceHelper = new PreferenceHelper(context);
        utils = new Utils(context);
    }

    /**
     * Caches the row's views, looked up once per inflated layout. Being static, it cannot reach
     * the adapter's fields, so listeners come in as arguments.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconBiller, iconMenu;
        private final TextViewBold txtBillerAccountNumber;
        private LinearLayout cardView;
        private ProgressBar iconBillerProgress;
        private final TextViewRegular txtBillerName;

        public ViewHolder(View view) {
            super(view);
            iconBillerProgress = view.findViewById(R.id.progressBillerImage);
            iconBiller = view.findViewById(R.id.iconBiller);
            iconMenu = view.findViewById(R.id.iconBillerAccountMenu);
            txtBillerAccountNumber = view.findViewById(R.id.txtBillerAccountNumber);
            cardView = view.findViewById(R.id.cardViewMeterNumber);
            txtBillerName = view.findViewById(R.id.txtBillerName);
        }

        /**
         * Each bind replaces the previous listener on the icon, so a recycled holder reports only
         * the account it was last bound to. The icon view is handed on so the receiver can anchor
         * something to it.
         */
        public void OnBindBillerMenu(int position, BillerAccount billerAccount, ImageView iconMenu, OnClickBillerMenuAccount onClickBillerMenuAccount) {
            iconMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBillerMenuAccount.OnClick(position, billerAccount, iconMenu);
                }
            });
        }

        /**
         * Same pattern on the whole row container. The position is the bind-time index and is not
         * refreshed if rows move without a rebind.
         */
        public void OnBindClickBillerAccount(int position, BillerAccount billerAccount, OnClickBillerAccount onClickBillerAccount) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBillerAccount.OnClick(position, billerAccount);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself, but parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_meter_number_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        BillerAccount billerAccount = billerAccounts.get(i);
        //set on click listeners
        holder.OnBindClickBillerAccount(i, billerAccount, onClickBillerAccount);
        // The menu icon is passed explicitly because the static holder's own field is read from
        // the adapter side.
        holder.OnBindBillerMenu(i, billerAccount, holder.iconMenu, onClickBillerMenuAccount);
        //set views here
        holder.txtBillerName.setText(billerAccount.getName());
        holder.txtBillerAccountNumber.setText(billerAccount.getAccount_number());
        //display biller image
        Picasso.get().load(billerAccount.getLogo()).into(holder.iconBiller, new Callback() {
            @Override
            public void onSuccess() {
                holder.iconBillerProgress.setVisibility(View.GONE);
                holder.iconBiller.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                // On failure the spinner is still hidden and a second load fills the icon with the
                // bundled placeholder, so a broken logo never leaves an empty or spinning slot.
                holder.iconBillerProgress.setVisibility(View.GONE);
                holder.iconBiller.setVisibility(View.VISIBLE);
                //set default image
                Picasso.get().load(R.drawable.image_placeholder).into(holder.iconBiller);
            }
        });
    }

    @Override
    public int getItemCount() {
        return billerAccounts.size();
    }

    /**
     * Receives the index, the account and the tapped menu icon.
     */
    public interface OnClickBillerMenuAccount {
        public void OnClick(int position, BillerAccount billerAccount, ImageView view);
    }

    public interface OnClickBillerAccount {
        public void OnClick(int position, BillerAccount billerAccount);
    }

}
