/*
 * A Callable that chooses its result by integer selector. Selector 0 returns a certificate from a
 * KeyStore for an alias, selector 1 returns an AliasSource lookup result, and any other value
 * returns the settings view model's ID data result. Both slots are untyped and are cast at call
 * time.
 */
package app.dorrinor;

import de.evvenia.luca.idnow.LucaIdData;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.concurrent.Callable;

import keys.AliasSource;

public final class CertificateCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CertificateCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws KeyStoreException {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            default:
                SettingsInformationViewModel model = (SettingsInformationViewModel)target;
                return SettingsInformationViewModel.handleIdData((LucaIdData)argument, model);
            case 1:
                return AliasSource.lookup((AliasSource)target, (String)argument);
            case 0:
                // getCertificate returns null when the alias is absent and throws
                // KeyStoreException if the store was never loaded.
                return ((KeyStore)target).getCertificate((String)argument);
        }
    }
}
