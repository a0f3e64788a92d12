// Stand-in for the internals of the product maker's key-store library (com.solmero.rxkeystore, not
// served), under the name its code uses: key pairs generated with the parameters a key asks for.
package app.adapters

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec

class t_2 private constructor() {

    companion object {
        /** A new key pair of [generator], initialized with [spec]. */
        @JvmStatic
        fun G(generator: KeyPairGenerator, spec: AlgorithmParameterSpec): KeyPair {
            generator.initialize(spec)
            return generator.generateKeyPair()
        }
    }
}
