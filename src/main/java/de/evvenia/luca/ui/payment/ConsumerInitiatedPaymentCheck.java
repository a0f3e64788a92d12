package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentLocationData;

/**
 * The location of the payment location data accepts amounts that the consumer enters: the flow
 * offers to enter one.
 */
public final class ConsumerInitiatedPaymentCheck {

    private ConsumerInitiatedPaymentCheck() {
    }

    public static void onConsumerInitiatedPaymentChecked(PaymentLocationData paymentLocationData, LocationPaymentFlowViewModel viewModel) {
        viewModel.isConsumerInitiatedPaymentEnabled().postValue(true);
    }
}
