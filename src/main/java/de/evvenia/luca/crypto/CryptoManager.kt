/*
 * Keeps AES-256 secret keys under aliases in a PKCS12 key store held in a file in the app's
 * no-backup directory. doInitialize sets the file path and loads the store if the file exists, and
 * save writes the whole store back after each added or deleted key. Keys already read are cached
 * in the keys map, and all access to the store and that map is synchronized on the store object.
 * encrypt and decrypt use AES in GCM mode and put the 12-byte IV in front of the cipher text. A
 * signing helper and a byte-joining helper live in the companion.
 */
package de.evvenia.luca.crypto

import io.reactivex.rxjava3.functions.Function
import de.evvenia.luca.payment.PaymentDispatchAction
import de.evvenia.luca.consumer.ConsumerKeyStoreAction
import android.content.Context
import app.dorrinor.DispatchAction
import app.dorrinor.ErrorMapper
import app.dorrinor.KeyStoreHolder
import app.dorrinor.KeyStoreLoadErrorMapper
import app.dorrinor.LoadStoreFunction
import app.dorrinor.MultiMapper
import app.dorrinor.RegistrarFunction
import app.dorrinor.SingleSupplier
import app.dorrinor.StoreCompletionFunction
import app.animation.StaticCallable
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationPairSupplier
import de.evvenia.luca.consumer.ConsumerMappingAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import timber.log.Timber
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The device's key store: secret keys under aliases, created on first use, and encryption with
 * them. The store is the JDK's PKCS12 key store, kept in the app's no-backup files.
 */
class CryptoManager : Manager() {

    /**
     * Assigned in doInitialize, so saving before initialization throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyStoreFile: File

    /** The store, created and loaded once. */
    private val keyStoreHolder = KeyStoreHolder(KEY_STORE_TYPE, null)
    /**
     * Throws NullPointerException until the holder has a store, so key operations need
     * initialization to have run.
     */
    private val keyStore: KeyStore
        get() = keyStoreHolder.keyStore!!

    /** The keys read so far: reading one from the store is slow. */
    private val keys = HashMap<String, SecretKey>()

    override fun doInitialize(context: Context): Completable {
        // The path is set before anything else because both loading and save use it.
        keyStoreFile = File(context.noBackupFilesDir, KEY_STORE_FILE_NAME)
        // A missing file means a first run, and the store stays empty. An error while loading is
        // passed to KeyStoreLoadErrorMapper instead of failing directly.
        return Completable.fromAction(DispatchAction(0, keyStoreHolder, context))
            .andThen(Single.defer(SingleSupplier(keyStoreHolder, 0) as Supplier<Single<KeyStore>>))
            .flatMapCompletable { store ->
                if (!keyStoreFile.exists()) Completable.complete() else Completable.using(
                    { keyStoreFile.inputStream() },
                    { stream -> LoadStoreFunction(stream, PASSWORD).apply(store) as Completable },
                    InputStream::close
                ).onErrorResumeNext(KeyStoreLoadErrorMapper(0) as Function<Throwable, Completable>)
            }
            .doOnComplete(ConsumerMappingAction(2))
    }

    /** Deletes every key kept: what was encrypted with them can't be read any more. */
    @Suppress("UNCHECKED_CAST")
    fun deleteKeys(): Completable {
        // The aliases are read under the lock and copied into a new ArrayList, so the deletions
        // that follow change no list being iterated. concatMapCompletable deletes one alias after
        // another.
        return Single.fromCallable { synchronized(keyStore) { ConsumerKeyStoreAction(1).apply(keyStore) } }
            .map { ArrayList(ConsumerMappingAction(0).apply(it) as List<String>) }
            .flatMapPublisher(MultiMapper(0) as Function<ArrayList<String>, Flowable<String>>)
            .concatMapCompletable { alias -> Completable.fromAction { deleteKey(alias) } }
    }

    private fun deleteKey(alias: String) = synchronized(keyStore) {
        (PaymentDispatchAction(alias, 0).apply(keyStore) as Completable).onErrorResumeNext(RegistrarFunction(0) as Function<Throwable, Completable>).blockingAwait()
        // Dropping the cached key is needed; otherwise getOrCreateKey would keep handing out the
        // deleted key. The file is rewritten after each alias.
        keys.remove(alias)
        save()
    }

