/*
 * Loads the experiences of one venue for a list screen and exposes them, with the venue's name, as
 * LiveData. After initialize has prepared the experiences manager, processArguments first copies
 * the optional name. It then fetches the experiences for the discover id, retrying through
 * retryWhenWithDelay and showing the loading indicator while the fetch runs.
 */
package de.evvenia.luca.ui.discover.experiences

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.experiences.ExperienceData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.util.retryWhenWithDelay
import io.reactivex.rxjava3.core.Completable

/**
 * The experiences of a venue (argument "discover_id", named "location_name"), each with its first
 * open slots.
 */
class ExperiencesViewModel(application: Application) : BaseViewModel(application) {

    private val experiencesManager = lucaApplication.experiencesManager

    private val mutableExperiences = MutableLiveData<List<ExperienceData>>()
    /**
     * Read-only view of mutableExperiences; only this class writes the list.
     */
    val experiences: LiveData<List<ExperienceData>> = mutableExperiences
    /**
     * Public and mutable, unlike experiences; set here from the location name argument.
     */
    val locationName = MutableLiveData<String>()

    override fun initialize(): Completable {
        return super.initialize().andThen(experiencesManager.initialize(application))
    }

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<String>(arguments, ARGUMENT_LOCATION_NAME) { update(locationName, it) })
            .andThen(processArgument<String>(arguments, ARGUMENT_DISCOVER_ID, true) { discoverId ->
                experiencesManager.fetchExperiences(discoverId)
                    .retryWhenWithDelay()
                    .flatMapCompletable { update(mutableExperiences, it) }
                    .compose(showLoadingIndicator())
            })
    }

    companion object {
        const val ARGUMENT_DISCOVER_ID = "discover_id"
        const val ARGUMENT_LOCATION_NAME = "location_name"
    }
}
