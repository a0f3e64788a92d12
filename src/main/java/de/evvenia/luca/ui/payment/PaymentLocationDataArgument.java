package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentLocationData;

import io.reactivex.rxjava3.core.Completable;

/**
 * The payment location data given to the flow in its arguments: the flow takes them as its own.
 */
public final class PaymentLocationDataArgument {

    private PaymentLocationDataArgument() {
    }

    public static Completable supplyPaymentLocationData(PaymentLocationData paymentLocationData, LocationPaymentFlowViewModel viewModel) {
        return Completable.fromAction(() -> viewModel.setPaymentLocationData(paymentLocationData));
    }
}
