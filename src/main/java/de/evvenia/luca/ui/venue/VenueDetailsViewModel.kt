/*
 * Holds a venue's details for the venue screen. processArguments reads an optional check-in data
 * argument and the required location id, then runs a final step once both are stored.
 * supplyVenueDetailsSource fetches the location and maps it to a ViewState. runVenueDetailsTask
 * publishes that state into mutableViewState while the loading indicator shows. Loading reads
 * locationId, so it must come after processArguments has set it.
 */
package de.evvenia.luca.ui.venue

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.animation.StaticCallable
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.checkin.AdditionalCheckInData
import de.evvenia.luca.permissions.PermissionDispatchCallable
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * The venue the user checked in at (its location id [ARGUMENT_LOCATION_ID]), with the table the
 * check-in named ([ARGUMENT_ADDITIONAL_CHECK_IN_DATA]).
 */
class VenueDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * A null tableName means the check-in named no table.
     */
    data class ViewState(val name: String, val tableName: String?)

    /**
     * Reading this before processArguments has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String
    /**
     * Stays null when the arguments carry no check-in data, and the table name is then null too.
     */
    private var additionalCheckInData: AdditionalCheckInData? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Exposed read-only. Only this class writes through mutableViewState.
     */
    val viewState: LiveData<ViewState> = mutableViewState

    /** Set when the user asks to pay, which starts with scanning the table's QR code. */
    val isQrCodeScanRequested = MutableLiveData(false)

    /**
     * The steps run strictly in order, each subscribed only after the previous one completes. The
     * last step comes after both fields are set, and an error in any step skips the rest.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<AdditionalCheckInData>(arguments, ARGUMENT_ADDITIONAL_CHECK_IN_DATA) { Completable.fromAction { additionalCheckInData = it } })
            .andThen(processArgument<String>(arguments, ARGUMENT_LOCATION_ID, isRequired = true) { Completable.fromAction { locationId = it } })
            .andThen(Single.fromCallable(StaticCallable(this, 13)).flatMapCompletable { it as Completable })
    }

    companion object {

        const val ARGUMENT_LOCATION_ID = "location_id"
        const val ARGUMENT_ADDITIONAL_CHECK_IN_DATA = "additional_check_in_data"

        @JvmStatic
        fun supplyVenueDetailsSource(viewModel: VenueDetailsViewModel): Single<ViewState> {
            // The name falls back to the group name when the location has none.
            return viewModel.lucaApplication.locationsManager.fetchLocation(viewModel.locationId).map { location ->
                ViewState(location.name ?: location.groupName, viewModel.additionalCheckInData?.let { PermissionDispatchCallable(it, 3).call() as String? })
            }
        }

        @JvmStatic
        fun supplyVenueDetails(viewModel: VenueDetailsViewModel): Single<ViewState> = supplyVenueDetailsSource(viewModel)

        /** The table the check-in named, if any. */
        @JvmStatic
        fun callDeferred(additionalCheckInData: AdditionalCheckInData): String? = additionalCheckInData.table?.trim()?.takeIf { it.isNotEmpty() }

        /** Loads the venue's details, showing the loading state meanwhile. */
        @JvmStatic
        fun runVenueDetailsTask(viewModel: VenueDetailsViewModel): Completable {
            // Single.defer builds the source only on subscription, so locationId is read then and
            // not when this Completable is created.
            return Single.defer(AttestationSupplier(viewModel, 9) as Supplier<Single<ViewState>>)
                .flatMapCompletable { viewModel.update(viewModel.mutableViewState, it) }
                .compose(viewModel.showLoadingIndicator())
        }
    }
}
