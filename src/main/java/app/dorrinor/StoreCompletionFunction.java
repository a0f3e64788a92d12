/*
 * An RxJava Function chosen by an integer. Selector 0 maps a KeyStore to a Completable that saves
 * it to the captured output stream with the captured password through StoreAction. Any other value
 * asks CryptoHelper to create a certificate from the captured key pair and the incoming signer.
 */
package app.dorrinor;

import app.adapters.CryptoHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.io.OutputStream;
import java.io.Serializable;
import java.security.KeyPair;
import java.security.KeyStore;

import org.bouncycastle.operator.ContentSigner;

public final class StoreCompletionFunction implements Function {
    public final int kind;
    public final Object target;
    public final Serializable value;

    public StoreCompletionFunction(Object target, Serializable value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Serializable value = this.value;
        Object target = this.target;
        switch (kind) {
            default:
                return CryptoHelper.createCertificate((CryptoHelper)target, (KeyPair)value, (ContentSigner) o);
            case 0:
                // The password travels in the Serializable slot, which a char array fills because
                // Java arrays are serializable.
                char[] password = (char[])value;
                KeyStore keyStore = (KeyStore)o;
                StoreAction action = new StoreAction((OutputStream)target, keyStore, password);
                return Completable.fromAction(action);
        }
    }
}
