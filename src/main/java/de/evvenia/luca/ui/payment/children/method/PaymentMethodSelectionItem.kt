package de.evvenia.luca.ui.payment.children.method

import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData.PaymentMethodResponseData
import java.io.Serializable

/**
 * A way to pay that can be chosen: a saved card, Google Pay, adding another card, or none chosen
 * (paid in the web app's checkout page).
 */
sealed class PaymentMethodSelectionItem : Serializable {

    /** The token of a saved card. */
    open val token: String? = null

    data class PaymentCard(override val token: String, val brand: String, val lastDigits: String, val expiration: String) : PaymentMethodSelectionItem()

    data object GooglePay : PaymentMethodSelectionItem()

    data object AddAnotherPaymentMethodItem : PaymentMethodSelectionItem()

    data object Nothing : PaymentMethodSelectionItem()

    // Experiences: the items handed to the selection sheet, the current one marked

    /** Whether this is the method chosen when the selection sheet opens. */
    var isSelected: Boolean = false

    /** The items to choose from, as the selection sheet's argument. */
    data class Container(val paymentMethods: List<PaymentMethodSelectionItem>) : Serializable, List<PaymentMethodSelectionItem> by paymentMethods

    companion object {

        fun fromPaymentMethod(paymentMethod: PaymentMethodResponseData?): PaymentMethodSelectionItem {
            return paymentMethod?.let { PaymentCard(it.token, it.brand, it.lastDigits, it.expiration) } ?: Nothing
        }
    }
}
