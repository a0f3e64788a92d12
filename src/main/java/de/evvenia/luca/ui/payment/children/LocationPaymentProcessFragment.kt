package de.evvenia.luca.ui.payment.children

import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.BottomSheetPayProcessBinding

/**
 * The page of the payment flow where the amount, tip and payment method are chosen. So far only
 * its handlers exist.
 */
class LocationPaymentProcessFragment : Fragment() {

    companion object {

        /** Shows the name of the location being paid at. */
        @JvmStatic
        fun onTextChanged(binding: BottomSheetPayProcessBinding, fragment: LocationPaymentProcessFragment, locationName: String) {
            binding.bottomSheetTitleTextView.text = locationName
        }
    }
}
