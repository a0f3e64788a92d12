package de.evvenia.luca.ui.discover.featuredLocations

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class FeaturedLocationsViewModel(application: Application) : BaseViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager
    private val positioningManager = lucaApplication.positioningManager

    private val mutableFeaturedLocations = MutableLiveData<List<FeaturedLocationData>>()
    val featuredLocations: LiveData<List<FeaturedLocationData>> = mutableFeaturedLocations

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(locationsManager.initialize(application))
    }

    override fun keepDataUpdated(): Completable = super.keepDataUpdated().andThen(updateFeaturedLocations())

    /**
     * The featured locations around the device, of all the cities they are in; none while the
     * device's location is unknown.
     */
    private fun updateFeaturedLocations(): Completable {
        return positioningManager.lastKnownLocation
            .flatMapSingle { location -> locationsManager.fetchFeaturedLocations(location.latitude, location.longitude, null, location) }
            .map { featuredLocationsByCity -> featuredLocationsByCity.values.flatten() }
            .defaultIfEmpty(emptyList())
            .onErrorResumeNext(::handleError)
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
