/*
 * Observes Boolean LiveData and passes each value to one of three static handlers on
 * LocationPaymentProcessFragment. kind fixes both the handler and the type target must have.
 */
package de.evvenia.luca.ui.payment.children;

import androidx.lifecycle.Observer;

import de.evvenia.luca.ui.compound.LucaPointsPaymentView;
import de.evvenia.luca.ui.compound.PaymentMethodView;

public final class PaymentToggleObserver implements Observer {
    // Selects which callback onChanged forwards to.
    public final int kind;
    /**
     * This is a PaymentMethodView for kind 0, a LucaPointsPaymentView for kind 1, and the fragment
     * itself for any other kind.
     */
    public final Object target;

    public PaymentToggleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LocationPaymentProcessFragment.onPaymentMethodViewToggled((PaymentMethodView) this.target, (Boolean) obj);
                return;
            case 1:
                LocationPaymentProcessFragment.onLucaPointsViewToggled((LucaPointsPaymentView) this.target, (Boolean) obj);
                return;
            // Reached for every kind except 0 and 1, for example 2.
            default:
                LocationPaymentProcessFragment.onProcessFlagChanged((LocationPaymentProcessFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
