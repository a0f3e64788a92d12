package de.evvenia.luca.ui.reservations.creation.depositfee

import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.ui.base.webview.BaseWebAppFragment

/**
 * The page of the deposit payment that pays in the web app, see [DepositPaymentWebAppViewModel].
 */
class DepositPaymentWebAppFragment : BaseWebAppFragment<DepositPaymentWebAppViewModel, DepositPaymentFlowViewModel>() {

    override val screenView = AnalyticsEvent.ScreenView.WebAppPaymentFlowPage()
    override val sharedViewModelClass = DepositPaymentFlowViewModel::class.java
    override val viewModelClass = DepositPaymentWebAppViewModel::class.java
}
