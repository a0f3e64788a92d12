/*
 * Dispatches one of four two-argument static procedures as an RxJava Action, keyed by the index
 * that is passed first to the constructor.
 */
package de.evvenia.luca.consent;

import de.evvenia.luca.checkin.WifiConnectionData;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;
import de.evvenia.luca.ui.FragmentResultProvider;
import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Action;

import java.security.interfaces.RSAPublicKey;

public final class ConsentDispatchAction implements Action {
    public final int index;
    public final Object target;
    public final Object value;

    public ConsentDispatchAction(int index, Object target, Object value) {
        this.index = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Target is a manager only in case 0 and the default. In case 1 it is a String paired with
        // an RSAPublicKey, and in case 2 a String whose FragmentResultProvider arrives as value.
        // Index 3 and any other value run the Wi-Fi connection branch.
        switch (this.index) {
            case 0:
                ConsentManager.runWithConsent((ConsentManager) this.target, (Consent) this.value);
                return;
            case 1:
                OpenTestCheckDocumentProvider.runWithPublicKey((String) this.target, (RSAPublicKey) this.value);
                return;
            case 2:
                FragmentResultProvider.runWithResultString((String) this.target, (FragmentResultProvider) this.value);
                return;
            default:
                WifiConnectionManager.runWithConnectionData((WifiConnectionManager) this.target, (WifiConnectionData) this.value);
                return;
        }
    }
}
