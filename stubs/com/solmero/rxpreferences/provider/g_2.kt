// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served): its
// provider of values kept under keys (o_2 keeps them in Android's shared preferences), under the
// obfuscated name the code uses, and the error a deletion fails with.
package com.solmero.rxpreferences.provider

import io.reactivex.rxjava3.core.Completable
import java.io.IOException

abstract class g_2 {

    /** Removes the value under [key]. */
    abstract fun delete(key: String): Completable

    companion object {

        /** The value under [key] could not be deleted; [throwable] tells why. */
        @JvmStatic
        fun c(key: String, throwable: Throwable): Completable = Completable.error(IOException("Unable to delete value for key $key", throwable))
    }
}
