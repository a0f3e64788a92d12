/*
 * A bottom sheet for requesting a payment receipt by email. It holds three included layouts (email
 * input, success, error) plus a loading indicator. onViewCreated sets every text and click handler
 * once, and onViewStateChanged then shows the part that matches the view model's state. The email
 * observer both prefills the input and names the address in the success text. Sending, retrying
 * and closing are all delegated to PaymentReceiptViewModel.
 */
package de.evvenia.luca.ui.payment.receipt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayReceiptBinding
import de.evvenia.luca.ui.analytics.AnalyticsScreenObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The receipt of a payment: email input, sending, sent or failed.
 */
class PaymentReceiptBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentReceiptViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentReceiptViewModel::class.java
    override val binding: BottomSheetPayReceiptBinding by ViewBindingDelegate(this, BottomSheetPayReceiptBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = binding.receiptEmailInputBottomSheetRootView
        input.bottomSheetTitleTextView.setText(R.string.pay_receipt_title)
        input.bottomSheetContentTextView.setText(R.string.pay_receipt_description)
        input.receiptEmailEditTextLayout.hint = getString(R.string.pay_receipt_email_hint)
        input.bottomSheetPrimaryActionButton.setText(R.string.pay_receipt_send)
        input.bottomSheetHeaderCancelButton.setText(R.string.pay_flow_close)
        // The raw text is passed on unchanged; the view model decides what the address is.
        input.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onSendClicked(input.receiptEmailEditText.text.toString()) }
        input.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.dismissBottomSheet() }
        val success = binding.receiptSuccessBottomSheetRootView
        success.bottomSheetTitleTextView.setText(R.string.pay_receipt_success_title)
        success.bottomSheetPrimaryActionButton.setText(R.string.pay_result_next)
        success.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.dismissBottomSheet() }
        val error = binding.receiptErrorBottomSheetRootView
        error.bottomSheetTitleTextView.setText(R.string.pay_receipt_error_title)
        error.bottomSheetContentTextView.setText(R.string.pay_receipt_error_description)
        error.bottomSheetPrimaryActionButton.setText(R.string.pay_result_retry)
        error.bottomSheetHeaderBackButton.setText(R.string.pay_flow_back)
        error.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onRetryClicked() }
        // The error screen's back button and retry button both call onRetryClicked.
        error.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onRetryClicked() }
        viewModel.email.observe(viewLifecycleOwner) { email ->
            if (input.receiptEmailEditText.text.isNullOrEmpty()) input.receiptEmailEditText.setText(email)
            // The success text is refreshed on every update, so it names the address last
            // published.
            success.bottomSheetContentTextView.text = getString(R.string.pay_receipt_success_description, email)
        }
        viewModel.isEmailInvalid.observe(viewLifecycleOwner) { isInvalid ->
            input.receiptEmailEditTextLayout.error = if (isInvalid) getString(R.string.pay_receipt_email_invalid) else null
        }
        viewModel.viewState.observe(viewLifecycleOwner, AnalyticsScreenObserver(binding, this, 2))
    }

    companion object {

        @JvmStatic
        fun onViewStateChanged(binding: BottomSheetPayReceiptBinding, fragment: PaymentReceiptBottomSheetFragment, viewState: PaymentReceiptViewModel.ViewState) {
            binding.receiptEmailInputBottomSheetRootView.root.isVisible = viewState == PaymentReceiptViewModel.ViewState.EMAIL_INPUT
            binding.loadingIndicator.isVisible = viewState == PaymentReceiptViewModel.ViewState.LOADING
            binding.receiptSuccessBottomSheetRootView.root.isVisible = viewState == PaymentReceiptViewModel.ViewState.SUCCESS
            binding.receiptErrorBottomSheetRootView.root.isVisible = viewState == PaymentReceiptViewModel.ViewState.ERROR
        }
    }
}
