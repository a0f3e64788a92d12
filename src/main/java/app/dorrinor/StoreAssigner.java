/*
 * A Consumer that records the KeyStore it receives in the holder, so later requests can reuse it.
 */
package app.dorrinor;

import io.reactivex.rxjava3.functions.Consumer;

import java.security.KeyStore;

public final class StoreAssigner implements Consumer {
    public final KeyStoreHolder holder;

    public StoreAssigner(KeyStoreHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object keyStore) {
        this.holder.keyStore = (KeyStore)keyStore;
    }
}
