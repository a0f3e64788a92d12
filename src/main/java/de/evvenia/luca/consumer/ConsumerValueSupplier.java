/*
 * Wraps a target and an index as an RxJava Supplier whose get returns the result of one of three
 * static methods: ConsumerManager for 0, LocalNotificationManager for 1, and
 * LocationPaymentFlowViewModel for anything else. The target is cast to the class of the chosen
 * method, so a mismatched pair fails with ClassCastException on get rather than at construction.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.notification.LocalNotificationManager;
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel;

import io.reactivex.rxjava3.functions.Supplier;

// Shared supplier class; index selects which callback supplies the value.
public final class ConsumerValueSupplier implements Supplier {
    public final int index;
    public final Object target;

    public ConsumerValueSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override  // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        int index = this.index;
        Object target = this.target;
        switch(index) {
            case 0: {
                return ConsumerManager.deferConsumerFetch(((ConsumerManager)target));
            }
            case 1: {
                return LocalNotificationManager.deferNotificationUpdate(((LocalNotificationManager)target));
            }
            default: {
                return LocationPaymentFlowViewModel.deferPaymentFlow(((LocationPaymentFlowViewModel)target));
            }
        }
    }
}
