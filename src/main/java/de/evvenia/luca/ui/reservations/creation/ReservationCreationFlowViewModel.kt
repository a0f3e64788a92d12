/*
 * Drives the reservation creation flow over the three pages registered in init and shares
 * reservationData, discoveryGroupData and reservation with those pages. processArguments seeds
 * reservationData from the arguments and then adds the venue's reservation config. onSlotSelected
 * fills in guests and start and moves on. onReservationCreated fetches the reservation, opens the
 * result page and, when payment is required, emits a deposit payment request. Results from the
 * deposit payment or from the personal details edit fetch the reservation made again.
 */
package de.evvenia.luca.ui.reservations.creation

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.reservations.CreateReservationData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowViewModel
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Makes a reservation at a venue: guests and start, then the guest's details; the reservation
 * made is shown at the end, after its no-show fee is paid where the venue asks for one.
 */
class ReservationCreationFlowViewModel(application: Application) : BaseFlowViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager

    val reservationData = MutableLiveData<CreateReservationData>()
    val discoveryGroupData = MutableLiveData<DiscoveryGroupData>()

    /** The reservation made, as the backend has it. */
    val reservation = MutableLiveData<ReservationData>()

    /** Arguments of the deposit payment to open. */
    val depositPaymentRequests = MutableLiveData<ViewEvent<Bundle>>()

    init {
        // The pages are listed in flow order; onSlotSelected relies on navigateToNext leading from
        // the slot page to the details page.
        pages.addAll(listOf(ReservationCreationPage.SlotSelectionPage, ReservationCreationPage.DetailsPage, ReservationCreationPage.ResultPage))
    }

    override fun initialize(): Completable = super.initialize().andThen(locationsManager.initialize(application))

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<String>(arguments, ARGUMENT_DISCOVER_ID, true) { discoverId ->
                val initialData = CreateReservationData(discoverId, arguments.getString(ARGUMENT_LOCATION_NAME).orEmpty())
                // reservationData is published with the name before the fetch, then again with the
                // fetched reservationConfig, copied from initialData; discoveryGroupData is set
                // between the two updates.
                update(reservationData, initialData)
                    .andThen(locationsManager.fetchDiscoveryGroupData(discoverId))
                    .flatMapCompletable { update(discoveryGroupData, it).andThen(update(reservationData, initialData.copy(reservationConfig = it.reservationConfig))) }
            })
    }

    /** A paid deposit or changed details change the reservation made. */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        // Both result streams are merged, and each result triggers a new fetch. Completable.defer
        // reads reservation.value when the result arrives, and while there is no reservation yet
        // the result is ignored.
        return super.processResults(fragmentResultProvider).andThen(
            Observable.merge(
                getFragmentResults(fragmentResultProvider, DepositPaymentFlowBottomSheetFragment.REQUEST_KEY),
                getFragmentResults(fragmentResultProvider, EditReservationPersonalDetailsViewModel.REQUEST_KEY),
            ).flatMapCompletable { Completable.defer { reservation.value?.let { updateReservation(it.id) } ?: Completable.complete() } }
        )
    }

    fun onSlotSelected(guestCount: Int, startTimestamp: Long) {
        // Requires reservationData to have been set by processArguments; the !! throws otherwise.
        reservationData.value = reservationData.value!!.copy(guestCount = guestCount, startTimestamp = startTimestamp)
        navigateToNext()
    }

    /** Shows the reservation made, and asks for its no-show fee if it is to be paid. */
    fun onReservationCreated(reservationId: String): Completable {
        // The switch to the main thread comes before doOnComplete, whose page change and the
        // LiveData value assignment in requestDepositPayment need the main thread.
        return updateReservation(reservationId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                navigateToPage(ReservationCreationPage.ResultPage)
                // Only a reservation in PAYMENT_REQUIRED state opens the deposit payment;
                // otherwise the result page alone is shown.
                if (reservation.value?.state == ReservationState.PAYMENT_REQUIRED) requestDepositPayment()
            }
    }

    fun requestDepositPayment() {
        // Requires a fetched reservation. Wrapping the bundle in a ViewEvent lets the sheet
        // navigate once per request. The arguments carry the per-guest deposit as cancellationFee
        // / guestCount, so a fee of 6000 for 4 guests gives 1500.
        depositPaymentRequests.value = ViewEvent(DepositPaymentFlowBottomSheetFragment.createArguments(reservation.value!!))
    }

    private fun updateReservation(reservationId: String): Completable {
        return locationsManager.fetchReservation(reservationId).flatMapCompletable { update(reservation, it) }
    }

    companion object {
        const val ARGUMENT_DISCOVER_ID = "discover_id"
        const val ARGUMENT_LOCATION_NAME = "location_name"
    }
}
