// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): its key
// store of a type from a provider, loaded once and then kept, and whether StrongBox backs it, under
// the name the code in app/dorrinor uses.
package app.dorrinor;

import java.security.KeyStore;

public final class KeyStoreHolder {
    /** The loaded store, once SingleSupplier (kind 0) has loaded it. */
    public KeyStore keyStore;
    public final String type;
    /** The provider's name; null for the most preferred provider of the type. */
    public final String provider;
    /** Whether StrongBox backs the store; null until DispatchAction (kind 0) checked. */
    public Boolean strongBox;

    public KeyStoreHolder(String type, String provider) {
        this.type = type;
        this.provider = provider;
    }

    /** Whether the store comes from the default provider of its type. */
    public boolean matchesDefault() {
        return provider == null;
    }
}
