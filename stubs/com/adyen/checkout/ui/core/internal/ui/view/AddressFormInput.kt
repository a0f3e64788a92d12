package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.text.Editable
import android.widget.LinearLayout

/**
 * Stand-in for Adyen's address form (com.adyen.checkout:ui-core is not served): it keeps the street
 * as typed into its field.
 */
class AddressFormInput(context: Context) : LinearLayout(context) {

    var street: String = ""
        private set

    companion object {
        /** The street field changed. */
        @JvmStatic
        fun m(input: AddressFormInput, editable: Editable) {
            input.street = editable.toString()
        }

        /** The street field changed (the library code in app/adapters hears it under this name). */
        @JvmStatic
        fun e(input: AddressFormInput, editable: Editable) = m(input, editable)

        /** The street field changed (as the key-store library's dispatcher hears it). */
        @JvmStatic
        fun b(input: AddressFormInput, editable: Editable) = m(input, editable)
    }
}
