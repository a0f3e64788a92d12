// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): its
// signature provider, under the obfuscated name the code uses, with the member the code calls.
package com.solmero.rxkeystore.provider.signature

import com.solmero.rxkeystore.RxKeyStoreException
import io.reactivex.rxjava3.core.Single

class e_2 {

    companion object {

        /** A failed signature, as the library reports it. */
        @JvmStatic
        fun a(throwable: Throwable): Single<ByteArray> = Single.error(RxKeyStoreException("Unable to sign data", throwable))
    }
}
