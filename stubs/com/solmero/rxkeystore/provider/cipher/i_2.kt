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

        /** A key that could not be made for the cipher, as the library reports it. */
        @JvmStatic
        fun f(throwable: Throwable): Single<Any> = Single.error(RxKeyStoreException("Unable to generate key", throwable))

        /** A cipher that could not be set up, as the library reports it. */
        @JvmStatic
        fun h(throwable: Throwable): Single<Any> = Single.error(RxKeyStoreException("Unable to initialize cipher", throwable))
    }
}
