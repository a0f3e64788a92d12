/*
 * Opens the adapter entry's website in a viewing activity on a long press and always consumes the
 * press.
 */
package ui.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class OpenUrlLongClickListener(
    val owner: TransactionsAdapter,
    val context: Context
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // A null website becomes an empty string, and the link url is not tried.
        val url = owner.entry.website ?: ""
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // failures to open the link are ignored
        }
        return true
    }
}
