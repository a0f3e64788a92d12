/*
 * Holds one reservation and its venue data for the details sheet and reloads both from the
 * backend. The argument seeds reservation, then supplyDeferred fetches the reservation by id and
 * then the discovery group data. The same reload runs after each result from the cancel, edit or
 * deposit sheet, which first passes an empty result up under REQUEST_KEY. isUpcoming is mapped
 * from reservation, so it changes with every reload.
 */
package de.evvenia.luca.ui.reservations.details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.reservations.details.cancel.CancelReservationViewModel
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable

/**
 * A reservation of the consumer, as the backend has it now, with the venue's information. A
 * reservation canceled, paid or changed from here is loaded anew, and the screen below is told.
 */
class ReservationDetailsViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager

    val reservation = MutableLiveData<ReservationData>()

    /** Whether the reservation is still to come, and so can be paid, changed or cancelled. */
    val isUpcoming: LiveData<Boolean> = reservation.map { it.isUpcoming }
    val discoveryGroupData = MutableLiveData<DiscoveryGroupData>()

    /**
     * Chained after the base initialization; every fetch below goes through locationsManager.
     */
    override fun initialize(): Completable = super.initialize().andThen(locationsManager.initialize(application))

    override fun processArguments(arguments: Bundle): Completable {
        // The argument must be stored before the reload, since supplyDeferred reads the
        // reservation id from it; defer postpones that read until this step runs. The loading
        // indicator covers the whole chain.
        return super.processArguments(arguments)
            .andThen(processArgument<ReservationData>(arguments, ARGUMENT_RESERVATION, true) { update(reservation, it) })
            .andThen(Completable.defer { supplyDeferred(this) })
            .compose(showLoadingIndicator())
    }

    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        // Merging the three sheets' results means any of them triggers a reload;
        // flatMapCompletable starts one reload per result, and reloads that overlap run side by
        // side.
        return super.processResults(fragmentResultProvider).andThen(
            Observable.merge(
                getFragmentResults(fragmentResultProvider, CancelReservationViewModel.REQUEST_KEY),
                getFragmentResults(fragmentResultProvider, EditReservationPersonalDetailsViewModel.REQUEST_KEY),
                getFragmentResults(fragmentResultProvider, DepositPaymentFlowBottomSheetFragment.REQUEST_KEY),
            ).flatMapCompletable {
                // The empty bundle carries no data; it only tells the screen below that this
                // reservation changed.
                setFragmentResultForRequest(REQUEST_KEY, Bundle())
                Completable.defer { supplyDeferred(this) }.compose(showLoadingIndicator())
            }
        )
    }

    companion object {
        const val REQUEST_KEY = "ReservationDetailsBottomSheetFragment"
        const val ARGUMENT_RESERVATION = "reservation"

        /** Loads the reservation anew, and the venue's information. */
        @JvmStatic
        fun supplyDeferred(viewModel: ReservationDetailsViewModel): CompletableSource {
            // Requires reservation to be set, which the argument does first; without it this
            // throws.
            val reservationId = viewModel.reservation.value!!.id
            // The discover id below is read when this chain is built, before fetchReservation has
            // emitted, so it comes from the reservation held before the reload.
            return viewModel.locationsManager.fetchReservation(reservationId)
                .flatMapCompletable { viewModel.update(viewModel.reservation, it) }
                .andThen(viewModel.locationsManager.fetchDiscoveryGroupData(viewModel.reservation.value!!.discoverId))
                .flatMapCompletable { viewModel.update(viewModel.discoveryGroupData, it) }
        }
    }
}
