package de.evvenia.luca.ui.payment.children.recycler.viewholder

import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.databinding.ItemPaymentSplitByItemBinding
import de.evvenia.luca.ui.payment.children.recycler.adapter.PayByLineItemRecyclerAdapter.PayByLineItemViewItem
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * A row of the items of a bill to choose from: how many of it are chosen out of those still
 * available, its price, and buttons to choose one more or one less.
 */
class PaymentLineItemViewHolder(private val binding: ItemPaymentSplitByItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val selectItemButton: ImageButton
        get() = binding.addItemButton

    val deselectItemButton: ImageButton
        get() = binding.removeItemButton

    fun bind(item: PayByLineItemViewItem) {
        val availableItems = item.getNumberOfAvailableItems()
        binding.itemNameTextView.text = item.name
        binding.itemPriceTextView.text = item.pricePerUnit.toCurrencyAmountString()
        binding.itemCountTextView.text = "${item.selectedAmount} / $availableItems"
        binding.itemPaidImageView.isVisible = item.getNumberOfUnpaidItems() == 0
        binding.addItemButton.isEnabled = item.selectedAmount < availableItems
        binding.removeItemButton.isEnabled = item.selectedAmount > 0
    }
}
