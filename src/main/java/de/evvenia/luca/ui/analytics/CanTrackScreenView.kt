package de.evvenia.luca.ui.analytics

import androidx.fragment.app.Fragment
import de.evvenia.luca.analytics.AnalyticsEvent

/**
 * A screen that reports its screen view each time its view is resumed.
 */
interface CanTrackScreenView {

    val screenView: AnalyticsEvent.ScreenView

    fun initializeScreenViewTracking(fragment: Fragment) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, AnalyticsScreenObserver(this, fragment, 0))
    }
}
