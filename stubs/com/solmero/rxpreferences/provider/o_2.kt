// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served): its
// provider over Android's shared preferences, under the obfuscated name the code uses; it keeps
// strings under keys.
package com.solmero.rxpreferences.provider

import android.content.SharedPreferences
import app.adapters.ArgumentCallable
import app.adapters.DispatchCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Callable

class o_2(private val preferences: SharedPreferences) : g_2() {

    @Suppress("UNCHECKED_CAST")
    fun restore(key: String): Maybe<String> = Maybe.fromCallable(ArgumentCallable(1, this, key) as Callable<String>)

    override fun persist(key: String, value: String): Completable = Completable.fromAction { preferences.edit().putString(key, value).apply() }

    fun keys(): Set<String> = preferences.all.keys

    override fun delete(key: String): Completable = Completable.fromCallable(DispatchCallable(1, this, key))

    companion object {

        @JvmStatic
        fun o(provider: o_2): Observable<String> = Observable.fromIterable(provider.keys())

        /** The value under [key], or none. */
        @JvmStatic
        fun p(provider: o_2, key: String): String? = provider.preferences.getString(key, null)

        /** Removes the value under [key]; whether that was written. */
        @JvmStatic
        fun q(provider: o_2, key: String): Boolean = provider.preferences.edit().remove(key).commit()
    }
}
