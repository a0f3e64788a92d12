/*
 * A Supplier that, by selector, defers to one of several static supply methods, or for selector 0
 * returns a Single of the holder's KeyStore. Selector 0 caches its result. The first subscription
 * creates and loads the store through KeyStoreCallable and maps creation failures to
 * KeyStoreInitializationException through ErrorHandler 0. It then writes the success into the
 * holder through StoreAssigner, so later calls return Single.just of the cached store.
 */
package app.dorrinor;

import de.evvenia.luca.attestation.AttestationManager;
import de.evvenia.luca.location.GeofenceManager;
import de.evvenia.luca.network.NetworkManager;
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel;

import app.adapters.CryptoHelper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.security.KeyStore;

public final class SingleSupplier implements Supplier {
    public final int kind;
    public final Object target;

    public SingleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                return PaymentReceiptViewModel.supply((PaymentReceiptViewModel)target);
            case 5:
                return NetworkManager.supply((NetworkManager)target);
            case 4:
                return GeofenceManager.supply((GeofenceManager)target);
            case 3:
                return AttestationManager.supply((AttestationManager)target);
            case 2:
                return com.solmero.rxkeystore.provider.hash.b_2.a((com.solmero.rxkeystore.provider.hash.b_2)target);
            case 1:
                return CryptoHelper.supplyDefault((CryptoHelper)target);
            case 0:
                KeyStoreHolder holder = (KeyStoreHolder)target;
                KeyStore store = holder.keyStore;
                Single single;
                // The null check runs when get is called, not on subscribe, so a Single obtained
                // before the cache is filled still creates its own store.
                if (store != null) {
                    single = Single.just(store);
                } else {
                    // Creates and caches the key store on first use
                    KeyStoreCallable callable = new KeyStoreCallable(holder.provider, holder.type);
                    // The order matters: doOnSuccess sits after onErrorResumeNext, so only a
                    // created store is cached, and a failure leaves the holder empty for the next
                    // attempt.
                    single = new SingleFromCallable<>(callable).onErrorResumeNext(new ErrorHandler(0)).doOnSuccess(new StoreAssigner(holder));
                }
                return single;
        }
    }
}
