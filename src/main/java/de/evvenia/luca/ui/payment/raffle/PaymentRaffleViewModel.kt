package de.evvenia.luca.ui.payment.raffle

import android.app.Application
import android.os.Bundle
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * Taking part in the raffle of the location paid at: with an email address to tell the winner,
 * and only with the consumer's consent. Taking part is the sheet's result (key [RESULT_ENTERED]).
 */
class PaymentRaffleViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    /** The address offered: the consumer's confirmed one, if there is one. */
    val email = MutableLiveData<String>()
    val isConsentGiven = MutableLiveData(false)
    val isEmailInvalid = MutableLiveData(false)

    private var paymentData: PaymentData? = null

    override fun initialize(): Completable {
        return super.initialize().andThen(
            application.consumerManager.getOrFetchConsumerData()
                .filter { it.isEmailConfirmed && it.email != null }
                .flatMapCompletable { update(email, it.email) }
                .onErrorComplete()
        )
    }

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(
            processArgument(arguments, LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA, true) { paymentData: PaymentData ->
                Completable.fromAction { this.paymentData = paymentData }
            }
        )
    }

    fun onConsentChanged(isGiven: Boolean) {
        isConsentGiven.value = isGiven
    }

    /** Takes part with the address entered, if the consent is given and the address is one. */
    fun onTakePartClicked(email: String) {
        val address = email.trim()
        if (isConsentGiven.value != true) return
        val isValid = Patterns.EMAIL_ADDRESS.matcher(address).matches()
        isEmailInvalid.value = !isValid
        if (!isValid) return
        this.email.value = address
        invokeAndSubscribe(
            paymentManager.enterRaffle(paymentData!!.paymentId!!, address)
                .andThen(Completable.fromAction {
                    setFragmentResultForRequest(REQUEST_KEY, bundleOf(RESULT_ENTERED to true))
                    dismissBottomSheet()
                }.subscribeOn(AndroidSchedulers.mainThread()))
                .compose(showLoadingIndicator())
                .compose(showRetryOnError { Completable.fromAction { onTakePartClicked(address) }.subscribeOn(AndroidSchedulers.mainThread()) })
        )
    }

    companion object {
        const val REQUEST_KEY = "PaymentRaffleBottomSheetFragment"
        const val RESULT_ENTERED = "raffle_entered"
    }
}
