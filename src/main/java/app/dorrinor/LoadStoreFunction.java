/*
 * Maps a KeyStore to a Completable that loads it from the captured stream and password through
 * LoadStoreAction selector 0. Nothing is read until the Completable is subscribed.
 */
package app.dorrinor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.io.InputStream;
import java.security.KeyStore;

public final class LoadStoreFunction implements Function {
    public final InputStream stream;
    public final char[] password;

    public LoadStoreFunction(InputStream stream, char[] password) {
        this.stream = stream;
        this.password = password;
    }

    @Override
    public final Object apply(Object o) {
        KeyStore ks = (KeyStore)o;
        return Completable.fromAction(new LoadStoreAction(ks, this.stream, this.password, 0));
    }
}
