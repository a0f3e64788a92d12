/*
 * Defers one of four two-argument static source calls behind an RxJava Supplier. Both arguments
 * are stored untyped and cast when get() runs.
 */
package de.evvenia.luca.consent;

import de.evvenia.luca.notification.LocalNotificationManager;
import de.evvenia.luca.payment.PaymentData;
import de.evvenia.luca.ui.payment.children.LocationPaymentResultViewModel;
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsViewModel;
import de.evvenia.luca.whatisnew.WhatIsNewMessage;

import io.reactivex.rxjava3.functions.Supplier;

public final class ConsentSupplier implements Supplier {
    public final int index;
    public final Object param1;
    public final Object param2;

    public ConsentSupplier(int index, Object param1, Object param2) {
        this.index = index;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // For indices 0 and 3, param1 is the owning object and param2 a String. For 1 and 2, the
        // data object comes first and the owner second. Any index other than 0, 1 or 2 is handled
        // as a ReservationCreationDetailsViewModel with a String.
        switch (this.index) {
            case 0:
                return ConsentManager.supplyConsentSource((ConsentManager) this.param1, (String) this.param2);
            case 1:
                return LocalNotificationManager.supplyWhatIsNewNotificationSource((WhatIsNewMessage) this.param1, (LocalNotificationManager) this.param2);
            case 2:
                return LocationPaymentResultViewModel.supplyPaymentResultSource((PaymentData) this.param1, (LocationPaymentResultViewModel) this.param2);
            default:
                return ReservationCreationDetailsViewModel.supplyReservationDetailsSource((ReservationCreationDetailsViewModel) this.param1, (String) this.param2);
        }
    }
}
