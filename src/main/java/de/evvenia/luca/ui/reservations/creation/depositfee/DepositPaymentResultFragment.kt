package de.evvenia.luca.ui.reservations.creation.depositfee

import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.LayoutReservationDepositFeeSuccessBinding
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The result page of paying a reservation's no-show fee. So far only its handlers exist.
 */
class DepositPaymentResultFragment : Fragment() {

    companion object {

        /** Shows the total fee paid, in cents. */
        @JvmStatic
        fun onAmountChanged(binding: LayoutReservationDepositFeeSuccessBinding, fragment: DepositPaymentResultFragment, amount: Int?) {
            binding.totalFeeAmountTextView.text = amount?.toCurrencyAmountString()
        }
    }
}
