/*
 * Shows the web-app payment step of the experience payment flow as a child page of a bottom-sheet
 * flow. It pairs its own view model with the flow's shared ExperiencePaymentFlowViewModel and
 * inflates its layout through a view-binding delegate.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayWebappBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class ExperienceBookingWebAppFragment : BaseFlowChildFragment<ExperienceBookingWebAppViewModel, ExperiencePaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.WebAppPaymentFlowPage()
    override val sharedViewModelClass = ExperiencePaymentFlowViewModel::class.java
    override val viewModelClass: Class<ExperienceBookingWebAppViewModel> = ExperienceBookingWebAppViewModel::class.java
    override val binding: BottomSheetPayWebappBinding by ViewBindingDelegate(this, BottomSheetPayWebappBinding::inflate)

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on creation, so the view model is handed this
        // fragment again each time the page returns to the foreground.
        viewModel.setActivityResultProvider(this)
    }

    companion object {

        fun newInstance(): ExperienceBookingWebAppFragment {
            return ExperienceBookingWebAppFragment()
        }

    }

}
