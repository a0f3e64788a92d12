package de.evvenia.luca.ui.reservations.creation.result

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ViewModelSupplier
import androidx.lifecycle.map
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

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

    @Suppress("UNCHECKED_CAST")
    fun onEditClicked() {
        val reservation = reservation.value ?: return
        invokeAndSubscribe(Completable.defer(ViewModelSupplier(7, reservation.personalDetails, this) as Supplier<Completable>))
    }

    fun onPayDepositClicked() {
        sharedViewModel.requestDepositPayment()
    }

    fun onDoneClicked() {
        sharedViewModel.onFinishFlow()
    }

    companion object {

        /** Asks for the sheet that changes [personalDetails] of the reservation shown. */
        @JvmStatic
        fun handlePersonalDetails(personalDetails: ReservationData.PersonalDetails, viewModel: ReservationCreationResultViewModel): Completable {
            val reservationId = viewModel.reservation.value!!.id
            return viewModel.update(viewModel.editDetailsRequests, ViewEvent(ReservationEditDetails(reservationId, personalDetails)))
        }
    }

    data class ReservationEditDetails(val reservationId: String, val personalDetails: ReservationData.PersonalDetails)
}
