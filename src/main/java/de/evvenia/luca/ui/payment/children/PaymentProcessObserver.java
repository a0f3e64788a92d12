/*
 * Observes LiveData for one LocationPaymentProcessFragment. Kind 0 routes Boolean emissions to the
 * payment flag handler, and any other kind routes PaymentProvider emissions to the provider
 * handler.
 */
package de.evvenia.luca.ui.payment.children;

import androidx.lifecycle.Observer;

import de.evvenia.luca.payment.PaymentManager;

public final class PaymentProcessObserver implements Observer {
    // Selects which callback onChanged forwards to.
    public final int kind;
    public final LocationPaymentProcessFragment fragment;

    public PaymentProcessObserver(LocationPaymentProcessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is cast, not converted, so observing LiveData of another type with
                // kind 0 throws ClassCastException.
                LocationPaymentProcessFragment.onPaymentFlagChanged(this.fragment, (Boolean) obj);
                return;
            default:
                LocationPaymentProcessFragment.onPaymentProviderChanged(this.fragment,
                        (PaymentManager.Companion.PaymentProvider) obj);
                return;
        }
    }
}
