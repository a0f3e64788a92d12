/*
 * Loads the consumer's reservations and publishes one of three view states through viewState: the
 * reservations split into upcoming and past, venues that take reservations when there are none, or
 * an error message. initialize starts the base, the consumer manager and the locations manager
 * strictly in that order, each after the previous one completes. Every load goes through
 * updateReservations, whether keepDataUpdated, onRefresh or a result from the reservation details
 * starts it.
 */
package de.evvenia.luca.ui.reservations

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.reservations.details.ReservationDetailsViewModel
import de.evvenia.luca.util.getMessagesFromThrowableAndCauses
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The consumer's reservations, upcoming ones first; without any, venues that take reservations.
 * They are loaded anew when shown, on refresh and when a reservation was changed from its details.
 */
class ReservationsViewModel(application: Application) : BaseViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager
    private val consumerManager = lucaApplication.consumerManager

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(locationsManager.initialize(application))
    }

    override fun keepDataUpdated(): Completable = super.keepDataUpdated().andThen(updateReservations())

    /**
     * Each result left under the details screen's request key starts one more load; the result's
     * value itself is never read.
     */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(getFragmentResults(fragmentResultProvider, ReservationDetailsViewModel.REQUEST_KEY))
            .flatMapCompletable { updateReservations() }
    }

    fun onRefresh() {
        invokeAndSubscribe(updateReservations())
    }

    /**
     * Both branches end in a single ViewState. A non-empty fetch is split by isUpcoming. An empty
     * fetch is replaced by the venues, keeping one per discoveryId (the last of each group),
     * sorted by distance with null distances last: distances null, 300, 120 give 120, 300, null.
     * An error from either fetch becomes ViewState.Error instead of failing the Completable, and
     * postValue lets the state be set off the main thread.
     */
    private fun updateReservations(): Completable {
        return locationsManager.fetchReservations()
            .flatMap { reservations ->
                if (reservations.isNotEmpty()) {
                    // partition keeps the fetched order in both lists, and past is then reversed,
                    // so fetched [P1, P2, U1] gives upcoming [U1] and past [P2, P1].
                    val (upcoming, past) = reservations.partition { it.isUpcoming }
                    Single.just<ViewState>(ViewState.Reservations(upcoming, past.reversed()))
                } else {
                    // the located venues replace the ones without a distance, nearest first
                    locationsManager.fetchHotReservationsLocations().toList()
                        .map { locations -> ViewState.Empty(locations.groupBy { it.discoveryId }.values.map { it.last() }.sortedWith(compareBy(nullsLast()) { it.distance })) }
                }
            }
            .onErrorReturn { ViewState.Error(it.getMessagesFromThrowableAndCauses()) }
            .flatMapCompletable { Completable.fromAction { mutableViewState.postValue(it) } }
            .compose(showLoadingIndicator())
    }

    /**
     * Exactly one case is shown at a time; the message of Error may be null.
     */
    sealed class ViewState {
        data class Reservations(val upcoming: List<ReservationData>, val past: List<ReservationData>) : ViewState()
        data class Empty(val hotLocations: List<HotLocationsData>) : ViewState()
        data class Error(val message: String?) : ViewState()
    }
}
