/*
 * Shows a list of Transaction items in a RecyclerView, one row per item with its amount, name,
 * relative time and a logo. The adapter inflates rows and passes each position's transaction to
 * ViewHolder.bind. The list is only read by position, so its size is the item count. Each bound
 * row reports a tap through onClick with the transaction it shows.
 */
package com.obvavel.payenergy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavel.payenergy.R
import com.obvavel.payenergy.databinding.LayoutRecentTransactionsListItemBinding
import com.obvavel.payenergy.models.Transaction
import com.obvavel.payenergy.utils.TimeUtils
import com.obvavel.payenergy.utils.Utils
import com.squareup.picasso.Picasso

class RecentTransactionsAdapter(
    private val transactions: List<Transaction>,
    private val onClick: (Transaction) -> Unit
) : RecyclerView.Adapter<RecentTransactionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the row's layout params.
        val binding = LayoutRecentTransactionsListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactions[position], onClick)
    }

    override fun getItemCount(): Int = transactions.size

    class ViewHolder(private val binding: LayoutRecentTransactionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs for every position, whether the holder is new or recycled, so every field and the
         * click listener are set again here, replacing the last row's values.
         */
        fun bind(transaction: Transaction, onClick: (Transaction) -> Unit) {
            // The second argument, false, is passed as it stands to Utils.formatCurrency.
            binding.transactionAmount.text =
                Utils.formatCurrency(transaction.amount,false)

            binding.transactionPayer.text = transaction.name
            binding.transactionTime.text = TimeUtils.prettyTime(transaction.date)

            // The spinner stays until Picasso calls back. Success and failure both hide it and
            // show the icon, and failure also loads the launcher icon in place of the logo.
            Picasso.get().load(transaction.logo)
                .into(binding.iconTransactionBiller, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        binding.progressTransactionIcon.visibility = View.GONE
                        binding.iconTransactionBiller.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception) {
                        binding.progressTransactionIcon.visibility = View.GONE
                        binding.iconTransactionBiller.visibility = View.VISIBLE
                        Picasso.get().load(R.mipmap.ic_launcher)
                            .into(binding.iconTransactionBiller)
                    }
                })

            // The lambda captures this transaction, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener { onClick(transaction) }
        }
    }
}
