package de.evvenia.luca.ui.reservations.creation.depositfee

import android.os.Bundle
import androidx.core.os.bundleOf
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowBottomSheetDialogFragment

/**
 * Pays the deposit (no-show fee) of a reservation, see [DepositPaymentFlowViewModel]. When it
 * closes, it leaves the payment's code (or null) as result for [REQUEST_KEY].
 */
class DepositPaymentFlowBottomSheetFragment : BaseFlowBottomSheetDialogFragment<DepositPaymentFlowViewModel>() {

    override val viewModelClass = DepositPaymentFlowViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flow's initialization waits for the payment settings that the arguments lead to.
        if (savedInstanceState == null) viewModel.invokeAndSubscribe(viewModel.processArguments(requireArguments()))
    }

    companion object {
        const val REQUEST_KEY = "DepositPaymentFlowBottomSheetFragment"

        /** The reservation's id gives access to it; its cancellation fee is the deposit of all its guests. */
        fun createArguments(reservation: ReservationData) = bundleOf(
            "discovery_group_id" to reservation.discoverId,
            "guest_count" to reservation.guestCount,
            "deposit_amount" to reservation.cancellationFee / reservation.guestCount,
            "cancellation_timestamp" to reservation.latestFreeCancellationTimestamp,
            "reservation_access_token" to reservation.id,
        )
    }
}
