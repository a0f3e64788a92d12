// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): its
// cipher provider, under the obfuscated name the code uses, with the members the app calls.
package com.solmero.rxkeystore.provider.cipher

import com.solmero.rxkeystore.RxKeyStoreException
import io.reactivex.rxjava3.core.Single

class i_2 {

    companion object {

        /** A failed decryption, as the library reports it. */
        @JvmStatic
        fun g(throwable: Throwable): Single<ByteArray> = Single.error(RxKeyStoreException("Unable to decrypt data", throwable))

        /** A failed encryption with [provider], as the library reports it. */
        @JvmStatic
        fun b(provider: i_2, throwable: Throwable): Single<ByteArray> = Single.error(RxKeyStoreException("Unable to encrypt data", throwable))
    }
}
