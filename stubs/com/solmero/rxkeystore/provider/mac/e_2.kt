// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): its MAC
// provider, under the obfuscated name the code uses, with the members the code calls.
package com.solmero.rxkeystore.provider.mac

import com.solmero.rxkeystore.RxKeyStoreException
import io.reactivex.rxjava3.core.Single
import java.security.MessageDigest

class e_2 {

    companion object {

        /** Whether [mac] is the MAC computed for the data, [computed]. */
        @JvmStatic
        fun b(mac: ByteArray, computed: ByteArray): Single<Boolean> = Single.just(MessageDigest.isEqual(mac, computed))

        /** A failed MAC, as the library reports it. */
        @JvmStatic
        fun d(throwable: Throwable): Single<ByteArray> = Single.error(RxKeyStoreException("Unable to compute MAC", throwable))
    }
}
