/*
 * Defers one of three three-argument static calls behind an RxJava Supplier. The arguments are
 * kept as untyped fields until get() casts them for the method the index selects.
 */
package de.evvenia.luca.authentication;

import de.evvenia.luca.crypto.CryptoManager;
import de.evvenia.luca.notification.LocalNotificationManager;

import io.reactivex.rxjava3.functions.Supplier;

import java.security.PrivateKey;

public final class AuthenticationKeySupplier implements Supplier {
    public final int index;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public AuthenticationKeySupplier(Object param1, Object param2, Object param3, int index) {
        this.index = index;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // The meaning of param1 to param3 differs by index. For 0 they are two
        // AuthenticationRequest values and an AuthenticationResult; for 1 they are a
        // CryptoManager, a byte array and a PrivateKey; for any other index they are a
        // LocalNotificationManager and two strings.
        switch (this.index) {
            case 0:
                return AuthenticationManager.supplyAuthenticationResult((AuthenticationRequest) this.param1, (AuthenticationRequest) this.param2, (AuthenticationResult) this.param3);
            case 1:
                return CryptoManager.supplyCryptoSourceForKey((CryptoManager) this.param1, (byte[]) this.param2, (PrivateKey) this.param3);
            default:
                return LocalNotificationManager.supplyNotificationSource((LocalNotificationManager) this.param1, (String) this.param2, (String) this.param3);
        }
    }
}
