/*
 * An RxJava Function that maps one input by integer selector. Throwables go to the payment, EUDCC
 * or crypto error handlers, and a document provider list becomes an Observable of its items. A
 * Flowable goes to the application's transformer, and selector 0 wraps a save failure in
 * RxKeyStoreException inside a failed Completable. Any selector other than 0 to 4 takes the
 * payment branch.
 */
package app.dorrinor;

import com.solmero.rxkeystore.RxKeyStoreException;

import de.evvenia.luca.LucaApplication;
import de.evvenia.luca.document.provider.eudcc.EudccDocumentProvider;
import de.evvenia.luca.network.pojo.DocumentProviderDataList;
import de.evvenia.luca.payment.PaymentManager;

import app.adapters.CryptoHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorMapper implements Function {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            default:
                return PaymentManager.handleError((Throwable)o);
            case 4:
                // fromIterable emits each list element in iteration order and then completes; an
                // empty list completes at once.
                return Observable.fromIterable((DocumentProviderDataList)o);
            case 3:
                return EudccDocumentProvider.handleError((Throwable)o);
            case 2:
                return LucaApplication.transformFlowable((Flowable)o);
            case 1:
                return CryptoHelper.mapError((Throwable)o);
            case 0:
                Throwable e = (Throwable)o;
                return Completable.error(new RxKeyStoreException("Unable to save key store", e));
        }
    }
}
