/*
 * Lists the deposit payment pages. Each builds a new fragment from its constructor reference on
 * every createFragment call, and all three set canNavigateBack to false.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee

import androidx.fragment.app.Fragment
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage

/**
 * The pages of paying a reservation's deposit (no-show fee).
 */
sealed class DepositPaymentPage(override val canNavigateBack: Boolean, private val fragment: () -> Fragment) : BaseFlowPage {

    override fun createFragment(): Fragment = fragment()

    data object DepositPaymentProcessPage : DepositPaymentPage(false, ::DepositPaymentProcessFragment)
    data object DepositPaymentWebAppPage : DepositPaymentPage(false, ::DepositPaymentWebAppFragment)
    data object DepositPaymentResultPage : DepositPaymentPage(false, ::DepositPaymentResultFragment)
}
