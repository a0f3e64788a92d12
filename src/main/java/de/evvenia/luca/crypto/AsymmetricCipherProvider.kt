package de.evvenia.luca.crypto

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/** Public keys of others (RSA), as they hand them out: X.509-encoded. */
class AsymmetricCipherProvider {

    companion object {
        private const val KEY_ALGORITHM = "RSA"

        fun decodeKey(encoded: ByteArray): PublicKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(X509EncodedKeySpec(encoded))
    }
}
