package de.evvenia.luca.document.provider.baercode

/** Reads documents from Baercodes, whose payload is the document's text. */
class BaercodeDocumentProvider {

    companion object {

        /** The document's text in [data], a code's payload. */
        @JvmStatic
        fun decodeDocument(provider: BaercodeDocumentProvider, data: ByteArray): String = String(data, Charsets.UTF_8)
    }
}
