/*
 * Serves two roles keyed by one selector. As a DependencyFactory it builds a CombinedRegistry from
 * the container's RegistryEntry set and a process-wide GlobalRegistry, or for selector 0 delegates
 * to the transport registrar. As an RxJava Function it maps a Throwable to a handler's result, or
 * for selector 0 to a failed Completable. Selector 0 in create and selector 0 in apply are
 * unrelated cases.
 */
package app.dorrinor;

import com.google.firebase.datatransport.TransportRegistrar;
import com.solmero.rxkeystore.RxKeyStoreException;

import components.DependencyContainer;
import components.DependencyFactory;

import de.evvenia.luca.document.provider.baercode.BaercodeDocumentProvider;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;
import de.evvenia.luca.network.endpoints.LucaEndpointsV3;
import de.evvenia.luca.payment.PaymentsPagingSource;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Set;

import registry.CombinedRegistry;
import registry.GlobalRegistry;
import registry.RegistryEntry;

public final class RegistrarFunction implements Function, DependencyFactory {
    public final int kind;

    public RegistrarFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Any selector other than 0 takes the registry branch.
        switch (this.kind) {
            default:
                Set interopComponents = container.setOf(RegistryEntry.class);
                GlobalRegistry handle = GlobalRegistry.instance;
                // Lazily creates the shared registry instance
                if (handle == null) {
                    synchronized(GlobalRegistry.class) {
                        handle = GlobalRegistry.instance;
                        // The second check inside the lock stops two threads that both saw null
                        // outside it from each creating an instance, where the later assignment
                        // would replace the earlier one.
                        if (handle == null) {
                            handle = new GlobalRegistry();
                            GlobalRegistry.instance = handle;
                        }
                    }
                }

                return new CombinedRegistry(interopComponents, handle);
            case 0:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public Object apply(Object o) {
        // Any selector above 7 uses the line-item split view model's error handler. Selector 4 is
        // the only branch whose input is not a Throwable.
        switch (this.kind) {
            default:
                return PaymentSplitByLineItemViewModel.handleError((Throwable)o);
            case 7:
                return PaymentsPagingSource.handleError((Throwable)o);
            case 6:
                return OpenTestCheckDocumentProvider.handleError((Throwable)o);
            case 5: {
                Throwable throwable = (Throwable)o;
                return BaercodeDocumentProvider.handleError(throwable);
            }
            case 4:
                return ((LucaEndpointsV3)o).getSupportedVersionNumber();
            case 3:
                return com.solmero.rxkeystore.provider.signature.e_2.a((Throwable)o);
            case 2:
                return com.solmero.rxkeystore.provider.hash.b_2.d((Throwable)o);
            case 1:
                return com.solmero.rxkeystore.provider.cipher.i_2.f((Throwable)o);
            case 0: {
                Throwable e = (Throwable)o;
                // The wrapped cause stays available through getCause, and the Completable signals
                // the error only when subscribed.
                return Completable.error(new RxKeyStoreException("Unable to delete key store entry", e));
            }
        }
    }
}
