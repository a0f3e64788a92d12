/*
 * Holds the guest's details and the reservation id from the arguments, checks a save and sends the
 * changed details to the backend. onSaveClicked rejects a blank name through nameError; otherwise
 * it stores the details in personalDetails and runs a deferred request under the loading
 * indicator, completing on the main thread. supplyPersonalDetailsSource builds the request from
 * personalDetails and reservationId, and onActionCompleted returns the stored details as the
 * result and closes the sheet.
 */
package de.evvenia.luca.ui.reservations.details.personaldetails

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.network.pojo.reservations.PatchReservationRequestData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Changes the guest's details of a reservation; the sheet closes with a result once they are saved.
 */
class EditReservationPersonalDetailsViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager

    /**
     * Set together with personalDetails from the arguments; reading it before that throws.
     */
    lateinit var reservationId: String
        private set
    val personalDetails = MutableLiveData<ReservationData.PersonalDetails>()
    val nameError = MutableLiveData<String?>()

    override fun initialize(): Completable = super.initialize().andThen(locationsManager.initialize(application))

    override fun processArguments(arguments: Bundle): Completable {
        // Both arguments are needed: the id is read while the details argument is handled, and a
        // missing id fails there on !!. createArguments writes both.
        return super.processArguments(arguments)
            .andThen(processArgument<ReservationData.PersonalDetails>(arguments, ARGUMENT_PERSONAL_DETAILS, true) { details ->
                Completable.fromAction { reservationId = arguments.getString(ARGUMENT_RESERVATION_ID)!! }.andThen(update(personalDetails, details))
            })
    }

    fun onSaveClicked(details: ReservationData.PersonalDetails) {
        // isBlank also rejects "" and text of spaces only, such as "  ".
        if (details.fullName.isBlank()) {
            nameError.value = application.getString(R.string.reservation_details_name_missing)
            return
        }
        nameError.value = null
        // Stored before the request is built, since supplyPersonalDetailsSource and
        // onActionCompleted read the details from here.
        personalDetails.value = details
        invokeAndSubscribe(
            Completable.defer(AttestationSupplier(this, 8) as Supplier<Completable>)
                .compose(showLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(MultiplexedListener(this, 9))
        )
    }

    companion object {
        const val REQUEST_KEY = "EditReservationPersonalDetailsBottomSheetFragment"
        private const val ARGUMENT_RESERVATION_ID = "reservation_id"
        private const val ARGUMENT_PERSONAL_DETAILS = "personal_details"

        fun createArguments(reservationId: String, personalDetails: ReservationData.PersonalDetails) =
            bundleOf(ARGUMENT_RESERVATION_ID to reservationId, ARGUMENT_PERSONAL_DETAILS to personalDetails)

        /** Closes the sheet with the details saved as result. */
        @JvmStatic
        fun onActionCompleted(viewModel: EditReservationPersonalDetailsViewModel) {
            // The result carries the saved details under the same key as the argument.
            viewModel.setFragmentResultForRequest(REQUEST_KEY, bundleOf(ARGUMENT_PERSONAL_DETAILS to viewModel.personalDetails.value))
            viewModel.dismissBottomSheet()
        }

        /** Saves the details entered; empty ones are cleared. */
        @JvmStatic
        fun supplyPersonalDetailsSource(viewModel: EditReservationPersonalDetailsViewModel): Completable {
            // Requires personalDetails to be set, as onSaveClicked does before it starts a
            // request.
            val details = viewModel.personalDetails.value!!
            // A null email, phone or message is sent as an empty string; the name is sent as
            // stored.
            val request = PatchReservationRequestData(details.fullName, details.email.orEmpty(), details.phone.orEmpty(), details.customerMessage.orEmpty())
            return viewModel.locationsManager.updateReservationDetails(viewModel.reservationId, request)
        }
    }
}
