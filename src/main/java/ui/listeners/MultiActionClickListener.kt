/*
 * Routes a click to one of three actions chosen by kind, casting target and data to the types that
 * action needs: opening the entry's web address, forwarding a RecyclerView row click to a
 * listener, or handing an identity item to MyDocumentsListAdapter. A kind paired with arguments of
 * the wrong types throws ClassCastException at click time.
 */
package ui.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cm.a_2
import cm.c_2
import de.evvenia.luca.R
import de.evvenia.luca.ui.myluca.mydocuments.MyDocumentsListAdapter
import de.evvenia.luca.ui.myluca.mydocuments.listitems.IdentityItem
import zl.b_2
import zl.i_2

class MultiActionClickListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as TransactionsAdapter
                val context = data as Context
                val contact = owner.entry
                // an empty website falls back to the link's url
                val url = contact.website.takeIf { it?.isNotEmpty() == true }
                    ?: contact.link?.url ?: ""

                try {
                    // With neither a website nor a link url set, the empty string is still parsed
                    // and sent.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // failures to open the link are ignored
                }
            }
            1 -> {
                val viewHolder = target as RecyclerView.ViewHolder
                val listener = data as c_2
                // Both tags must be set on the item view with the expected types, or the click is
                // dropped without reaching the listener.
                val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter)
                if (adapter !is b_2) return

                // When the holder has no current adapter position, the click is dropped.
                val position: Int = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return

                val item = viewHolder.itemView.getTag(R.id.fastadapter_item)
                if (item !is i_2) return

                (listener as a_2).c(
                    v!!,
                    position,
                    adapter,
                    item
                )
            }
            else -> {
                // Any kind other than 0 and 1 lands here.
                MyDocumentsListAdapter.handleIdentityItemClick(
                    target as MyDocumentsListAdapter,
                    data as IdentityItem,
                    v
                )
            }
        }
    }
}
