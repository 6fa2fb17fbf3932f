package com.obvavel.payenergy.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/**
 * A radio button whose label is set in the regular face from assets/fonts.
 * The default style is the one the framework's own two-argument constructor uses.
 */
class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : android.widget.RadioButton(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/fira_regular.ttf")
    }
}
