/*
 * RecyclerView adapter that lays out a transaction as header, body line and image rows. The view
 * type from getItemViewType picks the layout and holder in onCreateViewHolder. Binding hands each
 * item to its holder's bind method.
 */
package app.transaction.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.R
import framebinding.ImageItemBinding
import textbinding.BodyLineBinding
import textbinding.HeaderBinding

internal class TransactionItemAdapter : RecyclerView.Adapter<TransactionViewHolder>() {
    /**
     * Public and mutable, and the adapter never calls notify itself, so whoever edits this list
     * must send the RecyclerView change notifications.
     */
    val items = ArrayList<TransactionListItem>()
    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Header maps to 1, body line to 2 and image to 3. Any other item subtype throws.
     */
    override fun getItemViewType(pos: Int): Int {
        val item = this.items.get(pos)
        if (item is TransactionListItem.HeaderItem) {
            return 1
        }
        if (item is TransactionListItem.BodyLineItem) {
            return 2
        }
        if (item is TransactionListItem.ImageItem) {
            return 3
        }
        throw NoWhenBranchMatchedException()
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, pos: Int) {
        holder.bind(this.items.get(pos))
    }

    /**
     * Only 1 and 2 are checked explicitly, so 3 or any unexpected type builds an image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val holder: TransactionViewHolder
        when (viewType) {
            1 -> {
                val view = inflater.inflate(
                    R.layout.chucker_transaction_item_headers,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                // The header layout's root must itself be a TextView. It serves as both the
                // binding root and its text field.
                val textView = view as TextView
                holder = TransactionViewHolder.HeaderViewHolder(
                    HeaderBinding(textView, textView)
                )
            }
            2 -> {
                val view = inflater.inflate(
                    R.layout.chucker_transaction_item_body_line,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                val textView = view as TextView
                holder = TransactionViewHolder.BodyLineViewHolder(
                    BodyLineBinding(textView, textView)
                )
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.chucker_transaction_item_image,
                    parent,
                    false
                )
                // The image layout is searched for its binaryData child, and the resource name
                // goes into the error if it is missing.
                val imageView = view.findViewById<ImageView>(R.id.binaryData)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.binaryData)
                    )
                holder = TransactionViewHolder.ImageViewHolder(
                    ImageItemBinding(view as FrameLayout, imageView, 1)
                )
            }
        }
        return holder
    }
}
