package de.evvenia.luca.ui.reservations.creation.result

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel

/**
 * The last page of making a reservation: the reservation made, its code and the guest's details,
 * which can still be changed; its no-show fee can be paid if it is still outstanding.
 */
class ReservationCreationResultViewModel(application: Application) : BaseFlowChildViewModel<ReservationCreationFlowViewModel>(application) {

    val reservation: LiveData<ReservationData> by lazy { sharedViewModel.reservation }
    val personalDetails: LiveData<ReservationData.PersonalDetails> by lazy { reservation.map { it.personalDetails } }
    val discoveryGroupData: LiveData<DiscoveryGroupData> by lazy { sharedViewModel.discoveryGroupData }

    /** The details to change, for the sheet that changes them. */
    val editDetailsRequests = MutableLiveData<ViewEvent<ReservationEditDetails>>()

    fun onEditClicked() {
        val reservation = reservation.value ?: return
        editDetailsRequests.value = ViewEvent(ReservationEditDetails(reservation.id, reservation.personalDetails))
    }

    fun onPayDepositClicked() {
        sharedViewModel.requestDepositPayment()
    }

    fun onDoneClicked() {
        sharedViewModel.onFinishFlow()
    }

    data class ReservationEditDetails(val reservationId: String, val personalDetails: ReservationData.PersonalDetails)
}
