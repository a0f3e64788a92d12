package de.evvenia.luca.util

import android.net.Uri
import java.io.IOException
import java.net.URLConnection

object FileUtil {

    /** Checks that the file at [uri] is of [mimeType], as its name tells; a file of another type fails. */
    @JvmStatic
    fun handleUri(uri: Uri, mimeType: String) {
        val type = uri.lastPathSegment?.let(URLConnection::guessContentTypeFromName)
        if (type != null && !type.equals(mimeType, ignoreCase = true)) throw IOException("$uri is no $mimeType but $type")
    }
}
