package de.evvenia.luca.ui.payment

import android.app.Application
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel

/**
 * The view model of a payment's result page.
 */
abstract class PaymentResultViewModel<T : PaymentFlowViewModel>(application: Application) : BaseFlowChildViewModel<T>(application)
