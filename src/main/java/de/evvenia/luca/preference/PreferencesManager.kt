package de.evvenia.luca.preference

import android.content.Context
import app.animation.StaticCallable
import com.google.gson.Gson
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Persists values as JSON in the app's preferences, encrypted ([EncryptedSharedPreferencesProvider]).
 */
class PreferencesManager : Manager() {

    private lateinit var store: EncryptedSharedPreferencesProvider
    private val gson = Gson()

    override fun doInitialize(context: Context): Completable = Completable.defer(AttestationSupplier(this, 6) as Supplier<Completable>)

    fun persist(key: String, value: Any): Completable = Single.fromCallable(StaticCallable(value, 14)).flatMapCompletable { store.persist(key, it as String) }

    fun <T : Any> restoreIfAvailable(key: String, type: Class<T>): Maybe<T> {
        return Maybe.defer { store.restore(key) }.flatMap { Maybe.fromCallable { gson.fromJson(it, type) } }
    }

    /**
     * Deletes the device's keys and every value they encrypted. The keys go first: a value written meanwhile is
     * encrypted with a new key, never with one deleted after it.
     */
    fun deleteAll(): Completable = Completable.defer { application.cryptoManager.deleteKeys() }.andThen(Completable.defer { store.deleteAll() })

    companion object {
        const val PREFERENCES_NAME = "preferences"

        /** Opens the store, with the device's key store that encrypts its values. */
        @JvmStatic
        fun supplyPreferencesSource(preferencesManager: PreferencesManager): Completable {
            val store = EncryptedSharedPreferencesProvider(preferencesManager.application.cryptoManager)
            return store.initialize(preferencesManager.application).doOnComplete { preferencesManager.store = store }
        }
    }
}
