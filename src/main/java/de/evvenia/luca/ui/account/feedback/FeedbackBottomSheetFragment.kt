/*
 * Shows the feedback sheet as two views, an input and a thanks view, switched by the view model's
 * isSent. Sending trims the message and refuses an empty one with an error on the input. Four
 * observers of isSent update the sheet; the companion holds helpers that hide the input, show the
 * thanks, make the thanks button close the sheet and clear the sent text. The opt-in switch in the
 * thanks view is set from the consumer's stored value and writes changes back through the view
 * model. While loading, the indicator shows and the send button is disabled.
 */
package de.evvenia.luca.ui.account.feedback

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetFeedbackBinding
import de.evvenia.luca.databinding.BottomSheetFeedbackInputBinding
import de.evvenia.luca.databinding.BottomSheetFeedbackSuccessBinding
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressBindingObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.account.debug.DebugSettingsFieldObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The consumer's feedback: a message, then thanks once it is sent.
 */
class FeedbackBottomSheetFragment : BaseBottomSheetDialogFragment<FeedbackViewModel>(), HasViewBinding {

    override val viewModelClass = FeedbackViewModel::class.java
    override val binding: BottomSheetFeedbackBinding by ViewBindingDelegate(this, BottomSheetFeedbackBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = binding.feedbackInputBottomSheetRootView
        input.bottomSheetPrimaryActionButton.setOnClickListener { sendMessage(input) }
        val success = binding.feedbackSuccessBottomSheetRootView
        success.marketingOptInSwitch.setOnToggleListener { viewModel.onMarketingOptInToggled(it) }
        viewModel.isMarketingOptInEnabled.observe(viewLifecycleOwner) { success.marketingOptInSwitch.isChecked = it }
        viewModel.isSent.observe(viewLifecycleOwner, AnalyticsFragmentObserver(binding.feedbackInputBottomSheetRootView, 2))
        viewModel.isSent.observe(viewLifecycleOwner, BillingAddressObserver(binding.feedbackSuccessBottomSheetRootView, 1))
        viewModel.isSent.observe(viewLifecycleOwner, BillingAddressBindingObserver(binding.feedbackSuccessBottomSheetRootView, this, 1))
        viewModel.isSent.observe(viewLifecycleOwner, FragmentValueObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, DebugSettingsFieldObserver(this, 1))
    }

    private fun sendMessage(input: BottomSheetFeedbackInputBinding) {
        // Trimming makes a message of only spaces count as empty: "  " shows the error and sends
        // nothing. The error clears on the next non-empty attempt.
        val message = input.messageEditText.text.toString().trim()
        input.messageEditTextLayout.error = if (message.isEmpty()) getString(R.string.feedback_input_empty) else null
        if (message.isNotEmpty()) viewModel.onSendClicked(message)
    }

    companion object {

        @JvmStatic
        fun updateInputView(binding: BottomSheetFeedbackInputBinding, isSent: Boolean) {
            binding.root.isVisible = !isSent
        }

        @JvmStatic
        fun updateSuccessView(binding: BottomSheetFeedbackSuccessBinding, isSent: Boolean) {
            binding.root.isVisible = isSent
        }

        /** Once sent, the thanks' button closes the sheet. */
        @JvmStatic
        fun onSuccessStateChanged(binding: BottomSheetFeedbackSuccessBinding, fragment: FeedbackBottomSheetFragment, isSent: Boolean) {
            // Before sending, the listener is removed, so the thanks button has no action while
            // its view is hidden.
            binding.bottomSheetPrimaryActionButton.setOnClickListener(if (isSent) View.OnClickListener { fragment.viewModel.onDoneClicked() } else null)
        }

        /** A sent message is not kept in the input. */
        @JvmStatic
        fun onBooleanChanged(fragment: FeedbackBottomSheetFragment, isSent: Boolean) {
            if (isSent) fragment.binding.feedbackInputBottomSheetRootView.messageEditText.text = null
        }

        @JvmStatic
        fun onFlagChanged(fragment: FeedbackBottomSheetFragment, isLoading: Boolean) {
            // The send button stays disabled while loading, so a second tap cannot start another
            // send until the first one ends.
            fragment.binding.loadingIndicator.isVisible = isLoading
            fragment.binding.feedbackInputBottomSheetRootView.bottomSheetPrimaryActionButton.isEnabled = !isLoading
        }
    }
}
