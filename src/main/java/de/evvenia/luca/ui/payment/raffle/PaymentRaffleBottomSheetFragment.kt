package de.evvenia.luca.ui.payment.raffle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.BottomSheetPayRaffleBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The raffle offered after a payment: taking part with an email address and consent.
 */
class PaymentRaffleBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: BottomSheetPayRaffleBinding by ViewBindingDelegate(this, BottomSheetPayRaffleBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        /** Taking part needs the consent. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentRaffleBottomSheetFragment, isConsentGiven: Boolean) {
            fragment.binding.primaryActionButton.isEnabled = isConsentGiven
        }

        @JvmStatic
        fun onTextChanged(fragment: PaymentRaffleBottomSheetFragment, email: String) {
            if (fragment.binding.emailEditText.text.toString() != email) fragment.binding.emailEditText.setText(email)
        }
    }
}
