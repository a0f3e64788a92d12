/*
 * Holds the state of the featured location details screen. processArguments reads the location
 * from the arguments and posts a state without venue data at once. It then fetches the venue
 * information by the location's id and posts a second state with it. A failing fetch fails the
 * returned Completable, while the first state has already been posted.
 */
package de.evvenia.luca.ui.discover.featuredLocations.details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

class FeaturedLocationDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val locationsManager = lucaApplication.locationsManager

    /**
     * Written only in this class and exposed read-only as viewState. postValue lets the chain post
     * from any thread.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(locationsManager.initialize(application))
    }

    /**
     * Shows the location at once, and its venue information once it is loaded.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<FeaturedLocationData>(arguments, ARGUMENT_FEATURED_LOCATION, true) { featuredLocation ->
                Completable.fromAction { mutableViewState.postValue(ViewState(featuredLocation, null)) }
                    .andThen(locationsManager.fetchDiscoveryGroupData(featuredLocation.id))
                    .doOnSuccess { mutableViewState.postValue(ViewState(featuredLocation, it)) }
                    .ignoreElement()
            })
    }

    /** [discoveryGroupData] is null until the venue information is loaded. */
    data class ViewState(val featuredLocation: FeaturedLocationData, val discoveryGroupData: DiscoveryGroupData?)

    companion object {
        const val ARGUMENT_FEATURED_LOCATION = "featured_location"
    }
}
