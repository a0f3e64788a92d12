/*
 * Wraps a string and an integer selector so one object can be handed to RxJava either as an Action
 * or as a Function. The selector fixed at construction picks the static target in both methods.
 */
package de.evvenia.luca.payment;

import com.solmero.rxpreferences.provider.g_2;

import de.evvenia.luca.ui.myluca.mydocuments.MyDocumentsViewModel;

import app.dorrinor.ActionDispatcher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.security.KeyStore;

public final class PaymentDispatchAction implements Action, Function {
    /**
     * Selector: 0 routes both methods to their payment branches, and every other value falls to
     * the default branches.
     */
    public final int kind;
    public final String value;

    public PaymentDispatchAction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PaymentManager.runForValue(this.value);
                return;
            default:
                MyDocumentsViewModel.runForValue(this.value);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                KeyStore keyStore = (KeyStore) obj;
                // Wraps the work in a Completable, so the dispatcher runs only when something
                // subscribes.
                return Completable.fromAction(new ActionDispatcher(0, keyStore, this.value));
            default:
                return g_2.c(this.value, (Throwable) obj);
        }
    }
}
