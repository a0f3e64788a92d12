package de.evvenia.luca.ui.payment.receipt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