    /** [data] encrypted with the key of [alias]: the IV, then the cipher text. */
    fun encrypt(alias: String, data: ByteArray): Single<ByteArray> {
        return Single.defer(AttestationPairSupplier(1, this, alias) as Supplier<Single<SecretKey>>)
            .map { key ->
                val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
                StaticCallable(arrayOf(cipher.iv, cipher.doFinal(data)), 2).call() as ByteArray
            }
    }

    fun decrypt(alias: String, data: ByteArray): Single<ByteArray> {
        return Single.defer(AttestationPairSupplier(1, this, alias) as Supplier<Single<SecretKey>>)
            .map { key ->
                val cipher = Cipher.getInstance(TRANSFORMATION)
                // The first IV_LENGTH bytes are taken as the IV. Input shorter than that makes
                // GCMParameterSpec throw IllegalArgumentException.
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, data, 0, IV_LENGTH))
                // The rest is cipher text followed by the tag. doFinal checks the tag and throws
                // AEADBadTagException when the data was changed or the key differs. Errors go to
                // the mapper.
                cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH)
            }
            .onErrorResumeNext { ConsumerMappingAction(1).apply(it) as Single<ByteArray> }
    }

    /**
     * Holding the lock across lookup and creation keeps two callers from creating two different
     * keys under one alias. Order: the cache first, then the store, and only then a new key, which
     * is written to the store and the file before it is cached.
     */
    private fun getOrCreateKey(alias: String): SecretKey = synchronized(keyStore) {
        keys.getOrPut(alias) {
            keyStore.getKey(alias, PASSWORD) as SecretKey? ?: (ConsumerMappingAction(2).apply(
                KeyGenerator.getInstance(KEY_ALGORITHM).apply { init(KEY_SIZE) }
            ) as SecretKey).also {
                Completable.fromAction {
                    keyStore.setEntry(alias, KeyStore.SecretKeyEntry(it), KeyStore.PasswordProtection(PASSWORD))
                    save()
                }.onErrorResumeNext(ConsumerKeyStoreAction(0) as Function<Throwable, Completable>).blockingAwait()
            }
        }
    }

    private fun save() {
        // The whole store is written over the file each time. The call blocks until writing ends,
        // and errors go to ErrorMapper.
        Completable.using({ keyStoreFile.outputStream() }, { stream -> StoreCompletionFunction(stream, PASSWORD, 0).apply(keyStore) as Completable }, OutputStream::close)
            .onErrorResumeNext(ErrorMapper(0) as Function<Throwable, Completable>)
            .blockingAwait()
    }

    companion object {
        private const val KEY_STORE_FILE_NAME = "keystore.p12"
        private const val KEY_STORE_TYPE = "PKCS12"
        private const val KEY_ALGORITHM = "AES"
        private const val KEY_SIZE = 256
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * The IV length GCM ciphers generate by default, so decrypt splits the data where encrypt
         * joined it.
         */
        private const val IV_LENGTH = 12
        /**
         * In bits: a 16-byte tag at the end of the cipher text.
         */
        private const val TAG_LENGTH = 128
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"

        /** The device's own key store, which its lock protects: its entries need no password of their own. */
        private val PASSWORD = CharArray(0)

        @JvmStatic
        fun onCryptoReady() {
            Timber.d("Key store loaded")
        }

        /** The secret key kept under [alias], created if there is none yet. */
        @JvmStatic
        fun supplyCryptoSourceForString(cryptoManager: CryptoManager, alias: String): Single<SecretKey> {
            // The key is created when the Single is subscribed, and creating one can block on file
            // writing.
            return Single.fromCallable { cryptoManager.getOrCreateKey(alias) }
        }

        /** The signature of [data] with [privateKey]. */
        @JvmStatic
        fun supplyCryptoSourceForKey(cryptoManager: CryptoManager, data: ByteArray, privateKey: PrivateKey): Single<ByteArray> {
            // A fresh Signature each time, so concurrent calls share no signing state.
            return Single.fromCallable {
                Signature.getInstance(SIGNATURE_ALGORITHM).run {
                    initSign(privateKey)
                    update(data)
                    sign()
                }
            }
        }

        /** The arrays joined, in their order. */
        @JvmStatic
        fun processByteArrays(arrays: Array<ByteArray>): ByteArray {
            // Concatenation in array order; for example, arrays of 3 and 5 bytes give 8 bytes, and
            // no arrays give an empty one.
            return arrays.fold(ByteArray(0)) { joined, array -> joined + array }
        }
    }
}
