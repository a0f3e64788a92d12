package de.evvenia.luca.ui.payment.children

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.evvenia.luca.consent.ConsentSupplier
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.PaymentFlowPage
import de.evvenia.luca.ui.payment.PaymentResultViewModel
import de.evvenia.luca.ui.payment.PaymentViewModelAction
import de.evvenia.luca.util.addSources
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * The outcome of paying at a location: what was paid and the points earned, or why the payment
 * failed. Earned points add the page that presents them. A paid payment's receipt can be sent by
 * email, its location's raffle entered, and the consumer's data shared with the location.
 */
class LocationPaymentResultViewModel(application: Application) : PaymentResultViewModel<LocationPaymentFlowViewModel>(application) {

    val paymentResult: LiveData<PaymentData?> by lazy { sharedViewModel.paymentResult }
    val isSuccessful: LiveData<Boolean> by lazy { paymentResult.map { it?.isSuccessful == true } }

    /** Whether the consumer's email address is known, for the receipt. */
    val consumerEmailStatus = MutableLiveData(ConsumerEmailStatus.UNKNOWN)

    /** Set once the consumer took part in the raffle, or shared their data with the location. */
    val isRaffleEntered = MutableLiveData(false)
    val isLocationDataShared = MutableLiveData(false)

    /** The raffle the consumer may still take part in; empty if there is none. */
    val raffleCampaign: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSources(paymentResult, isRaffleEntered) {
                value = paymentResult.value?.takeIf { it.isSuccessful && isRaffleEntered.value != true }?.raffleCampaign.orEmpty()
            }
        }
    }

    override fun initialize(): Completable {
        return super.initialize().andThen(Completable.defer {
            update(sharedViewModel.getActivateEarnedPointsPage(), (sharedViewModel.paymentResult.value?.pointsEarned ?: 0) > 0)
        })
    }

    /** A payment's outcome is shown: the page learns what it offers after it. */
    fun onPaymentResultChanged(paymentData: PaymentData) = invokeAndSubscribe(Completable.defer(ConsentSupplier(2, paymentData, this) as Supplier<Completable>))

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

    enum class ConsumerEmailStatus {
        UNKNOWN,
        CONFIRMED,
        NOT_CONFIRMED
    }

    companion object {

        /** Updates what the page offers after the payment: for a paid one, the receipt by email, which knows whether the consumer's address is confirmed. */
        @JvmStatic
        fun supplyPaymentResultSource(paymentData: PaymentData, viewModel: LocationPaymentResultViewModel): Completable {
            if (!paymentData.isSuccessful) return Completable.complete()
            return viewModel.application.consumerManager.getOrFetchConsumerData()
                .map { if (it.isEmailConfirmed && it.email != null) ConsumerEmailStatus.CONFIRMED else ConsumerEmailStatus.NOT_CONFIRMED }
                .flatMapCompletable { viewModel.updateIfRequired(viewModel.consumerEmailStatus, it) }
        }
    }
}
