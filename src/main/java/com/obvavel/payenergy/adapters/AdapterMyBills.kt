/*
 * A RecyclerView adapter lists saved bills. Each row loads the bill logo with Picasso and shows
 * the bill description and biller name. The progress spinner is hidden once the load ends, whether
 * it succeeds or not, and a failed load falls back to the launcher icon.
 */
package com.obvavel.payenergy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavel.payenergy.R
import com.obvavel.payenergy.databinding.LayoutMyBillsListItemBinding
import com.obvavel.payenergy.models.MyBill
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Rows come from the list passed to setBills, not from the constructor list, and the adapter
 * starts empty. Tapping a row's pay button passes that row's bill to onItemClick.
 */
class AdapterMyBills(private val bills: List<MyBill>,
                     private val onItemClick: (MyBill) -> Unit
                     ): RecyclerView.Adapter<AdapterMyBills.ViewHolder>() {

    /**
     * This list backs both getItemCount and onBindViewHolder, so both always read the same list.
     */
    private var myBills = emptyList<MyBill>()

    inner class ViewHolder(val binding: LayoutMyBillsListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(myBill: MyBill) {
            Picasso.get().load(myBill.logo)
                .into(binding.icon, object : Callback {
                    override fun onSuccess() {
                        binding.progressTransactionIcon.visibility = View.GONE
                        binding.icon.visibility = View.VISIBLE
                    }

                    override fun onError(ex: Exception) {
                        binding.progressTransactionIcon.visibility = View.GONE
                        binding.icon.visibility = View.VISIBLE
                        // The fallback is a second Picasso request into the same ImageView.
                        Picasso.get().load(R.mipmap.ic_launcher).into(binding.icon)
                    }
                })
            binding.txtBillNickname.text = myBill.description
            binding.txtBillerName.text = myBill.biller_name
        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutMyBillsListItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always an index into myBills, never into the constructor list.
        val data = myBills[position]
        holder.bind(data)
        // The listener is reassigned on every bind, so a recycled holder pays the bill now shown,
        // not the earlier one.
        holder.binding.btnPayBill.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return myBills.size
    }

    fun setBills(list: List<MyBill>) {
        // The list is swapped without a notify call, so the caller must signal the change before
        // RecyclerView redraws.
        this.myBills = list
    }
}
