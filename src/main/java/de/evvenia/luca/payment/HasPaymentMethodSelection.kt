package de.evvenia.luca.payment

import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * A view model that offers the consumer's saved payment methods to choose from.
 */
interface HasPaymentMethodSelection {

    val savedPaymentMethods: MutableLiveData<List<PaymentMethodSelectionItem>>

    /** Replaces the saved payment methods on the main thread, see [UpdatePaymentMethodsAction]. */
    fun updatePaymentMethods(paymentMethods: List<PaymentMethodSelectionItem>): Completable {
        return Completable.fromAction(UpdatePaymentMethodsAction(this, paymentMethods))
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
