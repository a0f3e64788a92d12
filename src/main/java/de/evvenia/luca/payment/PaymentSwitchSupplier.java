/*
 * Supplies a value on demand by passing the stored target to a static method picked by kind. Kind
 * 0 expects a PaymentManager, and any other kind expects a ReservationDetailsViewModel; the cast
 * happens only in get.
 */
package de.evvenia.luca.payment;

import de.evvenia.luca.ui.reservations.details.ReservationDetailsViewModel;

import io.reactivex.rxjava3.functions.Supplier;

public final class PaymentSwitchSupplier implements Supplier {
    public final int kind;
    public final Object target;

    public PaymentSwitchSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return PaymentManager.supplyDeferred((PaymentManager) this.target);
            default:
                return ReservationDetailsViewModel.supplyDeferred((ReservationDetailsViewModel) this.target);
        }
    }
}
