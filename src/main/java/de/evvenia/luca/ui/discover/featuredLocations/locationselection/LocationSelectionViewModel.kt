/*
 * Loads the city names for the location selection and returns the user's choice. initialize sets
 * up the locations and positioning managers first. It then takes the keys of the featured
 * locations found around the last known position, showing the loading indicator while this runs.
 * Without a known position the list is empty.
 */
package de.evvenia.luca.ui.discover.featuredLocations.locationselection

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The cities that have featured locations, nearest first; the one chosen, or the device's
 * position, goes back to the featured locations.
 */
class LocationSelectionViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager
    private val positioningManager = lucaApplication.positioningManager

    private val mutableCities = MutableLiveData<List<String>>()
    val cities: LiveData<List<String>> = mutableCities

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(locationsManager.initialize(application))
            .andThen(positioningManager.initialize(application))
            .andThen(positioningManager.lastKnownLocation
                .flatMapSingle { location -> locationsManager.fetchFeaturedLocations(location.latitude, location.longitude, null, location) }
                .map { featuredLocationsByCity -> featuredLocationsByCity.keys.toList() }
                .defaultIfEmpty(emptyList())
                .flatMapCompletable { update(mutableCities, it) }
                .compose(showLoadingIndicator()))
    }

    /** [city] is null for the places around the device. */
    fun onCitySelected(city: String?) {
        // bundleOf keeps the key even for null, so the containsKey check in
        // FeaturedLocationsViewModel passes and resets the city to the device's position.
        setFragmentResultForRequest(REQUEST_KEY, bundleOf(RESULT_CITY to city))
        dismissBottomSheet()
    }

    companion object {
        /**
         * Must match what FeaturedLocationsViewModel reads in processResults.
         */
        const val REQUEST_KEY = "LocationSelectionBottomSheetFragment"
        const val RESULT_CITY = "selectedCity"
    }
}
