/*
 * Lists the user's saved bills, each row showing the bill's description, its biller's name and
 * logo, and a pay button. Rows are inflated with the context given at construction. Each bind has
 * the holder attach a click listener to the pay button that hands the bound position and MyBill to
 * the listener. It then fills the texts and starts a Picasso logo load whose callback hides the
 * progress bar and shows the icon, loading the fevicon drawable when the logo fails.
 */
package com.obvavel.payenergy.adapters;

import android.content.Context;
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
import com.obvavel.payenergy.models.MyBill;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterUserBills extends RecyclerView.Adapter<AdapterUserBills.ViewHolder>{

    private Context context;
    private List<MyBill> myBills;
    private OnPayClickedListener onPayClickedListener;

    public interface OnPayClickedListener{
        void OnPayClicked(int position, MyBill myBill);
    }

    public AdapterUserBills(Context context, List<MyBill> myBillList, OnPayClickedListener onPayClickedListener){
        this.context = context;
        myBills = myBillList;
        this.onPayClickedListener = onPayClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_bills_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MyBill myBill = myBills.get(position);

        // The pay listener is replaced on every bind so a recycled row pays the bill it now shows,
        // not the one it showed before.
        holder.OnBind(position, myBill, onPayClickedListener);

        // The description goes into the view held as txtName and the biller name into
        // txtDescription, matching the layout ids txtBillNickname and txtBillerName.
        holder.txtName.setText(myBill.getDescription());
        holder.txtDescription.setText(myBill.getBiller_name());

        Picasso.get()
                .load(myBill.getLogo())
                .into(holder.iconBiller, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.iconBiller.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.iconBiller.setVisibility(View.VISIBLE);
                        // Unlike the other lists, which fall back to the launcher icon, this one
                        // falls back to the fevicon drawable.
                        Picasso.get().load(R.drawable.fevicon).into(holder.iconBiller);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return myBills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ProgressBar progressBar;
        private ImageView iconBiller;
        private TextView txtName;
        private TextView txtDescription;
        private MaterialButton btnPay;

        /**
         * Child views are found once per created row, so binding only sets values and listeners.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressTransactionIcon);
            iconBiller = itemView.findViewById(R.id.icon);
            txtName = itemView.findViewById(R.id.txtBillNickname);
            txtDescription = itemView.findViewById(R.id.txtBillerName);
            btnPay = itemView.findViewById(R.id.btnPayBill);
        }

        private void OnBind(final int position, final MyBill myBill, final OnPayClickedListener onPayClickedListener){
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPayClickedListener.OnPayClicked(position, myBill);
                }
            });
        }
    }
}
