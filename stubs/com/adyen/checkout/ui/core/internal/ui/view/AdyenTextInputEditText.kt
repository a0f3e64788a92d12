package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Stand-in for Adyen's text field (com.adyen.checkout:ui-core is not served): its [rawValue] is the
 * text as typed, and [a_2] (its listener, under the obfuscated name the code uses) hears each change.
 */
open class AdyenTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {

    val rawValue: String
        get() = text?.toString().orEmpty()

    interface a_2 {
        fun d(editable: Editable)
    }
}
