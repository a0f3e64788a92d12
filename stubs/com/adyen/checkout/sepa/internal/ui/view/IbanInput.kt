package com.adyen.checkout.sepa.internal.ui.view

import android.content.Context
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText

/**
 * Stand-in for Adyen's IBAN field (com.adyen.checkout:sepa is not served): a text field whose
 * rawValue is the IBAN as typed.
 */
class IbanInput(context: Context) : AdyenTextInputEditText(context)
