/*
 * A bottom sheet for entering the raffle after a payment. Its title names the raffle campaign from
 * the PaymentData argument. The email field and the consent checkbox feed PaymentRaffleViewModel,
 * and the primary button and the keyboard's done action both submit the typed address. The button
 * is enabled only when consent is given and nothing is loading. Two separate observers (consent
 * and loading) each apply this full rule, so whichever changes last still leaves the right state.
 * Editing the address clears the invalid-address error.
 */
package de.evvenia.luca.ui.payment.raffle

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayRaffleBinding
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The raffle offered after a payment: taking part with an email address and consent.
 */
class PaymentRaffleBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentRaffleViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentRaffleViewModel::class.java
    override val binding: BottomSheetPayRaffleBinding by ViewBindingDelegate(this, BottomSheetPayRaffleBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val paymentData = requireArguments().getSerializable(LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA) as PaymentData
        binding.titleTextView.text = getString(R.string.pay_result_raffle, paymentData.raffleCampaign)
        binding.emailEditText.hint = getString(R.string.pay_receipt_email_hint)
        binding.consentCheckBox.setText(getString(R.string.pay_raffle_consent))
        binding.primaryActionButton.setText(R.string.pay_raffle_action)
        binding.cancelButton.setText(R.string.pay_raffle_cancel)
        binding.consentCheckBox.setOnCheckedChangeListener(viewModel::onConsentChanged)
        // Any edit clears the invalid flag, so the error disappears until the next attempt.
        binding.emailEditText.doAfterTextChanged { viewModel.isEmailInvalid.value = false }
        binding.emailEditText.setOnEditorActionListener(PaymentRaffleEditorActionListener(this, 0))
        binding.primaryActionButton.setOnClickListener { takePart() }
        binding.cancelButton.setOnClickListener { viewModel.dismissBottomSheet() }
        viewModel.email.observe(viewLifecycleOwner, BillingAddressObserver(this, 9))
        viewModel.isConsentGiven.observe(viewLifecycleOwner, AnalyticsFragmentObserver(this, 10))
        viewModel.isEmailInvalid.observe(viewLifecycleOwner) { isInvalid ->
            binding.emailEditText.error = if (isInvalid) getString(R.string.pay_receipt_email_invalid) else null
        }
        // This is the same rule as onFlagChanged, reapplied when loading changes, so a finished
        // request does not enable the button without consent.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> binding.primaryActionButton.isEnabled = !isLoading && viewModel.isConsentGiven.value == true }
    }

    /**
     * The text is read at click time and trimmed by the view model.
     */
    private fun takePart() = viewModel.onTakePartClicked(binding.emailEditText.text.toString())

    companion object {

        /** Taking part needs the consent. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentRaffleBottomSheetFragment, isConsentGiven: Boolean) {
            // Both conditions are checked again here, so giving consent during a request does not
            // enable the button early.
            fragment.binding.primaryActionButton.isEnabled = isConsentGiven && fragment.viewModel.isLoading.value != true
        }

        @JvmStatic
        fun onTextChanged(fragment: PaymentRaffleBottomSheetFragment, email: String) {
            // The text is replaced only when it differs. This avoids resetting the cursor and
            // avoids rerunning doAfterTextChanged, which would clear the error flag.
            if (fragment.binding.emailEditText.text.toString() != email) fragment.binding.emailEditText.setText(email)
        }

        /** The keyboard's done action takes part, as the primary button does (only with consent). */
        @JvmStatic
        fun onRaffleEditorAction(fragment: PaymentRaffleBottomSheetFragment, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Any other action returns false, so the system's default handling still applies.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            // onTakePartClicked returns early without consent, so this path follows the same rule
            // as the button.
            fragment.takePart()
            return true
        }
    }
}
