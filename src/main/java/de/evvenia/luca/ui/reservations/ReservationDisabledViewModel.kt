/*
 * Loads what the phone-reservation sheet shows: initialization runs the base setup and then the
 * locations manager's, and the arguments supply the location name and then a discover id whose
 * group data are fetched.
 */
package de.evvenia.luca.ui.reservations

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * A venue that takes reservations by phone only: its name and contact information.
 */
class ReservationDisabledViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    /**
     * Taken once from the application when the view model is built.
     */
    private val locationsManager = lucaApplication.locationsManager

    val locationName = MutableLiveData<String>()
    val discoveryGroupData = MutableLiveData<DiscoveryGroupData>()

    override fun initialize(): Completable = super.initialize().andThen(locationsManager.initialize(application))

    override fun processArguments(arguments: Bundle): Completable {
        // andThen runs the steps in order: the fetch starts only after the name is set, and its
        // failure fails the whole Completable.
        return super.processArguments(arguments)
            .andThen(processArgument<String>(arguments, ARGUMENT_LOCATION_NAME) { update(locationName, it) })
            .andThen(processArgument<String>(arguments, ARGUMENT_DISCOVER_ID, true) { discoverId ->
                locationsManager.fetchDiscoveryGroupData(discoverId).flatMapCompletable { update(discoveryGroupData, it) }
            })
    }

    companion object {
        const val ARGUMENT_DISCOVER_ID = "discover_id"
        const val ARGUMENT_LOCATION_NAME = "location_name"
    }
}
