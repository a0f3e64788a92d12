/*
 * A deferred Action that writes one entry under an alias into a KeyStore, with an optional
 * protection parameter. It runs only when the Completable wrapping it is subscribed.
 */
package app.dorrinor;

import io.reactivex.rxjava3.functions.Action;

import java.security.KeyStore;

public final class SetEntryAction implements Action {
    public final String alias;
    public final KeyStore.Entry entry;
    public final KeyStore.ProtectionParameter protection;
    public final KeyStore keyStore;

    public SetEntryAction(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection, KeyStore keyStore) {
        this.keyStore = keyStore;
        this.alias = alias;
        this.entry = entry;
        this.protection = protection;
    }

    @Override
    public final void run() throws Exception {
        // setEntry replaces any existing entry under the same alias and throws KeyStoreException
        // if the store is not loaded.
        this.keyStore.setEntry(alias, entry, protection);
    }
}
