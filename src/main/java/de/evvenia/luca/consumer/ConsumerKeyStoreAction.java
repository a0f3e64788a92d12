/*
 * Serves as both an RxJava Function and an Action, and one stored index chooses the branch in
 * apply and in run. The same index picks unrelated work in each method: index 0 wraps a key store
 * error in apply but calls ConsumerManager.onConsumerDeleted in run, while index 2 maps a
 * GeofenceEvent in apply and calls HasPaymentProcessing.onPaymentProcessed in run.
 */
package de.evvenia.luca.consumer;

import com.solmero.rxkeystore.RxKeyStoreException;

import de.evvenia.luca.location.GeofenceManager;
import de.evvenia.luca.ui.payment.HasPaymentProcessing;

import geofencing.GeofenceEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.security.KeyStore;

// Shared callback class; index selects which callback runs.
public final class ConsumerKeyStoreAction implements Action, Function {
    public final int index;

    public ConsumerKeyStoreAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) throws Throwable {
        switch(this.index) {
            case 0: {
                // Turns the incoming Throwable into a failed Completable whose RxKeyStoreException
                // keeps it as the cause, so the error travels downstream instead of being thrown
                // here.
                return Completable.error(new RxKeyStoreException("Unable to set key store entry", ((Throwable)input)));
            }
            case 1: {
                return ((KeyStore)input).aliases();
            }
            default: {
                return GeofenceManager.mapGeofenceEvent(((GeofenceEvent)input));
            }
        }
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch(this.index) {
            case 0: {
                ConsumerManager.onConsumerDeleted();
                return;
            }
            default: {
                HasPaymentProcessing.onPaymentProcessed();
            }
        }
    }
}
