/*
 * Lists line items with their quantity, name and total price. ListAdapter diffs each submitted
 * list in the background, so only changed rows are rebound.
 */
package de.evvenia.luca.ui.payment.children.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.databinding.ItemPaymentLineItemBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The items of a bill or of a payment: quantity, name and their total price.
 */
class PaymentLineItemsRecyclerAdapter : ListAdapter<PaymentData.LineItemData, PaymentLineItemsRecyclerAdapter.LineItemViewHolder>(DiffCallback()) {

    class LineItemViewHolder(val binding: ItemPaymentLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder {
        return LineItemViewHolder(ItemPaymentLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LineItemViewHolder, position: Int) {
        val item = getItem(position)
        // The quantity is followed by a multiplication sign, for example "2×".
        holder.binding.itemAmountTextView.text = "${item.quantity}×"
        holder.binding.itemNameTextView.text = item.name
        // The total is computed here rather than read from the item. For example, quantity 3 and
        // pricePerItem 250 give 750, which is then formatted by toCurrencyAmountString.
        holder.binding.itemTotalAmountTextView.text = (item.quantity * item.pricePerItem).toCurrencyAmountString()
    }

    private class DiffCallback : DiffUtil.ItemCallback<PaymentData.LineItemData>() {
        /**
         * Rows with the same id count as the same row, so a changed quantity shows up as an update
         * rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: PaymentData.LineItemData, newItem: PaymentData.LineItemData) = oldItem.id == newItem.id
        /**
         * Contents are compared with equals, and a row is rebound only when this returns false.
         */
        override fun areContentsTheSame(oldItem: PaymentData.LineItemData, newItem: PaymentData.LineItemData) = oldItem == newItem
    }
}
