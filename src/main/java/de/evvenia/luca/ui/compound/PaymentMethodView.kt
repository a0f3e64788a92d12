/*
 * Shows the chosen payment method in the payment flow, with a button to change it and a
 * business-receipt switch. Callers set the two flags to show or hide the switch and the button,
 * pass the method to setPaymentMethod, and listen through the two callbacks. The view keeps no
 * state beyond its child views.
 */
package de.evvenia.luca.ui.compound

import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.R
import androidx.core.view.isVisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.evvenia.luca.databinding.LayoutPaymentMethodBinding

class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPaymentMethodBinding =
        LayoutPaymentMethodBinding.inflate(LayoutInflater.from(context), this)

    // Payment flow: the chosen payment method and the business receipt switch

    var onBusinessInvoiceToggled: ((Boolean) -> Unit)? = null
    var onChangeClicked: (() -> Unit)? = null

    init {
        binding.businessInvoiceSwitch.materialSwitch.setText(R.string.pay_business_receipt)
        // Every change of the switch is passed on, including changes made from code.
        binding.businessInvoiceSwitch.materialSwitch.setOnCheckedChangeListener { _, isChecked -> onBusinessInvoiceToggled?.invoke(isChecked) }
        binding.changeButton.setText(R.string.pay_method_change)
        binding.changeButton.setOnClickListener { onChangeClicked?.invoke() }
    }

    var isBusinessInvoiceAvailable: Boolean
        get() = binding.businessInvoiceSwitch.root.isVisible
        set(value) {
            binding.businessInvoiceSwitch.root.isVisible = value
        }

    /** Saved cards or Google Pay can be chosen. */
    var hasPaymentMethods: Boolean
        get() = binding.changeButton.isVisible
        set(value) {
            binding.changeButton.isVisible = value
        }

    fun setPaymentMethod(paymentMethod: PaymentMethodSelectionItem?) {
        // Only a saved card has digits and an expiry date; any other method, or null, clears both
        // texts.
        val card = paymentMethod as? PaymentMethodSelectionItem.PaymentCard
        binding.lastDigitsTextView.text = card?.let { "${it.brand} •••• ${it.lastDigits}" }
        binding.expirationDateTextView.text = card?.expiration
        // Cards and Google Pay have their own explanation; any other method, null included, falls
        // back to the web app text.
        binding.explanationTextView.setText(
            when (paymentMethod) {
                is PaymentMethodSelectionItem.PaymentCard -> R.string.pay_method_card
                PaymentMethodSelectionItem.GooglePay -> R.string.pay_method_google_pay
                else -> R.string.pay_method_web_app
            }
        )
    }
}
