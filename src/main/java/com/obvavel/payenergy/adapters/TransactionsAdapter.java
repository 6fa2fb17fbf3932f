/*
 * Lists recent transactions with amount, payer name, relative time and biller logo, coloring the
 * amount by outcome. onBindViewHolder fills the text through Utils.formatCurrency and
 * TimeUtils.prettyTime, loads the logo with Picasso, and attaches a whole-row click that reports
 * the index and transaction to OnClickTransactionsListener. The list is held by reference and read
 * on each bind, so the caller must notify the adapter whenever it changes.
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
import com.obvavel.payenergy.models.Transaction;
import com.obvavel.payenergy.utils.TimeUtils;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {

    private Activity context;
    private List<Transaction> transactions;
    private OnClickTransactionsListener onClickTransactionsListener;

    public TransactionsAdapter(Activity context, List<Transaction> transactions, OnClickTransactionsListener onClickTransactionsListener) {
        this.context = context;
        this.transactions = transactions;
        this.onClickTransactionsListener = onClickTransactionsListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Transaction transaction = transactions.get(position);
        // Reinstalled on every bind so a recycled row always reports the transaction it now shows.
        holder.OnBind(position, transaction, onClickTransactionsListener);
        holder.txtTransactionAmount.setText(Utils.formatCurrency(transaction.getAmount(), false));
        holder.txtTransactionPayer.setText(transaction.getName());
        holder.txtTransactionTime.setText(TimeUtils.prettyTime(transaction.getDate()));
        //load biller icon
        //display biller image
        Picasso.get().load(transaction.getLogo()).into(holder.iconTransactionBillerIcon, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
                holder.iconTransactionBillerIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                holder.progressBar.setVisibility(View.GONE);
                holder.iconTransactionBillerIcon.setVisibility(View.VISIBLE);
                // Failed logo loads fall back to the launcher icon, and the spinner is hidden on
                // both paths.
                Picasso.get().load(R.mipmap.ic_launcher).into(holder.iconTransactionBillerIcon);
            }
        });

        // Substring and case-sensitive: "SUCCESS" or "PAYMENT_SUCCESSFUL" get the happy color,
        // while "success" or "FAILED" get the sad one. A null status throws NullPointerException.
        // Both branches set a color because rows are recycled.
        if (transaction.getStatus().contains("SUCCESS")) {
            holder.txtTransactionAmount.setTextColor(context.getResources().getColor(R.color.colorHappyFace));
        }else{
            holder.txtTransactionAmount.setTextColor(context.getResources().getColor(R.color.colorSadFace));
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with the parent's context rather than the stored activity. attachToRoot is
        // false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recent_transactions_list_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Static holder whose views are looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextViewBold txtTransactionAmount;
        private TextViewBold txtTransactionPayer;
        private TextViewRegular txtTransactionTime;
        private ImageView iconTransactionBillerIcon;
        private ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            txtTransactionAmount = view.findViewById(R.id.transaction_amount);
            txtTransactionPayer = view.findViewById(R.id.transaction_payer);
            txtTransactionTime = view.findViewById(R.id.transaction_time);
            iconTransactionBillerIcon = view.findViewById(R.id.iconTransactionBiller);
            progressBar = view.findViewById(R.id.progressTransactionIcon);
        }

        /**
         * Sets the listener on itemView, so a tap anywhere on the row counts. The position is the
         * bind-time index.
         */
        private void OnBind(int position, Transaction transaction, OnClickTransactionsListener onClickTransactionsListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickTransactionsListener.OnClick(position, transaction);
                }
            });
        }

    }

    /**
     * Receives the tapped row's bind-time index and its transaction.
     */
    public interface OnClickTransactionsListener {
        public void OnClick(int position, Transaction transaction);
    }

}
