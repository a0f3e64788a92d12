// Stand-in for the internals of the product maker's key-store library (com.solmero.rxkeystore, not
// served), under the name its code in app/adapters uses: EC key pairs kept under aliases in a key
// store, each with a self-signed certificate, and the secrets they agree on (ECDH).
package app.adapters

import android.content.Context
import com.solmero.rxkeystore.RxKeyStoreException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import timber.log.Timber
import java.io.File
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement

class CryptoHelper(val keyStore: KeyStore) {

    companion object {
        private const val STORE_FILE_NAME = "rxkeystore.p12"
        private const val CERTIFICATE_VALIDITY_DAYS = 365L * 25
        private val PASSWORD = CharArray(0)

        /** The key store. */
        @JvmStatic
        fun supplyDefault(helper: CryptoHelper): Single<KeyStore> = Single.just(helper.keyStore)

        /** The entry under [alias] in the key store kept in the app's no-backup files. */
        @JvmStatic
        fun getEntryFromContext(context: Context, alias: String): KeyStore.Entry {
            val store = KeyStore.getInstance("PKCS12")
            File(context.noBackupFilesDir, STORE_FILE_NAME).inputStream().use { store.load(it, PASSWORD) }
            return getEntryForAlias(CryptoHelper(store), alias)
        }

        @JvmStatic
        fun getEntryForAlias(helper: CryptoHelper, alias: String): KeyStore.Entry {
            return helper.keyStore.getEntry(alias, KeyStore.PasswordProtection(PASSWORD)) ?: throw RxKeyStoreException("No key under $alias", null)
        }

        @JvmStatic
        fun onSubscribe(disposable: Disposable) = Timber.d("Key store operation started (%s)", disposable)

        @JvmStatic
        fun mapError(throwable: Throwable): Single<Any> = Single.error(RxKeyStoreException("Key store operation failed", throwable))

        /** Runs [single] under the English locale (key generation fails under some others), then puts [locale] back. */
        @JvmStatic
        fun resumeWithLocale(single: Single<*>, locale: Locale): Single<*> {
            return Single.defer { Locale.setDefault(Locale.ENGLISH); single }.doFinally(ClickDispatcher(locale, 0))
        }

        @JvmStatic
        fun generateSharedSecret(privateKey: PrivateKey, publicKey: PublicKey, keyAgreement: KeyAgreement): ByteArray {
            keyAgreement.init(privateKey)
            keyAgreement.doPhase(publicKey, true)
            return keyAgreement.generateSecret()
        }

        /** The public key that [certificate] certifies. */
        @JvmStatic
        fun fromCertificate(certificate: Certificate): Single<PublicKey> = Single.fromCallable { certificate.publicKey }

        /** A certificate of [keyPair]'s public key, signed by [signer] and issued to the key store. */
        @JvmStatic
        fun createCertificate(helper: CryptoHelper, keyPair: KeyPair, signer: ContentSigner): X509Certificate {
            val name = X500Name("CN=${helper.keyStore.type}")
            val now = System.currentTimeMillis()
            val builder = JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), Date(now), Date(now + TimeUnit.DAYS.toMillis(CERTIFICATE_VALIDITY_DAYS)), name, keyPair.public)
            return JcaX509CertificateConverter().getCertificate(builder.build(signer))
        }

        /** The public key that belongs to [privateKey], from the certificate kept with it. */
        @JvmStatic
        fun supplyForPrivateKey(helper: CryptoHelper, privateKey: PrivateKey): Maybe<PublicKey> {
            return Maybe.fromCallable {
                helper.keyStore.aliases().toList().firstOrNull { helper.keyStore.getKey(it, PASSWORD) == privateKey }?.let { helper.keyStore.getCertificate(it).publicKey }
            }
        }

        /** The key pair under [alias], if there is one. */
        @JvmStatic
        fun supplyKeyForAlias(helper: CryptoHelper, alias: String, context: Context): Maybe<KeyPair> {
            return Maybe.fromCallable {
                (helper.keyStore.getEntry(alias, KeyStore.PasswordProtection(PASSWORD)) as KeyStore.PrivateKeyEntry?)
                    ?.let { KeyPair(it.certificate.publicKey, it.privateKey) }
            }
        }

        /** A new EC key pair under [alias], kept with its certificate in the key store file. */
        @JvmStatic
        fun supplyNewKeyForAlias(helper: CryptoHelper, alias: String, context: Context): Single<KeyPair> {
            return Single.fromCallable {
                val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
                val signer = JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private)
                val certificate = SignedCallable(helper, keyPair, signer, 0).call() as X509Certificate
                synchronized(helper.keyStore) {
                    helper.keyStore.setKeyEntry(alias, keyPair.private, PASSWORD, arrayOf(certificate))
                    File(context.noBackupFilesDir, STORE_FILE_NAME).outputStream().use { helper.keyStore.store(it, PASSWORD) }
                }
                keyPair
            }
        }
    }
}
