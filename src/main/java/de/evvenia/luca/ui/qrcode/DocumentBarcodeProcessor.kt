package de.evvenia.luca.ui.qrcode

import io.reactivex.rxjava3.functions.Function
import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.content.DialogInterface
import app.animation.AssetCallable
import app.dorrinor.ErrorHandler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.consumer.ConsumerMappingAction
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider
import de.evvenia.luca.ui.ViewEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.Callable

/**
 * Adds the document a QR code holds: reads it, checks that its issuer signed it and, once the
 * user agrees, adds it to the documents.
 */
class DocumentBarcodeProcessor(private val application: LucaApplication) {

    private val provider = OpenTestCheckDocumentProvider(application.networkManager)

    private val mutableConfirmationRequests = MutableLiveData<ViewEvent<Pair<OpenTestCheckDocument, BehaviorSubject<Boolean>>>>()

    /** Documents to ask the user about; the answer goes to the subject, see [onDocumentDialogClick]. */
    val confirmationRequests: LiveData<ViewEvent<Pair<OpenTestCheckDocument, BehaviorSubject<Boolean>>>> = mutableConfirmationRequests

    @Suppress("UNCHECKED_CAST")
    fun process(barcode: String): Completable {
        return provider.parse(barcode)
            .flatMap(ErrorHandler(5) as Function<OpenTestCheckDocument, Single<OpenTestCheckDocument>>)
            .flatMap(MultiplexedListener(provider, 2) as Function<OpenTestCheckDocument, Single<OpenTestCheckDocument>>)
            .flatMapMaybe { document -> askToAdd(document).filter { it }.map { document } }
            .flatMapCompletable { application.documentManager.addDocument(it) }
            .doOnComplete(ConsumerMappingAction(5))
    }

    @Suppress("UNCHECKED_CAST")
    private fun askToAdd(document: OpenTestCheckDocument): Single<Boolean> {
        val answer = BehaviorSubject.create<Boolean>()
        mutableConfirmationRequests.postValue(ViewEvent(document to answer))
        return answer.firstOrError().flatMap { Single.fromCallable(AssetCallable(3, this, answer) as Callable<Boolean>) }
    }

    companion object {

        /** Whether the user agreed to add the document they were asked about. */
        @JvmStatic
        fun runBarcodeSubjectTask(processor: DocumentBarcodeProcessor, answer: BehaviorSubject<Boolean>): Boolean = answer.value == true

        @JvmStatic
        fun onDocumentProcessed() {
            Timber.d("Document code processed")
        }

        /** The user's answer to adding a document: the dialog's positive button adds it. */
        @JvmStatic
        fun onDocumentDialogClick(answer: BehaviorSubject<Boolean>, dialog: DialogInterface, which: Int) {
            answer.onNext(which == DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }
    }
}
