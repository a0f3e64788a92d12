package de.evvenia.luca.ui.discover.experiences.payment

import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayWebappBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.base.webview.BaseWebAppFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Flow page for paying an experience booking in the web app; booking data comes from the shared
 * ExperiencePaymentFlowViewModel.
 */
class ExperienceBookingWebAppFragment : BaseWebAppFragment<ExperienceBookingWebAppViewModel, ExperiencePaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.WebAppPaymentFlowPage()
    override val sharedViewModelClass = ExperiencePaymentFlowViewModel::class.java
    override val viewModelClass: Class<ExperienceBookingWebAppViewModel> = ExperienceBookingWebAppViewModel::class.java

    companion object {

        fun newInstance(): ExperienceBookingWebAppFragment {
            return ExperienceBookingWebAppFragment()
        }

    }

}
