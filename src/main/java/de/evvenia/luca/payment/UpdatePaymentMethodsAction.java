/*
 * Captures a payment-method selection holder and a list, so SavedPaymentMethodsUpdate.applyUpdate
 * receives both when this Action runs; construction itself does no work.
 */
package de.evvenia.luca.payment;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

public final class UpdatePaymentMethodsAction implements Action {
    public final HasPaymentMethodSelection hasPaymentMethodSelection;
    public final List paymentMethods;

    public UpdatePaymentMethodsAction(HasPaymentMethodSelection hasPaymentMethodSelection, List paymentMethodList) {
        this.hasPaymentMethodSelection = hasPaymentMethodSelection;
        this.paymentMethods = paymentMethodList;
    }

    @Override
    public final void run() {
        SavedPaymentMethodsUpdate.applyUpdate(this.hasPaymentMethodSelection, this.paymentMethods);
    }
}
