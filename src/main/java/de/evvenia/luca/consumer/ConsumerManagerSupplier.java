/*
 * Wraps a Manager and an index as an RxJava Supplier. Its get returns what one of two static
 * methods produces for that manager: index 0 casts the manager to ConsumerManager, and any other
 * index casts it to IdNowManager.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.Manager;
import de.evvenia.luca.idnow.IdNowManager;

import io.reactivex.rxjava3.functions.Supplier;

// Shared supplier class; index selects which manager callback supplies the value.
public final class ConsumerManagerSupplier implements Supplier {
    public final int index;
    public final Manager manager;

    public ConsumerManagerSupplier(Manager manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override  // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        int index = this.index;
        Manager manager = this.manager;
        // A manager whose runtime type does not match the index fails with ClassCastException
        // inside get, not when the supplier is built.
        switch(index) {
            case 0: {
                return ConsumerManager.deferConsumerData(((ConsumerManager)manager));
            }
            default: {
                return IdNowManager.deferIdentification(((IdNowManager)manager));
            }
        }
    }
}
