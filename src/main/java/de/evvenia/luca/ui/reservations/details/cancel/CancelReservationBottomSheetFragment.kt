/*
 * Shows the cancel question for the reservation held by the view model and passes the confirm
 * click to it. The question and fee note are rebuilt on each reservation value, and the loading
 * state shows the indicator and locks the confirm button.
 */
package de.evvenia.luca.ui.reservations.details.cancel

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetCancelReservationBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.getReadableDateTime
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * Asks whether to cancel a reservation, see [CancelReservationViewModel].
 */
class CancelReservationBottomSheetFragment : BaseBottomSheetDialogFragment<CancelReservationViewModel>(), HasViewBinding {

    override val viewModelClass = CancelReservationViewModel::class.java
    override val binding: BottomSheetCancelReservationBinding by ViewBindingDelegate(this, BottomSheetCancelReservationBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetPrimaryActionButton.setSafeOnClickListener { viewModel.onCancelClicked() }
        viewModel.reservation.observe(viewLifecycleOwner) { reservation ->
            binding.bottomSheetContentTextView.text = getString(
                R.string.reservation_cancel_question, reservation.locationName, requireContext().getReadableDateTime(reservation.startTimestamp)
            )
            // The fee text is always filled in, but only shown when cancelling is charged.
            binding.cancellationFeeInfoTextView.isVisible = reservation.isCancellationCharged
            binding.cancellationFeeInfoTextView.text = getString(R.string.reservation_cancel_fee_info, reservation.cancellationFee.toCurrencyAmountString())
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { update(this, it) }
    }

    companion object {

        @JvmStatic
        fun update(fragment: CancelReservationBottomSheetFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
            // Disabled while loading, so the confirm can't be sent again while a cancel is
            // running.
            fragment.binding.bottomSheetPrimaryActionButton.isEnabled = !isLoading
        }
    }
}
