/*
 * Bottom sheet showing an order's code and the ordered items, without a view model. The items come
 * from the `ARGUMENT_ITEMS` argument. `onOrderingItemsChanged` installs a new adapter each time it
 * is called, and each row shows name, quantity, unit price and line total. `update` sets the code
 * text, and `onFlagChanged` toggles the loading indicator.
 */
package de.evvenia.luca.ui.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.BottomSheetOrderingOverviewBinding
import de.evvenia.luca.databinding.ItemOrderingDetailsBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * An order placed at a venue, with the code to show there and the items ordered (argument
 * [ARGUMENT_ITEMS]).
 */
class OrderingDetailsBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: BottomSheetOrderingOverviewBinding by ViewBindingDelegate(this, BottomSheetOrderingOverviewBinding::inflate)

    /**
     * Returns the binding's root, so the binding is inflated on first access here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before any adapter, since the list is laid out with it.
        binding.citiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        @Suppress("DEPRECATION")
        (arguments?.getSerializable(ARGUMENT_ITEMS) as List<*>?)?.let(OrderingChangeDispatcher(0, this, binding)::onChanged)
    }

    /**
     * Keeps the row binding, so binding a row needs no view lookups.
     */
    private class ItemViewHolder(val binding: ItemOrderingDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ARGUMENT_ITEMS = "ordering_items"

        @JvmStatic
        fun update(binding: BottomSheetOrderingOverviewBinding, fragment: OrderingDetailsBottomSheetFragment, orderingCode: String) {
            binding.orderingCodeTextView.text = orderingCode
        }

        /** Shows the items ordered: name, quantity, price each and their total. */
        @JvmStatic
        fun onOrderingItemsChanged(fragment: OrderingDetailsBottomSheetFragment, binding: BottomSheetOrderingOverviewBinding, items: List<PaymentData.LineItemData>) {
            // Each call replaces the previous adapter, and the new one captures this `items` list.
            binding.citiesRecyclerView.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
                override fun getItemCount() = items.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    ItemViewHolder(ItemOrderingDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                    val item = items[position]
                    holder.binding.itemTitleTextView.text = item.name
                    // Example: quantity 3 is shown as "3 ×".
                    holder.binding.itemAmountTextView.text = "${item.quantity} ×"
                    holder.binding.pricePerItemTextView.text = item.pricePerItem.toCurrencyAmountString()
                    // The line total is quantity times unit price before formatting, e.g. 3 × 250
                    // gives 750.
                    holder.binding.totalAmountTextView.text = (item.quantity * item.pricePerItem).toCurrencyAmountString()
                }
            }
        }

        /** Shows the loading indicator while the order loads. */
        @JvmStatic
        fun onFlagChanged(binding: BottomSheetOrderingOverviewBinding, isLoading: Boolean?) {
            // A null flag hides the indicator.
            binding.loadingIndicator.isVisible = isLoading == true
        }
    }
}
