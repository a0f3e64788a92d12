package de.evvenia.luca.ui.payment.children

import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.ui.base.webview.BaseWebAppFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel

/**
 * The page of the payment flow that pays in the web app, see [LocationPaymentWebAppViewModel].
 */
class LocationPaymentWebAppFragment : BaseWebAppFragment<LocationPaymentWebAppViewModel, LocationPaymentFlowViewModel>() {

    override val screenView = AnalyticsEvent.ScreenView.WebAppPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = LocationPaymentWebAppViewModel::class.java
}
