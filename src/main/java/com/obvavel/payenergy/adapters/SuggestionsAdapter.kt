/*
 * Shows Transaction items as suggestion rows, reusing the recent-transactions row layout and its
 * view ids. The amount slot shows Utils.parseNumber of the amount, and the time slot shows the
 * account number. Rows come from the list by position, and taps go back through onClick with the
 * row's transaction.
 */
package com.obvavel.payenergy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavel.payenergy.R
import com.obvavel.payenergy.databinding.LayoutRecentTransactionsListItemBinding
import com.obvavel.payenergy.models.Transaction
import com.obvavel.payenergy.utils.Utils
import com.squareup.picasso.Picasso

class SuggestionsAdapter(
    private val transactions: List<Transaction>,
    private val onClick: (Transaction) -> Unit
) : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {

    /**
     * The row is inflated without attaching it, because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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
         * Every view and the listener are reset on each call because holders are recycled between
         * positions.
         */
        fun bind(transaction: Transaction, onClick: (Transaction) -> Unit) {
            binding.transactionAmount.text =
                Utils.parseNumber(transaction.amount)

            binding.transactionPayer.text = transaction.name
            // This view has the id transactionTime but holds the account number here, not a time.
            binding.transactionTime.text = transaction.account_number

            // The spinner is hidden when Picasso calls back with either result. On error, the
            // launcher icon is loaded in place of the logo.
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

            // Each bind sets a new listener holding the current transaction, replacing the one
            // from the holder's last position.
            binding.root.setOnClickListener { onClick(transaction) }
        }
    }
}
