package com.obvavel.payenergy.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

/**
 * A Button whose text is set in the bold face from assets/fonts.
 * The default style is the one the framework's own two-argument constructor uses.
 */
class ButtonBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/fira_bold.ttf")
    }
}
