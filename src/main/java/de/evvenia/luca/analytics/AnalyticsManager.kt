package de.evvenia.luca.analytics

import android.content.Context
import app.dorrinor.DispatchAction
import de.evvenia.luca.Manager
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.ui.account.analytics.AnalyticsPreferencesViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Tracks the app's events (see [de.evvenia.luca.LucaApplication.trackEvent]) while the user allows
 * event tracking in the analytics preferences. Events are not sent anywhere here: only logged.
 */
class AnalyticsManager(private val preferencesManager: PreferencesManager) : Manager() {

    override fun doInitialize(context: Context): Completable = preferencesManager.initialize(context)

    fun trackEvent(event: AnalyticsEvent): Completable {
        return Single.fromCallable(ManagerIndexCallable(this, 0))
            .flatMapCompletable { isEnabled -> if (isEnabled as Boolean) Completable.fromAction(DispatchAction(1, this, event)) else Completable.complete() }
    }

    companion object {

        /** Whether the user allows event tracking. */
        @JvmStatic
        fun callAnalytics(analyticsManager: AnalyticsManager): Boolean {
            return analyticsManager.preferencesManager
                .restoreIfAvailable(AnalyticsPreferencesViewModel.KEY_EVENT_TRACKING_ENABLED, Boolean::class.javaObjectType)
                .defaultIfEmpty(false)
                .blockingGet()
        }

        @JvmStatic
        fun handleEvent(event: AnalyticsEvent, analyticsManager: AnalyticsManager) {
            Timber.i("Analytics event: $event")
        }
    }
}
