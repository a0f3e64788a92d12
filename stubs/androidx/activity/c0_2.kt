package androidx.activity

import com.google.android.material.textfield.TextInputLayout

/**
 * Stand-in for Adyen's text-layout helper (com.adyen.checkout:ui-core is not served) under the
 * obfuscated name the code uses.
 */
object c0_2 {
    /** Shows [error] under the field [layout] (named [name]) where [isShown], else clears it. */
    @JvmStatic
    fun j(layout: TextInputLayout, name: String, error: Any?, isShown: Boolean) {
        layout.error = if (isShown) (error ?: name).toString() else null
        layout.isErrorEnabled = isShown
    }
}
