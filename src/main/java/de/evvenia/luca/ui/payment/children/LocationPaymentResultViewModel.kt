package de.evvenia.luca.ui.payment.children

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.PaymentFlowPage
import de.evvenia.luca.ui.payment.PaymentResultViewModel
import de.evvenia.luca.ui.payment.PaymentViewModelAction
import io.reactivex.rxjava3.core.Completable

/**
 * The outcome of paying at a location: what was paid and the points earned, or why the payment
 * failed. Earned points add the page that presents them.
 */
class LocationPaymentResultViewModel(application: Application) : PaymentResultViewModel<LocationPaymentFlowViewModel>(application) {

    val paymentResult: LiveData<PaymentData?> by lazy { sharedViewModel.paymentResult }
    val isSuccessful: LiveData<Boolean> by lazy { paymentResult.map { it?.isSuccessful == true } }

    override fun initialize(): Completable {
        return super.initialize().andThen(Completable.defer {
            update(sharedViewModel.getActivateEarnedPointsPage(), (sharedViewModel.paymentResult.value?.pointsEarned ?: 0) > 0)
        })
    }

    fun onNextClicked() {
        PaymentViewModelAction(sharedViewModel, 1).run()
    }

    /** Goes back to choose the amounts again and start another payment. */
    fun onRetryClicked() {
        sharedViewModel.paymentResult.value = null
        sharedViewModel.navigateToPage(PaymentFlowPage.PaymentProcessPage)
    }

    fun onCloseClicked() {
        sharedViewModel.onFinishFlow()
    }
}
