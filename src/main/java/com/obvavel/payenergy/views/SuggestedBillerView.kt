/*
 * Shows one biller's name and logo with a pay button in a LinearLayout. The layout is inflated
 * once when the view is built, and bind fills it in and wires the button to the caller's lambda.
 */
package com.obvavel.payenergy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavel.payenergy.R
import com.obvavel.payenergy.databinding.ViewSuggestedBillerBinding
import com.obvavel.payenergy.models.Biller
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class SuggestedBillerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout is added as this view's child during construction and
     * binding is ready before bind runs.
     */
    private val binding: ViewSuggestedBillerBinding = ViewSuggestedBillerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * onClick receives no biller, so the caller's lambda must capture the biller itself.
     */
    fun bind(biller: Biller, onClick: () -> Unit) {
        // Set the biller details (title only)
        binding.title.text = biller.name

        // Load the logo using Picasso
        Picasso.get().load(biller.logo).into(binding.icon, object : Callback {
            override fun onSuccess() {
                binding.progressTransactionIcon.visibility = GONE
                binding.icon.visibility = VISIBLE
            }

            // Failure still reveals the icon slot, then fills it with the launcher icon in place
            // of the missing logo.
            override fun onError(e: Exception) {
                binding.progressTransactionIcon.visibility = GONE
                binding.icon.visibility = VISIBLE
                Picasso.get().load(R.mipmap.ic_launcher).into(binding.icon)
            }
        })

        // Set click listener for the "Pay" button
        binding.pay.setOnClickListener { onClick() }
    }
}
