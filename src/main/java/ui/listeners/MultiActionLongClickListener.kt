/*
 * Handles long presses with two actions chosen by kind: kind 0 opens the entry's website or link
 * url, and every other kind forwards the press on a RecyclerView row to a listener. The returned
 * Boolean tells Android whether the press was consumed.
 */
package ui.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cm.c_2
import cm.d_2
import de.evvenia.luca.R
import zl.b_2
import zl.i_2

class MultiActionLongClickListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (kind) {
            0 -> {
                val owner = target as TransactionsAdapter
                val context = data as Context
                val contact = owner.entry
                // an empty website falls back to the link's url
                val url = contact.website.takeIf { it?.isNotEmpty() == true }
                    ?: contact.link?.url ?: ""

                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // failures to open the link are ignored
                }
            }
            else -> {
                val viewHolder = target as RecyclerView.ViewHolder
                val listener = data as c_2
                val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter)
                // A missing or wrongly typed tag, or no adapter position, returns false, so the
                // long press is left unconsumed.
                if (adapter !is b_2) return false

                val position: Int = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return false

                val item = viewHolder.itemView.getTag(R.id.fastadapter_item)
                if (item !is i_2) return false

                // The listener's own result decides whether the press counts as consumed.
                return (listener as d_2).c(
                    v!!,
                    position,
                    adapter,
                    item
                )
            }
        }
        // Only the kind 0 branch reaches here, so opening a url consumes the press even when
        // starting the activity fails.
        return true
    }
}
