package de.evvenia.luca.ui.payment.children

import android.app.Application
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.payment.PaymentFlowViewModel

/**
 * The view model of a payment page that lets the consumer use points.
 */
abstract class PaymentPointFlowChildViewModel<T : PaymentFlowViewModel>(application: Application) : BaseFlowChildViewModel<T>(application) {

    val pointsViewState by lazy { sharedViewModel.pointsViewState }
    val canShowLucaPoints by lazy { sharedViewModel.canShowLucaPoints }

    fun onUseLucaPointsToggled(shouldUsePoints: Boolean) {
        invokeAndSubscribe(sharedViewModel.updatePointsBeingUsed(shouldUsePoints))
    }
}
