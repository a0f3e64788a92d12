package de.evvenia.luca.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import de.evvenia.luca.Manager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Persists values as JSON in the app's shared preferences.
 */
class PreferencesManager : Manager() {

    private lateinit var preferences: SharedPreferences
    private val gson = Gson()

    override fun doInitialize(context: Context): Completable {
        return Completable.fromAction {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    fun persist(key: String, value: Any): Completable {
        return Completable.fromAction { preferences.edit().putString(key, gson.toJson(value)).apply() }
    }

    fun <T : Any> restoreIfAvailable(key: String, type: Class<T>): Maybe<T> {
        return Maybe.fromCallable { preferences.getString(key, null)?.let { gson.fromJson(it, type) } }
    }

    companion object {
        const val PREFERENCES_NAME = "preferences"
    }
}
