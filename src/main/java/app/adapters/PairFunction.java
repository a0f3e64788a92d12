/*
 * Binds two fixed values at construction and combines them with the value passed to apply().
 * Depending on kind, it either derives a shared secret from a private key, a public key and a
 * KeyAgreement, or applies geofence data to a client.
 */
package app.adapters;

import de.evvenia.luca.location.GeofenceManager;

import geofence.GeofenceClient;
import geofence.GeofenceData;

import io.reactivex.rxjava3.functions.Function;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;

public final class PairFunction implements Function
{
    public final int kind;

    public final Object first;

    public final Object second;

    public PairFunction(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input)
    {
        // Zero selects the key agreement path; every other kind, negatives included, selects the
        // geofence path.
        switch (kind) {
            case 0:
                return CryptoHelper.generateSharedSecret(
                        (PrivateKey) first,
                        (PublicKey) second,
                        (KeyAgreement) input);
            default:
                return GeofenceManager.applyToClient(
                        (GeofenceManager) first,
                        (GeofenceData) second,
                        (GeofenceClient) input);
        }
    }
}
