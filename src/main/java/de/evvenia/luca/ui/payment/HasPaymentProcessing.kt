package de.evvenia.luca.ui.payment

import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.payment.PaymentManager
import io.reactivex.rxjava3.core.Single

/**
 * A flow that processes a payment: its checkout is in progress from its creation until the
 * payment's outcome is known.
 */
interface HasPaymentProcessing {

    val isCheckoutInProgress: MutableLiveData<Boolean>

    companion object {

        /** The checkout is being created (on the main thread). */
        @JvmStatic
        fun onPaymentProcessingStarted(hasPaymentProcessing: HasPaymentProcessing) {
            hasPaymentProcessing.isCheckoutInProgress.value = true
        }

        /** The payment's outcome is known (on the main thread). */
        @JvmStatic
        fun onPaymentProcessingFinished(hasPaymentProcessing: HasPaymentProcessing) {
            hasPaymentProcessing.isCheckoutInProgress.value = false
        }

        /** The created checkout, if this app can go on with it: the payment providers' own SDKs are not part of it. */
        @JvmStatic
        fun handleCheckoutResponse(response: CreateCheckoutResponseDataV3, hasPaymentProcessing: HasPaymentProcessing): Single<CreateCheckoutResponseDataV3> {
            return if (response.nextAction == CreateCheckoutResponseDataV3.Action.PROVIDER_SDK) {
                Single.error(UnsupportedOperationException("Payment provider SDK not available"))
            } else {
                Single.just(response)
            }
        }

        /** The flow is over: the checkout created last is no longer followed. */
        @JvmStatic
        fun onPaymentProcessed() {
            PaymentManager.lastCheckoutId = null
        }
    }
}
