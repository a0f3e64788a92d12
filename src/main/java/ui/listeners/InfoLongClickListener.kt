/*
 * Shows the details of the adapter's entry, using its settings, when the view is long-pressed, and
 * consumes the press.
 */
package ui.listeners

import android.content.Context
import android.view.View

class InfoLongClickListener(
    val owner: TransactionsAdapter,
    val context: Context
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        TransactionsAdapter.showDetails(
            context,
            owner.settings,
            owner.entry
        )
        return true
    }
}
