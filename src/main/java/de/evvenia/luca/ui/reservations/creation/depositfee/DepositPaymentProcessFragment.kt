/*
 * Binds the deposit's first page. The cancellation deadline, the per-guest and total fee, the
 * payment methods and the selected method all come from the shared DepositPaymentFlowViewModel,
 * while the button type comes from this page's own view model. Either pay button calls
 * onPayClicked, and the change action opens the method selection sheet with the shared items. The
 * companion's static functions take the binding or view, and the fragment, as parameters and write
 * the values into the views.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee

import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsPairObserver
import de.evvenia.luca.ui.ordering.OrderingChangeDispatcher
import android.os.Bundle
import androidx.lifecycle.map
import app.transaction.ui.FragmentLiveDataObserver
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetDepositPaymentProcessBinding
import de.evvenia.luca.payment.PaymentButtonType
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.compound.PaymentMethodView
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsObserver
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionBottomSheetFragment
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The deposit's first page, see [DepositPaymentProcessViewModel].
 */
class DepositPaymentProcessFragment : BaseFlowChildFragment<DepositPaymentProcessViewModel, DepositPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ProcessPaymentFlowPage()
    override val sharedViewModelClass = DepositPaymentFlowViewModel::class.java
    override val viewModelClass = DepositPaymentProcessViewModel::class.java
    override val binding: BottomSheetDepositPaymentProcessBinding by ViewBindingDelegate(this, BottomSheetDepositPaymentProcessBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryActionButton.setOnClickListener { viewModel.onPayClicked() }
        // Both buttons share one handler; onPaymentButtonTypeChanged keeps at most one of them
        // visible.
        binding.payWithGoogleButton.setOnClickListener { viewModel.onPayClicked() }
        binding.paymentMethodView.onChangeClicked = {
            PaymentMethodSelectionBottomSheetFragment.show(this, sharedViewModel.paymentMethodSelectionItems.value.orEmpty())
        }
        // The provider's name is passed as a fixed string into the disclaimer text.
        binding.paymentDisclaimerTextView.text = getString(R.string.pay_disclaimer, "Rapyd")
        sharedViewModel.lastCancellationDateString.observe(viewLifecycleOwner, DepositFeeObserver(binding, this, 0))
        // map turns each emitted amount into a currency string before the observer receives it.
        sharedViewModel.depositAmount.map { it.toCurrencyAmountString() }.observe(viewLifecycleOwner, FragmentLiveDataObserver(binding, 12))
        sharedViewModel.totalNoShowFeeAmount.observe(viewLifecycleOwner, ExperienceDetailsObserver(1, binding, this))
        sharedViewModel.paymentMethodSelectionItems.observe(viewLifecycleOwner, OrderingChangeDispatcher(3, binding.paymentMethodView, this))
        sharedViewModel.isPaymentMethodViewVisible.observe(viewLifecycleOwner) { onBooleanChanged(binding.paymentMethodView, it) }
        sharedViewModel.selectedPaymentMethodSelectionItem.observe(viewLifecycleOwner) { binding.paymentMethodView.setPaymentMethod(it) }
        viewModel.paymentButtonType.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(binding, this, 4))
    }

    companion object {

        /** Tells until when the reservation can be canceled free of charge. */
        @JvmStatic
        fun onDepositTextChanged(binding: BottomSheetDepositPaymentProcessBinding, fragment: DepositPaymentProcessFragment, lastCancellationDate: String?) {
            // A null date puts an empty string into the description.
            binding.bottomSheetContentTextView.text = fragment.getString(R.string.reservation_deposit_description, lastCancellationDate.orEmpty())
        }

        /** Shows a guest's fee. */
        @JvmStatic
        fun onTextValueChanged(binding: BottomSheetDepositPaymentProcessBinding, feePerGuest: String) {
            // Uses the binding's root context, so it needs no fragment parameter.
            binding.feePerGuestTextView.text = binding.root.context.getString(R.string.reservation_deposit_fee_per_guest, feePerGuest)
        }

        /** Shows the fee of all guests, the amount paid. */
        @JvmStatic
        fun onIntegerChanged(binding: BottomSheetDepositPaymentProcessBinding, fragment: DepositPaymentProcessFragment, totalAmount: Int?) {
            // A null total clears the amount and leaves the button text with an empty amount.
            binding.totalFeeAmountTextView.text = totalAmount?.toCurrencyAmountString()
            binding.primaryActionButton.text = fragment.getString(R.string.pay_action, totalAmount?.toCurrencyAmountString().orEmpty())
        }

        @JvmStatic
        fun onPaymentButtonTypeChanged(binding: BottomSheetDepositPaymentProcessBinding, fragment: DepositPaymentProcessFragment, type: PaymentButtonType) {
            // GOOGLE_PAY shows only the Google Pay button and DEFAULT only the primary button; any
            // other type hides both.
            binding.payWithGoogleButton.isVisible = type == PaymentButtonType.GOOGLE_PAY
            binding.primaryActionButton.isVisible = type == PaymentButtonType.DEFAULT
        }

        @JvmStatic
        fun onPaymentMethodsChanged(paymentMethodView: PaymentMethodView, fragment: DepositPaymentProcessFragment, paymentMethods: List<PaymentMethodSelectionItem>) {
            paymentMethodView.hasPaymentMethods = paymentMethods.isNotEmpty()
        }

        @JvmStatic
        fun onBooleanChanged(paymentMethodView: PaymentMethodView, isVisible: Boolean?) {
            // Only true shows the view; false and null hide it.
            paymentMethodView.isVisible = isVisible == true
        }
    }
}
