/*
 * An RxJava Function whose integer selector picks one of seven mappings of its single input. Most
 * branches turn a Throwable into a result or a failed Single; one maps an OpenTestCheckDocument
 * and one maps an Observable. Selectors 0 and 4 wrap the cause in a library exception, so the
 * original error stays reachable through getCause.
 */
package app.dorrinor;

import com.solmero.rxkeystore.KeyStoreInitializationException;
import com.solmero.rxpreferences.serializer.SerializerException;

import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorHandler implements Function {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Any selector above 5 uses the featured-locations error handler.
        switch (this.kind) {
            default:
                return FeaturedLocationsViewModel.handleError((Throwable)o);
            case 5: {
                OpenTestCheckDocument document = (OpenTestCheckDocument)o;
                return OpenTestCheckDocumentProvider.handleDocument(document);
            }
            case 4: {
                Throwable e = (Throwable)o;
                // Single.error gives a Single that fails on subscribe with the wrapped exception,
                // rather than throwing from apply.
                return Single.error(new SerializerException("Unable to serialize value", e));
            }
            case 3:
                return com.solmero.rxpreferences.provider.g_2.l((Observable) o);
            case 2: {
                Throwable e = (Throwable)o;
                return com.solmero.rxkeystore.provider.mac.e_2.d(e);
            }
            case 1: {
                Throwable e = (Throwable)o;
                return com.solmero.rxkeystore.provider.cipher.i_2.h(e);
            }
            case 0: {
                Throwable e = (Throwable)o;
                return Single.error(new KeyStoreInitializationException("Unable to initialize keystore", e));
            }
        }
    }
}
