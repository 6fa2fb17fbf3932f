/*
 * A RecyclerView adapter always shows two placeholder rows from a fixed layout, with no data and
 * no binding logic.
 */
package com.obvavel.payenergy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavel.payenergy.databinding.LayoutPlaceHolderItemBinding

class DummyAdapter : RecyclerView.Adapter<DummyAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPlaceHolderItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed, so two rows always appear whatever the screen holds.
        return 2
    }

    class ViewHolder(private val binding: LayoutPlaceHolderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The placeholder layout is static, so there is nothing to bind.
         */
        fun bind() {

        }
    }
}
