package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Stand-in for Adyen's clipboard helper (com.adyen.checkout:ui-core is not served) under the name the code uses. */
object ClipboardUtils {
    /** Copies [text] under [label], and tells the user with [message]; nothing without a [context]. */
    @JvmStatic
    fun copyToClipboard(context: Context?, label: String, text: String, message: String) {
        context ?: return
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
