/*
 * Maps a KeyStore to a Completable that stores the captured entry under the captured alias through
 * SetEntryAction.
 */
package app.dorrinor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.security.KeyStore;

public final class SetEntryFunction implements Function {
    public final String alias;
    public final KeyStore.Entry entry;
    public final KeyStore.ProtectionParameter protection;

    public SetEntryFunction(String alias, KeyStore.Entry entry) {
        this.alias = alias;
        this.entry = entry;
        // Protection is always null here, so the entry is written without a protection parameter.
        protection = null;
    }

    @Override
    public final Object apply(Object o) {
        KeyStore keyStore = (KeyStore)o;
        return Completable.fromAction(new SetEntryAction(this.alias, this.entry, this.protection, keyStore));
    }
}
