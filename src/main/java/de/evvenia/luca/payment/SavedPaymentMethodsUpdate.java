package de.evvenia.luca.payment;

import java.util.List;

/**
 * The update that {@link HasPaymentMethodSelection#updatePaymentMethods} defers.
 */
public final class SavedPaymentMethodsUpdate {

    private SavedPaymentMethodsUpdate() {
    }

    /** Sets the saved payment methods; call on the main thread. */
    @SuppressWarnings("unchecked")
    public static void applyUpdate(HasPaymentMethodSelection hasPaymentMethodSelection, List paymentMethods) {
        hasPaymentMethodSelection.getSavedPaymentMethods().setValue(paymentMethods);
    }
}
