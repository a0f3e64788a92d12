package de.evvenia.luca.ui.discover.featuredLocations

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dorrinor.ErrorHandler
import de.evvenia.luca.R
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.discover.featuredLocations.locationselection.LocationSelectionViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class FeaturedLocationsViewModel(application: Application) : BaseViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager
    private val positioningManager = lucaApplication.positioningManager

    private val mutableFeaturedLocations = MutableLiveData<List<FeaturedLocationData>>()
    val featuredLocations: LiveData<List<FeaturedLocationData>> = mutableFeaturedLocations

    /** The city chosen in the location selection; null for the places around the device. */
    private val selectedCity = MutableLiveData<String?>(null)

    /** What the location selection button shows: the chosen city, or the device's position. */
    val selectedCityText: LiveData<String> = selectedCity.map { it ?: application.getString(R.string.featured_locations_current_location) }

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(locationsManager.initialize(application))
    }

    override fun keepDataUpdated(): Completable = super.keepDataUpdated().andThen(updateFeaturedLocations())

    /** The city chosen in the location selection sheet: its featured locations are shown instead. */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(getFragmentResults(fragmentResultProvider, LocationSelectionViewModel.REQUEST_KEY))
            .filter { it.containsKey(LocationSelectionViewModel.RESULT_CITY) }
            .flatMapCompletable { update(selectedCity, it.getString(LocationSelectionViewModel.RESULT_CITY)).andThen(updateFeaturedLocations()) }
    }

    /**
     * The featured locations of the chosen city, or around the device of all the cities they are
     * in; none while the device's location is unknown.
     */
    private fun updateFeaturedLocations(): Completable {
        return positioningManager.lastKnownLocation
            .flatMapSingle { location -> locationsManager.fetchFeaturedLocations(location.latitude, location.longitude, selectedCity.value, location) }
            .map { featuredLocationsByCity -> featuredLocationsByCity.values.flatten() }
            .defaultIfEmpty(emptyList())
            .onErrorResumeNext(ErrorHandler(6) as Function<Throwable, Single<List<FeaturedLocationData>>>)
            .doOnSuccess { mutableFeaturedLocations.postValue(it) }
            .ignoreElement()
    }

    companion object {

        /** Featured locations that can't be loaded are none. */
        @JvmStatic
        fun handleError(throwable: Throwable): Single<List<FeaturedLocationData>> {
            Timber.w("Unable to fetch featured locations: $throwable")
            return Single.just(emptyList())
        }
    }
}
