package de.evvenia.luca.ui.common

import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber

/** Reads the barcodes of a camera's frames; the codes read go to an emitter. */
class LucaBarcodeScanner {

    companion object {

        /** Reading a frame failed: the codes end with [exception]. */
        @JvmStatic
        fun emitError(emitter: ObservableEmitter<*>, exception: Exception) {
            emitter.tryOnError(exception)
        }

        @JvmStatic
        fun onActionCompleted(scanner: LucaBarcodeScanner) {
            Timber.d("Barcode scanner %s closed", scanner)
        }
    }
}
