package de.evvenia.luca.document.provider.baercode

import de.evvenia.luca.document.DocumentParsingException
import io.reactivex.rxjava3.core.Single

/** Reads documents from Baercodes, whose payload is the document's text. */
class BaercodeDocumentProvider {

    companion object {

        /** The document's text in [data], a code's payload. */
        @JvmStatic
        fun decodeDocument(provider: BaercodeDocumentProvider, data: ByteArray): String = String(data, Charsets.UTF_8)

        /** A code that could not be decoded is no Baercode. */
        @JvmStatic
        fun handleError(throwable: Throwable): Single<String> = Single.error(DocumentParsingException("Not a Baercode", throwable))
    }
}
