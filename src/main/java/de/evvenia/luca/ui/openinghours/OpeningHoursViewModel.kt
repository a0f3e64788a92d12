/*
 * Holds the opening days passed as arguments to the opening hours sheet. The value is read from
 * `ARGUMENT_OPENING_DAYS` and posted into `openingDays` for the fragment to observe.
 */
package de.evvenia.luca.ui.openinghours

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.discovery.opening.OpeningDays
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

class OpeningHoursViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val mutableOpeningDays = MutableLiveData<OpeningDays>()
    val openingDays: LiveData<OpeningDays> = mutableOpeningDays

    override fun processArguments(arguments: Bundle): Completable {
        return processArgument<OpeningDays>(arguments, ARGUMENT_OPENING_DAYS, isRequired = true) {
            // `postValue` also works off the main thread; the value is delivered to observers
            // asynchronously.
            Completable.fromAction { mutableOpeningDays.postValue(it) }
        }
    }

    companion object {
        const val ARGUMENT_OPENING_DAYS = "opening_days"
    }
}
