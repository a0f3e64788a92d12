/*
 * Shows the outcome of the deposit payment in one of two layouts, chosen by the shared payment
 * result. The success layout shows the total fee and the payment's transaction code, and the error
 * layout shows the error code. Retry and both close buttons go to this page's view model, which
 * either clears the result and returns to the fee page or finishes the flow.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetDepositPaymentResultBinding
import de.evvenia.luca.databinding.LayoutReservationDepositFeeSuccessBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.account.debug.DebugSettingsBindingObserver
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The result page of paying a reservation's no-show fee, see [DepositPaymentResultViewModel].
 */
class DepositPaymentResultFragment : BaseFlowChildFragment<DepositPaymentResultViewModel, DepositPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ResultPaymentFlowPage()
    override val sharedViewModelClass = DepositPaymentFlowViewModel::class.java
    override val viewModelClass = DepositPaymentResultViewModel::class.java
    override val binding: BottomSheetDepositPaymentResultBinding by ViewBindingDelegate(this, BottomSheetDepositPaymentResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val success = binding.paymentSuccessBottomSheetRootView
        val error = binding.paymentErrorBottomSheetRootView
        // Close appears on both layouts and calls the same handler.
        success.primaryActionButton.setOnClickListener { viewModel.onCloseClicked() }
        error.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onRetryClicked() }
        error.bottomSheetSecondaryActionButton.setOnClickListener { viewModel.onCloseClicked() }
        // The error layout hides its back button, leaving retry and close as its only actions.
        error.bottomSheetHeaderBackButton.isVisible = false
        sharedViewModel.totalNoShowFeeAmount.observe(viewLifecycleOwner, DebugSettingsBindingObserver(3, success, this))
        // A null transaction code shows empty text.
        sharedViewModel.paymentTransactionCode.observe(viewLifecycleOwner) { onTextChanged(success, it.orEmpty()) }
        // A null result, such as the one onRetryClicked sets, leaves both layouts as they were.
        viewModel.paymentResult.observe(viewLifecycleOwner) { it?.let { paymentResult -> onPaymentDataChanged(this, paymentResult) } }
    }

    companion object {

        /** Shows the total fee paid, in cents. */
        @JvmStatic
        fun onAmountChanged(binding: LayoutReservationDepositFeeSuccessBinding, fragment: DepositPaymentResultFragment, amount: Int?) {
            // A null amount clears the text.
            binding.totalFeeAmountTextView.text = amount?.toCurrencyAmountString()
        }

        /** Shows the code that proves the payment. */
        @JvmStatic
        fun onTextChanged(binding: LayoutReservationDepositFeeSuccessBinding, paymentCode: String) {
            binding.paymentCodeTextView.text = paymentCode
        }

        /** Shows the success or the error of the payment. */
        @JvmStatic
        fun onPaymentDataChanged(fragment: DepositPaymentResultFragment, paymentResult: PaymentData) {
            // Exactly one of the two layouts is visible for any result.
            fragment.binding.paymentSuccessBottomSheetRootView.root.isVisible = paymentResult.isSuccessful
            fragment.binding.paymentErrorBottomSheetRootView.root.isVisible = !paymentResult.isSuccessful
            // The error text is set even on success, while its layout is hidden; a null errorCode
            // shows as "-".
            fragment.binding.paymentErrorBottomSheetRootView.bottomSheetContentTextView.text =
                fragment.getString(R.string.pay_result_error_description, paymentResult.errorCode ?: "-")
        }
    }
}
