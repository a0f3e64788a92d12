/*
 * Turns the text of an EU Digital COVID Certificate QR code into its signed certificate bytes: it
 * checks the prefix, decodes the Base45 text, then inflates the zlib data. handleError turns any
 * failure into a DocumentParsingException.
 */
package de.evvenia.luca.document.provider.eudcc

import de.evvenia.luca.document.DocumentParsingException
import io.reactivex.rxjava3.core.Single
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

/** Reads EU Digital COVID Certificates from their QR codes. */
class EudccDocumentProvider {

    companion object {
        private const val PREFIX = "HC1:"
        private const val BASE45_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"

        /** The certificate that [encoded] holds: Base45 text of the zlib-compressed, signed certificate. */
        @JvmStatic
        fun parseDocument(provider: EudccDocumentProvider, encoded: String): EudccDocument {
            if (!encoded.startsWith(PREFIX)) throw DocumentParsingException("Not an EU Digital COVID Certificate")
            val compressed = decodeBase45(encoded.removePrefix(PREFIX))
            val inflater = Inflater().apply { setInput(compressed) }
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                // Inflates in 1024-byte steps until the zlib stream reports its end.
                while (!inflater.finished()) {
                    val count = inflater.inflate(buffer)
                    // Without this check, a truncated stream would make inflate return 0 forever
                    // and the loop would never end.
                    if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw DocumentParsingException("Truncated certificate")
                    output.write(buffer, 0, count)
                }
            } finally {
                // Frees the inflater's native memory, even when parsing throws.
                inflater.end()
            }
            return EudccDocument(encoded, output.toByteArray())
        }

        /** A code that could not be read is no EU Digital COVID Certificate. */
        @JvmStatic
        fun handleError(throwable: Throwable): Single<EudccDocument> {
            // A DocumentParsingException is passed on as it is; any other error is wrapped.
            return Single.error(throwable as? DocumentParsingException ?: DocumentParsingException("Not an EU Digital COVID Certificate", throwable))
        }

        private fun decodeBase45(text: String): ByteArray {
            val output = ByteArrayOutputStream()
            // Each 3-character chunk holds two bytes, with weights 1, 45 and 2025. For example,
            // "A1B" gives 10 + 1·45 + 11·2025 = 22330, written as 87 and 58. A final 2-character
            // chunk, such as "A1" = 55, holds one byte.
            text.chunked(3).forEach { chunk ->
                val value = chunk.foldIndexed(0) { index, sum, char ->
                    val digit = BASE45_CHARSET.indexOf(char)
                    if (digit < 0) throw DocumentParsingException("Not Base45: $char")
                    sum + digit * intArrayOf(1, 45, 45 * 45)[index]
                }
                // Only a full chunk has a high byte. A short chunk writes just the low 8 bits.
                if (chunk.length == 3) output.write(value shr 8)
                output.write(value and 0xff)
            }
            return output.toByteArray()
        }
    }
}
