/*
 * Holds the consumer's OpenTestCheck documents in a behaviour subject and persists them, as their
 * encoded strings, under one preferences key. Initialization starts the preferences manager, loads
 * the stored list and publishes it. Every change builds a new list, persists it and only then
 * publishes it, so observers see only saved states.
 */
package de.evvenia.luca.document

import android.content.Context
import app.dorrinor.DispatchAction
import app.animation.StaticCallable
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.consumer.ConsumerMappingAction
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The documents the consumer added (test results), kept in the app's encrypted preferences. */
class DocumentManager(private val preferencesManager: PreferencesManager) : Manager() {

    /**
     * Holds no value until doInitialize has loaded the stored list.
     */
    private val documents = BehaviorSubject.create<List<OpenTestCheckDocument>>()

    override fun doInitialize(context: Context): Completable {
        return preferencesManager.initialize(context)
            .andThen(Single.defer(AttestationSupplier(this, 2) as Supplier<Single<List<OpenTestCheckDocument>>>))
            .doOnSuccess(documents::onNext)
            .ignoreElement()
    }

    /** The documents, the latest added last, now and after each change. */
    fun getDocumentsAndChanges(): Observable<List<OpenTestCheckDocument>> = documents.hide()

    /** Adds the document; one with the same id is replaced. */
    fun addDocument(document: OpenTestCheckDocument): Completable = Completable.fromAction(DispatchAction(3, this, document))

    /**
     * The list is read at subscription. An unknown id leaves the list unchanged, but it is still
     * persisted.
     */
    fun deleteDocument(id: String): Completable = Completable.defer { save(documents.value.orEmpty().filter { it.id != id }) }

    private fun save(documents: List<OpenTestCheckDocument>): Completable {
        // If persisting fails, the subject keeps the old list.
        return preferencesManager.persist(KEY_DOCUMENTS, documents.map { it.encoded })
            .doOnComplete { this.documents.onNext(documents) }
    }

    companion object {
        private const val KEY_DOCUMENTS = "documents"

        /** Keeps [document] with the documents, in place of one with the same id. */
        @JvmStatic
        fun handleDocument(documentManager: DocumentManager, document: Document) {
            // Any other Document type throws ClassCastException here.
            val added = document as OpenTestCheckDocument
            val kept = (StaticCallable(documentManager, 3).call() as List<*>).filterIsInstance<OpenTestCheckDocument>()
            // The old entry with the same id is removed and the new one is appended, so a replaced
            // document moves to the end.
            documentManager.save(kept.filter { it.id != added.id } + added).blockingAwait()
        }

        /** The documents kept now. */
        @JvmStatic
        fun runDocumentTask(documentManager: DocumentManager): List<OpenTestCheckDocument> = documentManager.documents.value.orEmpty()

        /** The documents kept. */
        @JvmStatic
        fun supplyDocumentSource(documentManager: DocumentManager): Single<List<OpenTestCheckDocument>> {
            // A missing key yields an empty list. Each stored string is decoded back into a
            // document.
            return documentManager.preferencesManager.restoreIfAvailable(KEY_DOCUMENTS, Array<String>::class.java)
                .map { codes -> codes.map { ConsumerMappingAction(3).apply(it) as OpenTestCheckDocument } }
                .defaultIfEmpty(emptyList())
        }
    }
}
