package de.evvenia.luca.ui.reservations.creation.depositfee

import android.app.Application
import androidx.lifecycle.LiveData
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.payment.PaymentResultViewModel

/**
 * The outcome of paying a reservation's deposit: the fee paid and the payment's code, or why the
 * payment failed.
 */
class DepositPaymentResultViewModel(application: Application) : PaymentResultViewModel<DepositPaymentFlowViewModel>(application) {

    val paymentResult: LiveData<PaymentData?> by lazy { sharedViewModel.paymentResult }

    /** Goes back to the fee, to pay again. */
    fun onRetryClicked() {
        sharedViewModel.paymentResult.value = null
        sharedViewModel.navigateToPage(DepositPaymentPage.DepositPaymentProcessPage)
    }

    fun onCloseClicked() {
        sharedViewModel.onFinishFlow()
    }
}
