/*
 * An RxJava Function chosen by an integer. Selector 0 wraps a load failure in RxKeyStoreException
 * inside a failed Completable, and selector 1 takes a certificate's public key. Any other value
 * passes a string to the open test check provider.
 */
package app.dorrinor;

import com.solmero.rxkeystore.RxKeyStoreException;

import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.security.cert.Certificate;

public final class KeyStoreLoadErrorMapper implements Function {
    public final int kind;

    public KeyStoreLoadErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            default:
                String code = (String)o;
                return OpenTestCheckDocumentProvider.handleString(code);
            case 1:
                Certificate cert = (Certificate)o;
                // The key comes straight from the certificate, with no key store lookup.
                return cert.getPublicKey();
            case 0:
                Throwable e = (Throwable)o;
                return Completable.error(new RxKeyStoreException("Unable to load key store", e));
        }
    }
}
