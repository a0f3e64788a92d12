/*
 * Binds a ConsumerManager to one of two static ConsumerManager callbacks, so that the pair can be
 * passed as an RxJava Action: index 0 selects onConsumerDataStored, and any other index selects
 * onConsumerDataInvalidated.
 */
package de.evvenia.luca.consumer;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs on the manager.
public final class ConsumerManagerAction implements Action {
    public final int index;
    public final ConsumerManager consumerManager;

    public ConsumerManagerAction(ConsumerManager consumerManager, int index) {
        this.index = index;
        this.consumerManager = consumerManager;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int index = this.index;
        ConsumerManager consumerManager = this.consumerManager;
        switch(index) {
            case 0: {
                ConsumerManager.onConsumerDataStored(consumerManager);
                return;
            }
            // Any index other than 0, negatives included, lands here.
            default: {
                ConsumerManager.onConsumerDataInvalidated(consumerManager);
            }
        }
    }
}
