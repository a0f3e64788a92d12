/*
 * A Callable that chooses its work by selector. It creates and loads a KeyStore, reads a key from
 * one, reads from a StorageHolder delegate, or, for any other selector, runs the settings view
 * model's reservation handler. The two-argument constructor fixes selector 1, and the key store
 * supplier uses it to build a fresh store on first use.
 */
package app.dorrinor;

import de.evvenia.luca.network.pojo.reservations.ReservationResponseData;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

import storage.StorageHolder;

public final class KeyStoreCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The slots are swapped here: provider goes into argument and type into target, matching how
     * branch 1 reads them back.
     */
    public KeyStoreCallable(String provider, String type) {
        this.kind = 1;
        this.argument = provider;
        this.target = type;
    }

    public KeyStoreCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            default:
                return SettingsInformationViewModel.handleReservation((SettingsInformationViewModel)target, (ReservationResponseData)argument);
            case 2:
                return ((StorageHolder)target).delegate.get(argument);
            case 1: {
                String provider = (String)argument;
                String type = (String)target;
                KeyStore keyStore;
                // A null provider lets the platform pick the first provider that supports the
                // type. A named provider that is not registered makes getInstance throw
                // NoSuchProviderException.
                if (provider != null) {
                    keyStore = KeyStore.getInstance(type, provider);
                } else {
                    keyStore = KeyStore.getInstance(type);
                }

                // load(null) initialises the store without reading a stream. A KeyStore must be
                // loaded before calls such as getKey or getCertificate, which otherwise throw
                // KeyStoreException.
                keyStore.load(null);
                return keyStore;
            }
            case 0: {
                KeyStore keyStore = (KeyStore)target;
                String alias = (String)argument;
                // The key is requested with a null password, and getKey returns null for an
                // unknown alias.
                return keyStore.getKey(alias, null);
            }
        }
    }
}
