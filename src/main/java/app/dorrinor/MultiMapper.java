/*
 * An RxJava Function chosen by an integer. Selector 0 turns an ArrayList into a Flowable of its
 * elements, and selector 1 builds a CryptoHelper value from a certificate. Any other value fetches
 * the version 3 endpoints from a NetworkManager.
 */
package app.dorrinor;

import de.evvenia.luca.network.NetworkManager;

import app.adapters.CryptoHelper;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Objects;

public final class MultiMapper implements Function {
    public final int kind;

    public MultiMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            default:
                return ((NetworkManager)o).getLucaEndpointsV3();
            case 1:
                Certificate cert = (Certificate)o;
                return CryptoHelper.fromCertificate(cert);
            case 0:
                ArrayList list = (ArrayList)o;
                int bufferSize = Flowable.bufferSize();
                // A null list fails here with a NullPointerException whose message is "source is
                // null", before any Flowable exists.
                Objects.requireNonNull(list, "source is null");
                return new FlowableFromIterable<>(list);
        }
    }
}
