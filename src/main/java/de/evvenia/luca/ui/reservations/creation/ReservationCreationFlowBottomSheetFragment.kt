/*
 * Hosts the reservation creation flow in a bottom sheet and turns the view model's deposit payment
 * requests into navigation to the deposit payment sheet, passing the request's bundle as that
 * sheet's arguments. Both observers are tied to viewLifecycleOwner, so they stop with the view.
 */
package de.evvenia.luca.ui.reservations.creation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import callbacks.ChangeListener
import de.evvenia.luca.R
import de.evvenia.luca.reservations.CreateReservationData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowBottomSheetDialogFragment

/**
 * Makes a reservation at the venue given as argument, see [ReservationCreationFlowViewModel].
 */
class ReservationCreationFlowBottomSheetFragment : BaseFlowBottomSheetDialogFragment<ReservationCreationFlowViewModel>() {

    override val viewModelClass = ReservationCreationFlowViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null from getValueAndMarkAsHandled skips navigation; only a non-null bundle opens the
        // deposit sheet.
        viewModel.depositPaymentRequests.observe(viewLifecycleOwner) { event ->
            event.getValueAndMarkAsHandled()?.let { findNavController().navigate(R.id.depositPaymentFlowBottomSheetFragment, it) }
        }
        viewModel.reservationData.observe(viewLifecycleOwner, ChangeListener(this, 13))
    }

    companion object {

        /** The sheet's window is named after the venue reserved at, as screen readers announce it. */
        @JvmStatic
        fun onReservationDataChanged(fragment: ReservationCreationFlowBottomSheetFragment, reservationData: CreateReservationData?) {
            // Null data leaves the title unchanged, and when the fragment has no dialog nothing is
            // set either.
            reservationData ?: return
            fragment.dialog?.setTitle(fragment.getString(R.string.reservation_details_title, reservationData.locationName))
        }
    }
}
