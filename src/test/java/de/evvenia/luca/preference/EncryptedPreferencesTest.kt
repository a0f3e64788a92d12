/*
 * Checks that the app's shared preferences hold only ciphertext under a key from the device key
 * store, that the key outlives one CryptoManager instance, that altered ciphertext is rejected,
 * and that deleting the account discards both the old values and their key. Values are read raw
 * from the preferences file, Base64-decoded, then decrypted or altered directly, going through the
 * preferences manager only where its failure is the point.
 */
package de.evvenia.luca.preference

import android.content.Context
import com.solmero.rxkeystore.RxKeyStoreException
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.crypto.CryptoManager
import de.evvenia.luca.network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class EncryptedPreferencesTest : AppHostTestBase() {

    @Test
    fun preferencesAreKeptEncryptedWithTheKeyOfTheDevicesKeyStore() {
        AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        val consumerId = AppHost.consumerId()!!
        // The raw preferences file, read past the preferences manager, so the test sees what is
        // actually stored.
        val preferences = AppHost.application.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE)
        val stored = Base64.getDecoder().decode(preferences.getString(NetworkManager.CONSUMER_ID_KEY, null)!!)
        // ISO-8859-1 turns each byte into exactly one character, so any plaintext copy of the id
        // in the bytes would show up as a substring.
        assertFalse(String(stored, Charsets.ISO_8859_1).contains(consumerId))

        // the key is kept in the key store's file, as after the app's restart
        val restarted = CryptoManager().apply { initialize(AppHost.application).blockingAwait() }
        // A fresh CryptoManager decrypts with the alias preferences; the plaintext is the id in
        // quotes, so values are stored as JSON strings.
        assertEquals("\"$consumerId\"", String(restarted.decrypt("preferences", stored).blockingGet()))

        // a changed value is not taken for the app's own
        stored[stored.size - 1] = (stored.last() + 1).toByte()
        preferences.edit().putString(NetworkManager.CONSUMER_ID_KEY, Base64.getEncoder().encodeToString(stored)).commit()
        // runCatching turns the blocking error into a result so its cause can be inspected.
        val error = runCatching { AppHost.application.preferencesManager.restoreIfAvailable(NetworkManager.CONSUMER_ID_KEY, String::class.java).blockingGet() }
        assertTrue(error.exceptionOrNull().toString(), error.exceptionOrNull()?.cause is RxKeyStoreException)
    }

    @Test
    fun deletedAccountLeavesNeitherItsValuesNorTheirKeyOnTheDevice() {
        AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        val preferences = AppHost.application.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Copied before deletion so it can be compared with what is stored afterwards.
        val formerValues = preferences.all.toMap()
        // The base URL's ciphertext is kept to test later whether the old key can still read it.
        val former = Base64.getDecoder().decode(formerValues[NetworkManager.BASE_URL_KEY] as String)

        AppHost.application.consumerManager.deleteAccount(null).blockingAwait()

        // none of the former values is kept (the start's services, still running, may write theirs again), and the
        // new consumer's id is, under a new key
        assertTrue(formerValues.none { (key, value) -> preferences.all[key] == value })
        assertTrue(preferences.contains(NetworkManager.CONSUMER_ID_KEY))
        // The old ciphertext no longer decrypts under the preferences alias, so the key behind it
        // has been replaced.
        val error = runCatching { AppHost.application.cryptoManager.decrypt("preferences", former).blockingGet() }.exceptionOrNull()
        assertTrue(error.toString(), error?.cause is RxKeyStoreException)
    }
}
