/*
 * Stores string values encrypted under a single key alias. persist encrypts the value's UTF-8
 * bytes and writes them Base64-encoded, and restore reverses both steps. initialize must complete
 * before any other call, because it sets the lateinit preferences only after the crypto manager is
 * ready.
 */
package de.evvenia.luca.preference

import io.reactivex.rxjava3.functions.Function
import de.evvenia.luca.payment.PaymentDispatchAction
import android.content.Context
import com.solmero.rxpreferences.provider.o_2
import de.evvenia.luca.crypto.CryptoManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.util.Base64

/**
 * The store of [PreferencesManager]: each value encrypted with a key of the device's key store
 * ([CryptoManager]), kept in the app's shared preferences.
 */
class EncryptedSharedPreferencesProvider(private val cryptoManager: CryptoManager) {

    /**
     * Only runAction sets this, during initialize. Using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: o_2

    /**
     * The preferences are built and stored only after crypto initialization completes.
     */
    fun initialize(context: Context): Completable {
        return cryptoManager.initialize(context).andThen(Completable.fromAction(
            PreferenceDispatchAction(0, o_2(context.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE)), this)
        ))
    }

    /**
     * Base64 turns the encrypted bytes into text that the string store can hold.
     */
    fun persist(key: String, value: String): Completable {
        return cryptoManager.encrypt(KEY_ALIAS, value.toByteArray())
            .flatMapCompletable { preferences.persist(key, Base64.getEncoder().encodeToString(it)) }
    }

    /**
     * The decoder throws IllegalArgumentException on text that is not Base64, and that fails the
     * Maybe.
     */
    fun restore(key: String): Maybe<String> {
        return preferences.restore(key)
            .flatMapSingle { cryptoManager.decrypt(KEY_ALIAS, Base64.getDecoder().decode(it)) }
            .map { String(it) }
    }

    /** Deletes every value. */
    fun deleteAll(): Completable {
        // defer reads the keys at subscription, not when deleteAll is called. Keys are deleted one
        // after another. A failed delete goes to the fallback along with its key, and the
        // fallback's Completable runs in its place.
        return Observable.defer { Observable.fromIterable(preferences.keys()) }
            .concatMapCompletable { key -> preferences.delete(key).onErrorResumeNext(PaymentDispatchAction(key, 1) as Function<Throwable, Completable>) }
    }

    companion object {
        /**
         * Every value uses this one alias.
         */
        private const val KEY_ALIAS = "preferences"

        /** The provider keeps its encrypted values in [preferences]. */
        @JvmStatic
        fun runAction(preferences: o_2, provider: EncryptedSharedPreferencesProvider) {
            provider.preferences = preferences
        }
    }
}
