package de.evvenia.luca.crypto

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

/** Signs what the app attests to with a key pair of its own (EC), whose public key the backend can check it with. */
class AttestationCipherProvider(val keyPair: KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()) {

    companion object {

        /** The signature of [data], Base64-encoded. */
        @JvmStatic
        fun runAttestationTask(provider: AttestationCipherProvider, data: String): String {
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(provider.keyPair.private)
                update(data.toByteArray())
                sign()
            }
            return Base64.getEncoder().encodeToString(signature)
        }
    }
}
