package de.evvenia.luca.consent

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.permissions.ResumedActivityTracker
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.ui.consent.ConsentBottomSheetFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The user's consents (to the terms of use, to the app connecting to Wi-Fi networks, ...), kept in
 * the app's preferences. A consent not given yet is asked for in the consent sheet on the screen
 * shown, one at a time.
 */
class ConsentManager(
    private val preferencesManager: PreferencesManager,
    private val resumedActivityTracker: ResumedActivityTracker,
) : Manager() {

    class ConsentNotGivenException(id: String) : IllegalStateException("No consent to $id")

    private class Consents(val consents: Map<String, Consent>)

    private val requests = PublishSubject.create<String>()
    private val answers = PublishSubject.create<Consent>()

    override fun doInitialize(context: Context): Completable {
        return preferencesManager.initialize(context).andThen(Completable.fromAction {
            application.applicationDisposable.add(observeRequests().subscribe())
        })
    }

    fun getConsent(id: String): Maybe<Consent> = Maybe.defer(ConsentSupplier(0, this, id) as Supplier<Maybe<Consent>>)

    /** Completes once the user consents to [id], asking where not done yet; fails with [ConsentNotGivenException] if the user declines. */
    fun requestConsent(id: String): Completable {
        return getConsent(id).filter { it.isApproved }
            .switchIfEmpty(answers.filter { it.id == id }.firstOrError().doOnSubscribe { ConsentAction(0, this, id).run() })
            .flatMapCompletable { consent -> if (consent.isApproved) Completable.complete() else Completable.error(ConsentNotGivenException(id)) }
    }

    /** Keeps the user's answer, and hands it to the request waiting for it. */
    fun processConsent(consent: Consent): Completable = Completable.fromAction(ConsentDispatchAction(0, this, consent))

    private fun observeRequests(): Completable {
        return requests.concatMapCompletable { id ->
            resumedActivityTracker.awaitResumedActivity()
                .doOnSuccess { activity -> ConsentBottomSheetFragment.newInstance(id).show(activity.supportFragmentManager, ConsentBottomSheetFragment.TAG) }
                .flatMapCompletable { answers.filter { it.id == id }.firstOrError().ignoreElement() }
        }
    }

    private fun restoreConsents(): Maybe<Map<String, Consent>> = preferencesManager.restoreIfAvailable(KEY_CONSENTS, Consents::class.java).map { it.consents }

    companion object {

        const val KEY_CONSENTS = "consents"

        @JvmStatic
        fun supplyConsentSource(consentManager: ConsentManager, id: String): Maybe<Consent> {
            return consentManager.restoreConsents().mapOptional { consents -> java.util.Optional.ofNullable(consents[id]) }
        }

        /** Asks the user for the consent to [id] on the screen shown. */
        @JvmStatic
        fun runWithConsentString(consentManager: ConsentManager, id: String) {
            consentManager.requests.onNext(id)
        }

        @JvmStatic
        fun runWithConsent(consentManager: ConsentManager, consent: Consent) = synchronized(consentManager) {
            val consents = consentManager.restoreConsents().defaultIfEmpty(emptyMap()).blockingGet()
            consentManager.preferencesManager.persist(KEY_CONSENTS, Consents(consents + (consent.id to consent))).blockingAwait()
            consentManager.answers.onNext(consent)
        }
    }
}
