/*
 * An RxJava Function that combines a captured Serializable with the incoming value by selector.
 * Selector 0 turns a key store into a Maybe of the key under the captured alias, and selector 1
 * pairs a captured key with an error for a preferences routine. Any other selector combines two
 * byte arrays in a MAC provider routine.
 */
package app.dorrinor;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.io.Serializable;
import java.security.KeyStore;

public final class MaybeMapper implements Function {
    public final int kind;
    public final Serializable value;

    public MaybeMapper(Serializable value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Serializable value = this.value;
        switch (kind) {
            default: {
                byte[] mac = (byte[])value;
                byte[] data = (byte[])o;
                return com.solmero.rxkeystore.provider.mac.e_2.b(mac, data);
            }
            case 1: {
                String key = (String)value;
                Throwable e = (Throwable)o;
                return com.solmero.rxpreferences.provider.g_2.d(key, e);
            }
            case 0: {
                String alias = (String)value;
                KeyStore keyStore = (KeyStore)o;
                KeyStoreCallable callable = new KeyStoreCallable(0, keyStore, alias);
                // MaybeFromCallable completes empty when the callable returns null, so a missing
                // alias gives an empty Maybe rather than an error.
                return new MaybeFromCallable<>(callable);
            }
        }
    }
}
