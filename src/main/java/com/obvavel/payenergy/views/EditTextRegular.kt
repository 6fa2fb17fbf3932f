package com.obvavel.payenergy.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText

/**
 * An EditText whose text is set in the regular face from assets/fonts.
 * The default style is the one the framework's own two-argument constructor uses.
 */
class EditTextRegular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/fira_regular.ttf")
    }
}
