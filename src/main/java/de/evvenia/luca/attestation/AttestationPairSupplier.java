/*
 * Packages a two-argument static source call as an RxJava Supplier: both arguments are held until
 * get() runs, and the stored index chooses among six methods. The roles of first and second depend
 * on the index. In cases 0 and 4 the manager arrives as second and the data as first, while
 * elsewhere the manager is first. Each case casts both fields, so callers must pass the arguments
 * in the order their index expects.
 */
package de.evvenia.luca.attestation;

import android.net.wifi.WifiConfiguration;

import com.google.firebase.messaging.a0_2;

import de.evvenia.luca.checkin.WifiConnectionData;
import de.evvenia.luca.crypto.CryptoManager;
import de.evvenia.luca.notification.PushNotificationManager;
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel;
import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Supplier;

public final class AttestationPairSupplier implements Supplier {
    public final int index;
    public final Object first;
    public final Object second;

    public AttestationPairSupplier(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // For example, index 4 expects a WifiConfiguration first and the manager second, whereas
        // index 5 expects the manager first and a WifiConnectionData second; every index from 5
        // upward takes that last branch.
        switch (this.index) {
            case 0:
                return AttestationManager.supplyAttestationSourceForBytes((AttestationManager) this.second, (byte[]) this.first);
            case 1:
                return CryptoManager.supplyCryptoSourceForString((CryptoManager) this.first, (String) this.second);
            case 2:
                return PushNotificationManager.supplyPushNotificationSource((PushNotificationManager) this.first, (a0_2) this.second);
            case 3:
                return MagicLinkViewModel.supplyMagicLinkSource((MagicLinkViewModel) this.first, (String) this.second);
            case 4:
                return WifiConnectionManager.supplyWifiConfigurationSource((WifiConfiguration) this.first, (WifiConnectionManager) this.second);
            default:
                return WifiConnectionManager.supplyWifiConnectionSource((WifiConnectionManager) this.first, (WifiConnectionData) this.second);
        }
    }
}
