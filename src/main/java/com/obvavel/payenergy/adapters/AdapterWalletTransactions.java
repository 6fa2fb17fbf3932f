/*
 * Lists wallet transactions with their type, recipient, amount, a relative time and a status
 * badge. onBindViewHolder fills the four texts, formatting the date through TimeUtils.prettyTime.
 * It then picks a background and icon for the badge from the status string, using the context
 * given at construction. Rows have no click handling.
 */
package com.obvavel.payenergy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.WalletTransaction;
import com.obvavel.payenergy.utils.TimeUtils;

import java.util.List;

public class AdapterWalletTransactions extends RecyclerView.Adapter<AdapterWalletTransactions.ViewHolder>{

    private Context context;
    /**
     * Held by reference, so changes made by the caller show once the adapter is notified.
     */
    private List<WalletTransaction> walletTransactions;

    public AdapterWalletTransactions(Context context, List<WalletTransaction> walletTransactionList){
        this.context = context;
        walletTransactions = walletTransactionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wallet_transactions_history_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        WalletTransaction walletTransaction = walletTransactions.get(position);
        holder.txtTransactionType.setText(walletTransaction.getTransactionType());
        // The recipient goes into the view held as txtTransactionAmount and the amount, prefixed
        // with Kes, into txtTransactionCharge, matching the layout ids txtWalletTrxAmount and
        // txtWalletTrxCharge.
        holder.txtTransactionAmount.setText(walletTransaction.getRecipient());
        // %s uses String.valueOf, so an amount of 150 reads Kes 150 and a null one reads Kes null.
        holder.txtTransactionCharge.setText(String.format("Kes %s", walletTransaction.getAmount()));
        holder.txtTransactionDate.setText(TimeUtils.prettyTime(walletTransaction.getDate()));

        // The status is matched by substring, checking SUCCESS, then FAILED, and the first match
        // wins. Any other status, PROCESSING included, gets the pending badge, so a recycled row
        // does not keep the badge it showed before.
        if (walletTransaction.getStatus().contains("SUCCESS")){
            // A status such as TOPUP_SUCCESS lands here. getStatus() must not be null, since
            // contains is called on it before any badge is set.
            holder.layoutTransactionStatus
                    .setBackground(context.getResources().getDrawable(R.drawable.transaction_success_background));
            holder.iconTransactionStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.baseline_done_24));
        }else if (walletTransaction.getStatus().contains("FAILED")){
            holder.layoutTransactionStatus
                    .setBackground(context.getResources().getDrawable(R.drawable.transaction_canceled_background));
            holder.iconTransactionStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.baseline_close_24));
        }else{
            holder.layoutTransactionStatus
                    .setBackground(context.getResources().getDrawable(R.drawable.transaction_pending_background));
            // The clock icon marks every status that matched neither word, for example PENDING.
            holder.iconTransactionStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_access_time_24));
        }
    }

    @Override
    public int getItemCount() {
        return walletTransactions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout layoutTransactionStatus;
        private ImageView iconTransactionStatus;
        private TextView txtTransactionType;
        private TextView txtTransactionAmount;
        private TextView txtTransactionCharge;
        private TextView txtTransactionDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // The status background is a RelativeLayout found by the id iconTrxStatusBackground.
            // Its background drawable is what each bind swaps.
            layoutTransactionStatus = itemView.findViewById(R.id.iconTrxStatusBackground);
            iconTransactionStatus = itemView.findViewById(R.id.iconTrxStatus);
            txtTransactionType = itemView.findViewById(R.id.txtWalletTrxType);
            txtTransactionAmount = itemView.findViewById(R.id.txtWalletTrxAmount);
            txtTransactionCharge = itemView.findViewById(R.id.txtWalletTrxCharge);
            txtTransactionDate = itemView.findViewById(R.id.txtWalletTrxDate);
        }
    }
}
