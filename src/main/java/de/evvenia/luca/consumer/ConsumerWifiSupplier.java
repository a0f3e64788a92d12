/*
 * Wraps a Manager, a Serializable argument and an index as an RxJava Supplier. get casts both
 * values to the types the index expects and returns what the matching static method builds. Index
 * 0 pairs a ConsumerManager with a String, and any other index pairs a WifiConnectionManager with
 * WifiConnectionData.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.Manager;
import de.evvenia.luca.checkin.WifiConnectionData;
import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Supplier;

import java.io.Serializable;

// Shared supplier class; index selects which manager callback supplies the value.
public final class ConsumerWifiSupplier implements Supplier {
    public final int index;
    public final Manager manager;
    /**
     * Typed as Serializable so that one field can hold either the String or the
     * WifiConnectionData, and its runtime type must match the index.
     */
    public final Serializable argument;

    public ConsumerWifiSupplier(Manager manager, Serializable argument, int index) {
        this.index = index;
        this.manager = manager;
        this.argument = argument;
    }

    @Override  // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        int index = this.index;
        Serializable argument = this.argument;
        Manager manager = this.manager;
        switch(index) {
            case 0: {
                return ConsumerManager.deferConsumerUpdate(((ConsumerManager)manager), ((String)argument));
            }
            default: {
                return WifiConnectionManager.deferWifiConnection(((WifiConnectionManager)manager), ((WifiConnectionData)argument));
            }
        }
    }
}
