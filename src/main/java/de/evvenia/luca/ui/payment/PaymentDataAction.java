/*
 * Runs as an RxJava Action that passes its two stored objects to one of two static payment
 * handlers, chosen by kind. run takes and returns nothing, so those objects are all the handlers
 * receive.
 */
package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentData;
import de.evvenia.luca.payment.PaymentLocationData;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentDataAction implements Action {
    // Selects which callback run forwards to.
    public final int kind;
    /**
     * For kind 0 this is a BasePaymentWebAppViewModel with a PaymentData as secondary; for any
     * other kind it is a PaymentLocationData with a LocationPaymentFlowViewModel as secondary.
     */
    public final Object primary;
    public final Object secondary;

    public PaymentDataAction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PaymentStatusUpdate.onPaymentStatusUpdated((BasePaymentWebAppViewModel) this.primary,
                        (PaymentData) this.secondary);
                return;
            // Every kind except 0 comes here.
            default:
                ConsumerInitiatedPaymentCheck.onConsumerInitiatedPaymentChecked(
                        (PaymentLocationData) this.primary, (LocationPaymentFlowViewModel) this.secondary);
                return;
        }
    }
}
