/*
 * Wraps a deferred RxJava Action that holds an integer selector and two untyped slots. When run
 * executes, it casts the slots to the types the chosen branch expects and passes them to one
 * static handler. Selector 0 instead deletes a key store entry. Callers must pair each selector
 * with objects of the right types, because a mismatch shows up only as a ClassCastException when
 * run executes.
 */
package app.dorrinor;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;

import de.evvenia.luca.consumer.ConsumerManager;
import de.evvenia.luca.location.GeofenceManager;
import de.evvenia.luca.network.pojo.ConsumerResponseData;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountViewModel;
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularViewModel;

import io.reactivex.rxjava3.functions.Action;

import java.security.KeyStore;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in run. Any value outside 0 through 4 falls through to the default
     * BecomeRegularViewModel branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() throws Exception {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            default:
                BecomeRegularViewModel.handleBundle((BecomeRegularViewModel)target, (Bundle)argument);
                break;
            case 4: {
                // Selector 4 reverses the slot order: target holds the Bundle and argument holds
                // the view model.
                Bundle savedInstanceState = (Bundle)target;
                PaymentSplitCustomAmountViewModel viewModel = (PaymentSplitCustomAmountViewModel)argument;
                PaymentSplitCustomAmountViewModel.handleBundle(savedInstanceState, viewModel);
                break;
            }
            case 3: {
                PaymentSplitByLineItemViewModel viewModel = (PaymentSplitByLineItemViewModel)target;
                String key = (String)argument;
                PaymentSplitByLineItemViewModel.handleString(viewModel, key);
                break;
            }
            case 2: {
                ConsumerManager manager = (ConsumerManager)target;
                ConsumerResponseData registrationData = (ConsumerResponseData)argument;
                ConsumerManager.handleRegistrationData(manager, registrationData);
                break;
            }
            case 1: {
                GeofenceManager manager = (GeofenceManager)target;
                OnCompleteListener completionCallback = (OnCompleteListener)argument;
                GeofenceManager.handleCallback(manager, completionCallback);
                break;
            }
            case 0: {
                KeyStore keyStore = (KeyStore)target;
                String alias = (String)argument;
                // Exceptions from deleteEntry, such as KeyStoreException when the store is not
                // loaded, propagate out of run, which declares throws Exception.
                keyStore.deleteEntry(alias);
            }
        }
    }
}
