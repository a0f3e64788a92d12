/*
 * Holds only an index, and when run as an RxJava Action it calls one of three static no-argument
 * callbacks: ConsumerManager.onConsumerDataRefreshed for 0,
 * SeasonGreetingViewModel.onGreetingShown for 1, and
 * PaymentSplitByLineItemViewModel.onSplitUpdated for anything else.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.ui.myluca.seasongreeting.SeasonGreetingViewModel;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs.
public final class ConsumerSimpleAction implements Action {
    public final int index;

    public ConsumerSimpleAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch(this.index) {
            case 0: {
                ConsumerManager.onConsumerDataRefreshed();
                return;
            }
            case 1: {
                SeasonGreetingViewModel.onGreetingShown();
                return;
            }
            // Covers 2 and every other value, negatives included.
            default: {
                PaymentSplitByLineItemViewModel.onSplitUpdated();
            }
        }
    }
}
