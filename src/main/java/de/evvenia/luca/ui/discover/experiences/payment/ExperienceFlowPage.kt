package de.evvenia.luca.ui.discover.experiences.payment

import androidx.fragment.app.Fragment
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage

/**
 * The pages of booking an experience: confirming it, paying its pre-payment in the web app, and the
 * result. A free booking goes from the confirmation straight to the result.
 */
sealed class ExperienceFlowPage(override val canNavigateBack: Boolean, private val fragment: () -> Fragment) : BaseFlowPage {

    override fun createFragment(): Fragment = fragment()

    data object ConfirmPage : ExperienceFlowPage(false, ::ExperienceBookingConfirmationFragment)
    data object WebAppPage : ExperienceFlowPage(false, ::ExperienceBookingWebAppFragment)
    data object PaymentResultPage : ExperienceFlowPage(false, ::ExperiencePaymentResultFragment)
}
