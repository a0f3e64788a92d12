/*
 * Builds the My documents list from the consumer's identity and stored test results, and imports a
 * test result from a deeplink. `initialize` brings up the consumer, document and IdNow managers
 * strictly in that order. Only after all three complete does it start handling a pending
 * test-result deeplink. `keepDataUpdated` recombines identity and documents whenever either
 * changes and pushes each new list into `items`, while identification updates run alongside. In
 * every list the identity row comes first, followed by document rows or a single
 * `NoDocumentsItem`.
 */
package de.evvenia.luca.ui.myluca.mydocuments

import de.evvenia.luca.payment.PaymentDispatchAction
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewError
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentsPagerItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.IdentityItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.MyDocumentsListItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.NoDocumentsItem
import de.evvenia.luca.ui.qrcode.DocumentBarcodeProcessor
import de.evvenia.luca.util.LucaUrlUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * My documents: the consumer's verified identity and the test results added from their QR codes
 * (opened with the app).
 */
class MyDocumentsViewModel(application: Application) : BaseViewModel(application) {

    private val documentManager = lucaApplication.documentManager
    private val idNowManager = lucaApplication.idNowManager
    val documentBarcodeProcessor = DocumentBarcodeProcessor(lucaApplication)

    /**
     * Starts as an empty list, so observers get a value before the first combination arrives.
     */
    private val mutableItems = MutableLiveData<List<MyDocumentsListItem>>(emptyList())
    val items: LiveData<List<MyDocumentsListItem>> = mutableItems

    /**
     * The deeplink is started in `doOnComplete`, so a test result is only processed once all three
     * managers have finished initializing.
     */
    override fun initialize(): Completable {
        return super.initialize()
            .andThen(lucaApplication.consumerManager.initialize(application))
            .andThen(documentManager.initialize(application))
            .andThen(idNowManager.initialize(application))
            .doOnComplete { invokeAndSubscribe(processDocumentDeeplink()) }
    }

    override fun keepDataUpdated(): Completable {
        // `combineLatest` emits nothing until both sources have emitted once, then emits again on
        // each change of either.
        val items = Observable.combineLatest(idNowManager.getIdentificationAndChanges(), documentManager.getDocumentsAndChanges()) { identity, documents ->
            // a person's several test results share a row, one a page
            val rows = documents.reversed().groupBy { it.fullName }.values.map { if (it.size == 1) CovidDocumentItem(it.single()) else CovidDocumentsPagerItem(it) }
            // With no documents the list is [IdentityItem, NoDocumentsItem]; the identity row is
            // present in every case.
            listOf(IdentityItem(identity)) + rows.ifEmpty { listOf(NoDocumentsItem) }
        }
        // `mergeArray` runs the list updates and identification updates together; an error from
        // either ends both.
        return super.keepDataUpdated().andThen(
            Completable.mergeArray(
                items.flatMapCompletable { update(mutableItems, it) },
                idNowManager.keepIdentificationUpdated()
            )
        )
    }

    /** A test result's QR code opened with the app. */
    private fun processDocumentDeeplink(): Completable {
        // Passes `LucaUrlUtil::isTestResult` as the test and hands the matching value to the
        // barcode processor, with the loading indicator applied to that processing.
        return processDeeplinkIfAvailable(LucaUrlUtil::isTestResult) { documentBarcodeProcessor.process(it).compose(showLoadingIndicator()) }
            .doOnError {
                // Shows a one-time error to the user; `doOnError` does not swallow the error,
                // which still reaches the subscriber.
                application.showError(
                    ViewError.Builder(application)
                        .withTitle(R.string.my_documents_error_title)
                        .withDescription(R.string.my_documents_error_description)
                        .removeWhenShown()
                        .build()
                )
            }
    }

    fun onDeleteDocument(document: OpenTestCheckDocument) {
        invokeAndSubscribe(documentManager.deleteDocument(document.id).doOnComplete(PaymentDispatchAction(document.id, 1)))
    }

    /**
     * Opens the IdNow enrollment bottom sheet with empty arguments.
     */
    fun onVerifyIdentity() = navigateFromNavigationController(R.id.idNowEnrollFlowBottomSheetFragment, Bundle())

    companion object {

        @JvmStatic
        fun runForValue(documentId: String) {
            Timber.d("Document deleted: $documentId")
        }
    }
}
