/*
 * Captures a String and an index. When run as an RxJava Action, it passes the string to
 * ConsumerManager.onConsumerIdUpdated for index 0, or to WebSocketManager.onMessageSent for any
 * other index.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.network.websocket.WebSocketManager;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback receives value.
public final class ConsumerStringAction implements Action {
    public final int index;
    public final String value;

    public ConsumerStringAction(String value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The same string, null included, is passed on unchanged whichever branch runs.
        String value = this.value;
        switch(this.index) {
            case 0: {
                ConsumerManager.onConsumerIdUpdated(value);
                return;
            }
            default: {
                WebSocketManager.onMessageSent(value);
            }
        }
    }
}
