// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served):
// the error a deletion fails with, under the obfuscated name the code uses.
package com.solmero.rxpreferences.provider

import io.reactivex.rxjava3.core.Completable
import java.io.IOException

class g_2 private constructor() {

    companion object {

        /** The value under [key] could not be deleted; [throwable] tells why. */
        @JvmStatic
        fun c(key: String, throwable: Throwable): Completable = Completable.error(IOException("Unable to delete value for key $key", throwable))
    }
}
