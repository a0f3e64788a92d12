package de.evvenia.luca.ui.payment.receipt

import de.evvenia.luca.consumer.ConsumerObjectAction
import android.app.Application
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ClickDispatcher
import app.adapters.ViewModelSupplier
import app.dorrinor.SingleSupplier
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * The receipt of a payment, sent by email: the address is asked first (the consumer's confirmed
 * one, else the one a receipt went to last), then the receipt is sent or fails.
 */
class PaymentReceiptViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val mutableViewState = MutableLiveData(ViewState.EMAIL_INPUT)
    val viewState: LiveData<ViewState> = mutableViewState

    /** The address to send the receipt to, as offered; and whether the one entered is not one. */
    val email = MutableLiveData<String>()
    val isEmailInvalid = MutableLiveData(false)

    private var paymentData: PaymentData? = null

    override fun initialize(): Completable {
        return super.initialize().andThen(Single.defer(SingleSupplier(this, 6) as Supplier<Single<String>>).flatMapCompletable { update(email, it) }.onErrorComplete())
    }

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(
            processArgument(arguments, LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA, true) { paymentData: PaymentData ->
                Completable.fromAction { this.paymentData = paymentData }
            }
        )
    }

    /** Sends the receipt to the address entered, if it is one. */
    fun onSendClicked(email: String) {
        val address = email.trim()
        val isValid = Patterns.EMAIL_ADDRESS.matcher(address).matches()
        isEmailInvalid.value = !isValid
        if (isValid) {
            this.email.value = address
            invokeAndSubscribe(
                Completable.defer(ViewModelSupplier(6, address, this) as Supplier<Completable>)
                    .doOnSubscribe { mutableViewState.postValue(ViewState.LOADING) }
                    .doOnComplete(ConsumerObjectAction(this, 10))
                    .doOnComplete(ClickDispatcher(address, 10))
                    .doOnError { mutableViewState.postValue(ViewState.ERROR) }
            )
        }
    }

    /** Back to the address after an error, to send it again. */
    fun onRetryClicked() {
        mutableViewState.value = ViewState.EMAIL_INPUT
    }

    enum class ViewState {
        EMAIL_INPUT,
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {

        /** The address a receipt was sent to last, offered when the consumer has no confirmed one. */
        @Volatile
        private var lastReceiptEmail: String? = null

        /** The address to offer: the consumer's confirmed one, else the one a receipt went to last, else none (""). */
        @JvmStatic
        fun supply(viewModel: PaymentReceiptViewModel): Single<String> {
            return viewModel.application.consumerManager.getOrFetchConsumerData()
                .map { consumer -> consumer.email?.takeIf { consumer.isEmailConfirmed } ?: lastReceiptEmail.orEmpty() }
        }

        /** Asks the backend to mail the payment's receipt to [email]. */
        @JvmStatic
        fun supplyReceipt(email: String, viewModel: PaymentReceiptViewModel): Completable {
            return viewModel.paymentManager.sendReceipt(viewModel.paymentData!!.paymentId!!, email)
        }

        /** The receipt is on its way. */
        @JvmStatic
        fun onReceiptLoaded(viewModel: PaymentReceiptViewModel) {
            viewModel.mutableViewState.postValue(ViewState.SUCCESS)
        }

        /** A receipt went to [email]: it is offered next time. */
        @JvmStatic
        fun onReceiptActionCompleted(email: String) {
            lastReceiptEmail = email
        }
    }
}
