package de.evvenia.luca.ui.reservations.creation.depositfee

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import de.evvenia.luca.payment.PaymentButtonType
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem

/**
 * The deposit's first page: the fee, the payment method and the button that pays.
 */
class DepositPaymentProcessViewModel(application: Application) : BaseFlowChildViewModel<DepositPaymentFlowViewModel>(application) {

    /** Google Pay's button when Google Pay is the chosen payment method. */
    val paymentButtonType: LiveData<PaymentButtonType> by lazy {
        MediatorLiveData(PaymentButtonType.DEFAULT).apply {
            addSource(sharedViewModel.selectedPaymentMethodSelectionItem) {
                value = if (it == PaymentMethodSelectionItem.GooglePay) PaymentButtonType.GOOGLE_PAY else PaymentButtonType.DEFAULT
            }
        }
    }

    fun onPayClicked() {
        sharedViewModel.navigateToNext()
    }
}
