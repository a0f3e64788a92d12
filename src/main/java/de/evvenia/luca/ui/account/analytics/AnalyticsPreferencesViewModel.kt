/*
 * Reads the event tracking flag from the preferences on initialize, and persists the user's
 * toggles. The LiveData gets a new value only after the preference write completes.
 */
package de.evvenia.luca.ui.account.analytics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * Whether the app may track how it is used (event tracking); kept in the app's preferences.
 */
class AnalyticsPreferencesViewModel(application: Application) : BaseViewModel(application) {

    private val mutableIsEventTrackingEnabled = MutableLiveData<Boolean>()
    val isEventTrackingEnabled: LiveData<Boolean> = mutableIsEventTrackingEnabled

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(preferencesManager.initialize(application))
            .andThen(preferencesManager.restoreIfAvailable(KEY_EVENT_TRACKING_ENABLED, Boolean::class.javaObjectType).defaultIfEmpty(false))
            .flatMapCompletable { Completable.fromAction { mutableIsEventTrackingEnabled.postValue(it) } }
    }

    fun onEventTrackingToggled(isEnabled: Boolean) {
        // The LiveData changes only once persist completes, so it follows the stored value.
        invokeAndSubscribe(preferencesManager.persist(KEY_EVENT_TRACKING_ENABLED, isEnabled)
            .doOnComplete { mutableIsEventTrackingEnabled.postValue(isEnabled) })
    }

    companion object {
        /**
         * The preference name under which the choice is stored. Changing it leaves earlier stored
         * choices unread.
         */
        const val KEY_EVENT_TRACKING_ENABLED = "analytics_event_tracking_enabled"
    }
}
