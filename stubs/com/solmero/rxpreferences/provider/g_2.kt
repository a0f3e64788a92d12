// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served): its
// provider of values kept under keys (o_2 keeps them in Android's shared preferences), under the
// obfuscated name the code uses, and the error a deletion fails with.
package com.solmero.rxpreferences.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

abstract class g_2 {

    /** Removes the value under [key]. */
    abstract fun delete(key: String): Completable

    /** Keeps [value] under [key]. */
    abstract fun persist(key: String, value: String): Completable

    companion object {

        /** The value under [key] could not be deleted; [throwable] tells why. */
        @JvmStatic
        fun c(key: String, throwable: Throwable): Completable = Completable.error(IOException("Unable to delete value for key $key", throwable))

        /** Keeps [value] under [key] in [provider], done when it returns. */
        @JvmStatic
        fun a(provider: g_2, value: Any, key: String) = provider.persist(key, value.toString()).blockingAwait()

        /** The value under [key] could not be restored; [throwable] tells why. */
        @JvmStatic
        fun d(key: String, throwable: Throwable): Maybe<Any> = Maybe.error(IOException("Unable to restore value for key $key", throwable))

        /** The [keys] kept, gathered. */
        @JvmStatic
        fun l(keys: Observable<*>): Single<out List<*>> = keys.toList()
    }
}
