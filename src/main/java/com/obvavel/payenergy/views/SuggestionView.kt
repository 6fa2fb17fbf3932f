/*
 * Shows one Suggestion's title, description and icon in a LinearLayout. The layout is inflated
 * into this view when it is built, and bind fills it in.
 */
package com.obvavel.payenergy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavel.payenergy.databinding.LayoutSuggestionItemBinding
import com.obvavel.payenergy.models.Suggestion
import com.squareup.picasso.Picasso

class SuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child at construction.
     */
    private val binding: LayoutSuggestionItemBinding = LayoutSuggestionItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bind(suggestion: Suggestion) {
        binding.description.text = suggestion.description
        binding.title.text = suggestion.title
        // icon is an Int, so Picasso loads it as a drawable resource id rather than a URL.
        Picasso.get().load(suggestion.icon).into(binding.suggestionIcon)
    }
}
