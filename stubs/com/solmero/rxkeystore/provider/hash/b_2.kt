// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): its hash
// provider, under the obfuscated name the code uses, with the members the app's code calls.
package com.solmero.rxkeystore.provider.hash

import com.solmero.rxkeystore.RxKeyStoreException
import io.reactivex.rxjava3.core.Single
import java.security.MessageDigest

class b_2(val algorithm: String) {

    companion object {

        /** The digest of [data]. */
        @JvmStatic
        fun b(data: ByteArray, digest: MessageDigest): ByteArray = digest.digest(data)

        /** A new digest of the provider's algorithm. */
        @JvmStatic
        fun a(provider: b_2): Single<MessageDigest> = Single.fromCallable { MessageDigest.getInstance(provider.algorithm) }

        /** A failed hash, as the library reports it. */
        @JvmStatic
        fun d(throwable: Throwable): Single<ByteArray> = Single.error(RxKeyStoreException("Unable to hash data", throwable))
    }
}
