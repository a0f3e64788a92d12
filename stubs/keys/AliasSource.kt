// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): what
// answers whether a key store holds an entry under an alias, under the name the code uses.
package keys

import java.security.KeyStore

class AliasSource(val keyStore: KeyStore) {

    companion object {

        /** Whether [source]'s key store holds an entry under [alias]. */
        @JvmStatic
        fun lookup(source: AliasSource, alias: String): Boolean = source.keyStore.containsAlias(alias)
    }
}
