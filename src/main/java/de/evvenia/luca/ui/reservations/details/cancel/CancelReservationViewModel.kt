/*
 * Holds the reservation to cancel, taken from the arguments, and sends the cancel request on
 * confirm. The request runs under the loading indicator and switches to the main thread before its
 * completion step. onCancelReservationActionCompleted posts an empty result under REQUEST_KEY and
 * dismisses the sheet.
 */
package de.evvenia.luca.ui.reservations.details.cancel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.adapters.ClickDispatcher
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * Cancels a reservation; past its free cancellation the no-show fee is not refunded. The sheet
 * closes with a result once it is canceled.
 */
class CancelReservationViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager

    val reservation = MutableLiveData<ReservationData>()

    override fun initialize(): Completable = super.initialize().andThen(locationsManager.initialize(application))

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<ReservationData>(arguments, ARGUMENT_RESERVATION, true) { update(reservation, it) })
    }

    fun onCancelClicked() {
        // Before the argument has been stored, a click does nothing.
        val reservation = reservation.value ?: return
        // observeOn follows the loading compose, so the completion step runs on the main thread.
        invokeAndSubscribe(
            locationsManager.cancelReservation(reservation.id)
                .compose(showLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(ClickDispatcher(this, 11))
        )
    }

    companion object {
        const val REQUEST_KEY = "CancelReservationBottomSheetFragment"
        const val ARGUMENT_RESERVATION = "reservation"

        /** Closes the sheet with a result, once the reservation is canceled. */
        @JvmStatic
        fun onCancelReservationActionCompleted(viewModel: CancelReservationViewModel) {
            // The details sheet listens for this key and reloads its reservation; the bundle
            // carries no data.
            viewModel.setFragmentResultForRequest(REQUEST_KEY, Bundle())
            viewModel.dismissBottomSheet()
        }
    }
}
