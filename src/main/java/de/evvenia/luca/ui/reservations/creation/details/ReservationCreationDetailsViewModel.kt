/*
 * Prefills the guest's details from the consumer's profile and email, checks the name and then
 * makes the reservation, handing the new reservation's id to the flow's shared view model. The
 * details are stored in personalDetails before the request is built, because
 * supplyReservationDetailsSource reads them from there with !!. Failures never reach the stream's
 * subscriber: a 409 conflict shows the slot-taken message and goes back a page, and any other
 * error shows the general request-failed message.
 */
package de.evvenia.luca.ui.reservations.creation.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.consent.ConsentSupplier
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.network.pojo.reservations.CreateReservationResponseData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.ViewError
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.util.isHttpException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * The guest's details for the reservation (name, email, phone, a message), prefilled from the
 * consumer's profile; the reservation is made with them. A time taken meanwhile leads back to the
 * choice of time.
 */
class ReservationCreationDetailsViewModel(application: Application) : BaseFlowChildViewModel<ReservationCreationFlowViewModel>(application) {

    /**
     * Used only to prefill the details during initialize.
     */
    private val consumerManager = lucaApplication.consumerManager
    /**
     * Also read by the companion's supplyReservationDetailsSource, which sends the request.
     */
    private val locationsManager = lucaApplication.locationsManager

    /**
     * Set once during initialize. Full name is empty when the profile has none, email is empty
     * when none is available, and the message is always null.
     */
    val prefilledDetails = MutableLiveData<ReservationData.PersonalDetails>()
    /**
     * Null means the name is accepted. A message is set only when a reserve click comes with a
     * blank name.
     */
    val nameError = MutableLiveData<String?>()

    /** The details the reservation is made with. */
    var personalDetails: ReservationData.PersonalDetails? = null
        /**
         * Written only by onReserveClicked. supplyReservationDetailsSource throws if it runs
         * before a reserve click has stored details.
         */
        private set

    /**
     * The consumer manager must be initialized before the profile and email are fetched. zip waits
     * for both, and defaultIfEmpty turns a missing email into an empty string so zip still emits.
     */
    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(Single.zip(consumerManager.getOrFetchConsumerProfile(), consumerManager.getOrFetchConsumerEmailIfAvailable().defaultIfEmpty("")) { profile, email ->
                ReservationData.PersonalDetails(profile.fullName.orEmpty(), email, profile.phoneNumber, null)
            })
            .flatMapCompletable { update(prefilledDetails, it) }
    }

    fun onReserveClicked(details: ReservationData.PersonalDetails) {
        // A name of only spaces counts as blank, so no request is made and only the error is
        // shown.
        if (details.fullName.isBlank()) {
            nameError.value = application.getString(R.string.reservation_details_name_missing)
            return
        }
        // Clears an error left by an earlier blank attempt.
        nameError.value = null
        personalDetails = details
        // defer builds the request only when subscribed. On success the id goes to the shared view
        // model. An error is turned into a completion that runs onReservationFailed on the main
        // thread.
        invokeAndSubscribe(
            Single.defer(ConsentSupplier(3, this, details.fullName) as Supplier<Single<CreateReservationResponseData>>)
                .flatMapCompletable { sharedViewModel.onReservationCreated(it.id) }
                .compose(showLoadingIndicator())
                .onErrorResumeNext { Completable.fromAction { onReservationFailed(it) }.subscribeOn(AndroidSchedulers.mainThread()) }
        )
    }

    private fun onReservationFailed(error: Throwable) {
        // A 409 means the chosen start was taken meanwhile.
        val slotTaken = error.isHttpException(409)
        application.showError(
            ViewError.Builder(application)
                .withTitle(if (slotTaken) R.string.reservation_slot_taken_title else R.string.error_request_failed_title)
                .withDescription(if (slotTaken) R.string.reservation_slot_taken_text else R.string.error_request_failed_text)
                .removeWhenShown()
                .build()
        )
        // Only a taken slot leads back to the time choice; other errors leave the guest here to
        // try again.
        if (slotTaken) sharedViewModel.navigateToPrevious()
    }

    companion object {

        /** Makes the reservation, in the guest's [fullName], with the details entered and the guests and start chosen. */
        @JvmStatic
        fun supplyReservationDetailsSource(viewModel: ReservationCreationDetailsViewModel, fullName: String): Single<CreateReservationResponseData> {
            // Both values must already be set by the earlier page, since guest count and start are
            // read with !!.
            val data = viewModel.sharedViewModel.reservationData.value!!
            val details = viewModel.personalDetails!!
            // ifBlank turns optional fields holding only whitespace into null, so they are sent as
            // absent. For example, an email of " " is sent as null.
            val request = CreateReservationRequestData(
                data.guestCount!!, data.startTimestamp!!, fullName,
                details.email?.ifBlank { null }, details.phone?.ifBlank { null }, details.customerMessage?.ifBlank { null },
            )
            return viewModel.locationsManager.createReservation(data.discoverId, request)
        }
    }
}
