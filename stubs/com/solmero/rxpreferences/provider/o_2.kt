// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served): its
// provider over Android's shared preferences, under the obfuscated name the code uses; it keeps
// strings under keys.
package com.solmero.rxpreferences.provider

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class o_2(private val preferences: SharedPreferences) {

    fun restore(key: String): Maybe<String> = Maybe.fromCallable { preferences.getString(key, null) }

    fun persist(key: String, value: String): Completable = Completable.fromAction { preferences.edit().putString(key, value).apply() }

    fun keys(): Set<String> = preferences.all.keys

    fun delete(key: String): Completable = Completable.fromAction { preferences.edit().remove(key).apply() }
}
