/*
 * Shows line items in a RecyclerView, each row with buttons to raise or lower the amount of that
 * item the user selects. Items are built from response line items, compared by id when a new list
 * is submitted, and turned back into id plus selected amount. Each click passes the list's own
 * item to the matching callback given to the constructor, then rebinds that row so changes to its
 * mutable amounts appear.
 */
package de.evvenia.luca.ui.payment.children.recycler.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.databinding.ItemPaymentSplitByItemBinding
import de.evvenia.luca.network.pojo.payment.split.LineItemResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.ui.payment.children.recycler.viewholder.PaymentLineItemViewHolder
import java.io.Serializable

class PayByLineItemRecyclerAdapter(
    private val onItemAmountIncreased: (PayByLineItemViewItem) -> Unit,
    private val onItemAmountDecreased: (PayByLineItemViewItem) -> Unit
) : ListAdapter<PayByLineItemRecyclerAdapter.PayByLineItemViewItem, PaymentLineItemViewHolder>(DiffCallback()) {

    @SuppressLint("SetOnClickListener")
    override fun onBindViewHolder(holder: PaymentLineItemViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.selectItemButton.setOnClickListener {
            // The position is read when the click happens rather than taken from bind time, so a
            // row that has moved still maps to the right item; NO_POSITION means the row is
            // leaving the list, and the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemAmountIncreased(
                getItem(currentPosition)
            )
            // The item is changed in place, not through submitList, so the row must be rebound by
            // hand to show the new amount.
            notifyItemChanged(currentPosition)
        }
        holder.deselectItemButton.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemAmountDecreased(
                getItem(currentPosition)
            )
            notifyItemChanged(currentPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentLineItemViewHolder {
        val binding = ItemPaymentSplitByItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentLineItemViewHolder(binding)
    }

    data class PayByLineItemViewItem(
        val id: String,
        val name: String,
        val pricePerUnit: Int,
        var selectedAmount: Int = 0,
        var blockedAmount: Int = 0,
        val openAmount: Int,
        val paidAmount: Int
    ) : Serializable {
        fun toLineItemData(): SplitSessionResponseData.LineItemData {
            return SplitSessionResponseData.LineItemData(selectedAmount, id)
        }

        companion object {
            /**
             * quantity becomes openAmount and quantityPaid becomes paidAmount; the selected and
             * blocked amounts both start at 0.
             */
            fun fromLineItemResponseData(lineItem: LineItemResponseData): PayByLineItemViewItem {
                return PayByLineItemViewItem(
                    lineItem.id, lineItem.name, lineItem.pricePerItem, 0, 0,
                    lineItem.quantity, lineItem.quantityPaid
                )
            }
        }

        fun getNumberOfAvailableItems(): Int {
            // Clamped at zero: with openAmount 5, paidAmount 2 and blockedAmount 4, unpaid is 3, 3
            // minus 4 is -1, and 0 is returned.
            val numberOfAvailableItems = getNumberOfUnpaidItems() - blockedAmount
            return if (numberOfAvailableItems < 0) 0 else numberOfAvailableItems
        }

        fun getNumberOfUnpaidItems(): Int {
            val numberOfUnpaidItems = openAmount - paidAmount
            return if (numberOfUnpaidItems < 0) 0 else numberOfUnpaidItems
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PayByLineItemViewItem>() {
        override fun areItemsTheSame(oldItem: PayByLineItemViewItem, newItem: PayByLineItemViewItem) =
            oldItem.id == newItem.id

        /**
         * Data class equality compares all seven fields, so a different selectedAmount counts as
         * changed content.
         */
        override fun areContentsTheSame(oldItem: PayByLineItemViewItem, newItem: PayByLineItemViewItem) =
            oldItem == newItem
    }
}
