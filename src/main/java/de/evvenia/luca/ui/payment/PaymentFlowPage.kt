/*
 * Defines each page of the location payment flow as a singleton that pairs whether back navigation
 * is allowed with a constructor reference for the page's fragment. Only the process page allows
 * going back.
 */
package de.evvenia.luca.ui.payment

import androidx.fragment.app.Fragment
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.payment.children.LocationPaymentAmountFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentWebAppFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.PaymentEarnedPointsFragment
import de.evvenia.luca.ui.payment.children.PaymentInstantAppPromptFragment

/**
 * The pages of paying at a location.
 */
sealed class PaymentFlowPage(override val canNavigateBack: Boolean, private val fragment: () -> Fragment) : BaseFlowPage {

    /**
     * Calls the stored constructor reference, so each call returns a new fragment instance rather
     * than a shared one.
     */
    override fun createFragment(): Fragment = fragment()

    data object AmountPage : PaymentFlowPage(false, ::LocationPaymentAmountFragment)
    data object PaymentProcessPage : PaymentFlowPage(true, ::LocationPaymentProcessFragment)
    data object WebAppPage : PaymentFlowPage(false, ::LocationPaymentWebAppFragment)
    data object PaymentResultPage : PaymentFlowPage(false, ::LocationPaymentResultFragment)
    data object PaymentEarnedPointsPage : PaymentFlowPage(false, ::PaymentEarnedPointsFragment)
    data object PaymentInstantAppPromptPage : PaymentFlowPage(false, ::PaymentInstantAppPromptFragment)
}
