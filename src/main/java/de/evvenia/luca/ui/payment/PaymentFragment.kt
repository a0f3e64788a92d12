/*
 * Shows the screen that starts a payment. It sets up the action bar and the intro texts, and hands
 * the scan button's clicks to the view model. It also follows the view model's loading flag: while
 * that flag is true, the loading indicator is shown and the scan button is disabled, so scanning
 * cannot begin before loading ends.
 */
package de.evvenia.luca.ui.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import callbacks.ChangeListener
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentPaymentBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/** Paying at a table with the app, from the payment history: how it works, and the QR code scanner that starts it. */
class PaymentFragment : BaseFragment<PaymentViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentViewModel::class.java
    override val binding: FragmentPaymentBinding by ViewBindingDelegate(this, FragmentPaymentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarTitleTextView.setText(R.string.payment_history_new_payment)
        // Back leaves this screen through the NavController.
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().navigateUp() }
        val intro = binding.paymentIntroLayout
        intro.paymentIntroTitleTextView.setText(R.string.payment_intro_title)
        intro.paymentIntroDescriptionTextView.setText(R.string.payment_intro_description)
        intro.paymentIntroActionButton.setText(R.string.payment_intro_action)
        // The view model navigates to the QR code scanner with an empty argument bundle.
        intro.paymentIntroActionButton.setOnClickListener { viewModel.onScanQrCodeClicked() }
        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, ChangeListener(this, 9))
    }

    companion object {

        /** The scanner is offered once the consumer is loaded. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentFragment, isLoading: Boolean?) {
            // A null flag counts as not loading, so only an explicit true shows the indicator and
            // disables the button.
            fragment.binding.loadingIndicator.isVisible = isLoading == true
            fragment.binding.paymentIntroLayout.paymentIntroActionButton.isEnabled = isLoading != true
        }
    }
}
