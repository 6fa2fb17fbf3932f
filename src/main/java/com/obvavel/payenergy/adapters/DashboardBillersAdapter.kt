/*
 * A RecyclerView adapter shows billers on the dashboard, each with a Picasso-loaded logo and its
 * name. Tapping anywhere on a row passes that biller to onItemClick. The adapter starts empty
 * until setBillers supplies a list.
 */
package com.obvavel.payenergy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavel.payenergy.R
import com.obvavel.payenergy.databinding.LayoutBillerItemBinding
import com.obvavel.payenergy.models.Biller
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class DashboardBillersAdapter(private val onItemClick: (Biller) -> Unit
                      ): RecyclerView.Adapter<DashboardBillersAdapter.ViewHolder>() {

    /**
     * This is the only data source for the adapter. It stays empty until setBillers runs.
     */
    private var billers = emptyList<Biller>()

    inner class ViewHolder(val binding: LayoutBillerItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Biller) {
            Picasso.get().load(data.logo)
                    .into(binding.icon, object : Callback {
                        override fun onSuccess() {
                            binding.progressTransactionIcon.visibility = View.GONE
                            binding.icon.visibility = View.VISIBLE
                        }
                        // After a failed load the spinner is still hidden, and the launcher icon
                        // is loaded in place of the logo.
                        override fun onError(ex: Exception) {
                            binding.progressTransactionIcon.visibility = View.GONE
                            binding.icon.visibility = View.VISIBLE
                            Picasso.get().load(R.mipmap.ic_launcher).into(binding.icon)
                        }
                    })
            binding.title.text = data.name
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBillerItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = billers[position]
        holder.bind(data)
        // The click target is the whole row, and it is rebound on each bind so recycled rows
        // report their current biller.
        holder.itemView.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return billers.size
    }

    fun setBillers(list: List<Biller>) {
        // No notify call happens here, so the caller has to trigger the refresh.
        billers = list
    }
}
