/*
 * Shows a list of meter numbers with their type, lets one row be checked through its radio button
 * and lets any row be deleted through its delete icon. The adapter keeps the checked row in
 * lastSelectedPosition and lastSelectedMeterNumber. A click on a radio button updates both,
 * redraws every row so only the matching position stays checked, then tells the checked listener.
 * Deletion is only reported to the delete listener; the caller changes the list it passed in, then
 * calls notifyDataChanged so the check follows its meter to a new position or is cleared.
 */
package com.obvavel.payenergy.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.MeterNumber;
import com.obvavel.payenergy.views.RadioButton;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

public class AccountNumbersAdapter extends RecyclerView.Adapter<AccountNumbersAdapter.ViewHolder> {

    /**
     * -1 means no row is checked. onBindViewHolder checks a radio button only when its position
     * equals this value, so each rebind unchecks every other row.
     */
    private int lastSelectedPosition = -1;
    /**
     * The meter of the checked row, so that a change to the list keeps the check on that meter.
     */
    private MeterNumber lastSelectedMeterNumber;
    private OnAccountNumberCheckedListener onAccountNumberCheckedListener;
    private OnDeleteAccountNumberListener onDeleteAccountNumberListener;
    /**
     * The caller's list itself is held, not a copy, so rows disappear when the caller removes from
     * it and then calls notifyDataChanged.
     */
    private List<MeterNumber> meterNumbers;

    public interface OnAccountNumberCheckedListener {
        void OnAccountNumberChecked(int position, MeterNumber meterNumber);
    }

    public interface OnDeleteAccountNumberListener {
        void OnAccountNumberDeleted(int position, MeterNumber meterNumber);
    }

    public AccountNumbersAdapter(List<MeterNumber> meterNumberList, OnAccountNumberCheckedListener onAccountNumberCheckedListener, OnDeleteAccountNumberListener onDeleteAccountNumberListener){
        meterNumbers = meterNumberList;
        this.onAccountNumberCheckedListener = onAccountNumberCheckedListener;
        this.onDeleteAccountNumberListener = onDeleteAccountNumberListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_number_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeterNumber meterNumberDetails = meterNumbers.get(position);
        holder.txtAccountNumber.setText(meterNumberDetails.getMeter_number());
        holder.txtAccountOwner.setText(meterNumberDetails.getType());

        // Click listeners are set again on every bind, since a recycled holder would otherwise
        // report the meter of the row it showed before.
        holder.OnBindRadioButton(position, meterNumberDetails, onAccountNumberCheckedListener);
        holder.OnBindDelete(position, meterNumberDetails, onDeleteAccountNumberListener);

        // Set after the listeners and on every bind, so a recycled row drops a check left over
        // from its previous position.
        holder.radioButton.setChecked(lastSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return meterNumbers.size();
    }

    public void notifyDataChanged(){
        // Rows above the checked one may have been removed, or the checked one itself, so its
        // position is looked up again; -1 (no row checked) when its meter is gone.
        lastSelectedPosition = meterNumbers.indexOf(lastSelectedMeterNumber);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextViewRegular txtAccountNumber;
        private TextViewLight txtAccountOwner;
        private RadioButton radioButton;
        private ImageView iconDeleteAccount;

        public ViewHolder(View view) {
            super(view);

            txtAccountNumber = view.findViewById(R.id.txtAccountNumber);
            txtAccountOwner = view.findViewById(R.id.txtAccountNumberOwner);
            radioButton = view.findViewById(R.id.radioAccountNumber);
            iconDeleteAccount = view.findViewById(R.id.iconRemoveAccount);
        }

        private void OnBindRadioButton(final int position,final MeterNumber meterNumber, final OnAccountNumberCheckedListener onAccountNumberCheckedListener) {
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the check lands on the row
                    // where it now sits, while the listener below gets the position captured at
                    // bind.
                    lastSelectedPosition = getAdapterPosition();
                    lastSelectedMeterNumber = meterNumber;
                    // The full redraw is what clears the radio button of the previously checked
                    // row.
                    notifyDataSetChanged();
                    onAccountNumberCheckedListener.OnAccountNumberChecked(position, meterNumber);
                }
            });
        }

        private void OnBindDelete(final int position,final MeterNumber meterNumber, final OnDeleteAccountNumberListener deleteListener) {
            iconDeleteAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteListener.OnAccountNumberDeleted(position, meterNumber);
                }
            });
        }
    }
}
