/*
 * A deferred Action that writes a KeyStore to the given stream, protected by the given password.
 * store throws KeyStoreException if the store was never loaded.
 */
package app.dorrinor;

import io.reactivex.rxjava3.functions.Action;

import java.io.OutputStream;
import java.security.KeyStore;

public final class StoreAction implements Action {
    public final KeyStore keyStore;
    public final OutputStream stream;
    public final char[] password;

    public StoreAction(OutputStream stream, KeyStore keyStore, char[] password) {
        this.keyStore = keyStore;
        this.stream = stream;
        this.password = password;
    }

    @Override
    public final void run() throws Exception {
        this.keyStore.store(this.stream, this.password);
    }
}
