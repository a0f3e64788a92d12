/*
 * Shows the payment methods passed in the arguments as a list and returns the tapped one to the
 * caller through the fragment result API. show() copies the items into the arguments and opens the
 * sheet under REQUEST_KEY, which also serves as its tag. onViewCreated reads the items back, and
 * update() attaches an ItemsAdapter whose click callback is the view model's
 * onPaymentMethodSelected. That method stores the item under RESULT_SELECTED_PAYMENT_METHOD for
 * REQUEST_KEY and then dismisses the sheet, so the caller must listen for REQUEST_KEY to receive
 * the choice.
 */
package de.evvenia.luca.ui.payment.children.method

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayMethodSelectionBinding
import de.evvenia.luca.databinding.ItemPaymentCardSelectionBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import java.util.ArrayList

/**
 * Chooses how to pay among the items given as argument; the choice is the result (key
 * "selected_payment_method") for the request "PaymentMethodSelectionBottomSheetFragment".
 */
class PaymentMethodSelectionBottomSheetFragment :
    BaseBottomSheetDialogFragment<PaymentMethodSelectionBottomSheetFragment.PaymentMethodSelectionViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentMethodSelectionViewModel::class.java
    override val binding: BottomSheetPayMethodSelectionBinding by ViewBindingDelegate(this, BottomSheetPayMethodSelectionBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetTitleTextView.setText(R.string.pay_method_selection_title)
        // requireArguments throws if the sheet was created without arguments. A missing key yields
        // null, which makes this non-null cast fail. The element type is not checked here, so an
        // item of another type would only fail when the adapter reads it.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val items = requireArguments().getSerializable(ARGUMENT_PAYMENT_METHODS) as List<PaymentMethodSelectionItem>
        binding.paymentMethodRecycleView.layoutManager = LinearLayoutManager(requireContext())
        // Runs on every view creation, so a recreated view gets a fresh adapter over the same
        // argument items.
        update(this, items)
    }

    class PaymentMethodSelectionViewModel(application: Application) : BaseBottomSheetViewModel(application) {

        fun onPaymentMethodSelected(paymentMethod: PaymentMethodSelectionItem) {
            // The result is set before the sheet is dismissed, so the listener still receives it
            // as the sheet closes. The item travels as a Serializable in the Bundle.
            setFragmentResultForRequest(REQUEST_KEY, bundleOf(RESULT_SELECTED_PAYMENT_METHOD to paymentMethod))
            dismissBottomSheet()
        }
    }

    private class ItemsAdapter(
        private val items: List<PaymentMethodSelectionItem>,
        private val onSelected: (PaymentMethodSelectionItem) -> Unit
    ) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

        class ItemViewHolder(val binding: ItemPaymentCardSelectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(ItemPaymentCardSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        /**
         * Every text view is assigned on each bind, null included, because holders are recycled.
         * Without this, a holder that last showed a card would keep its card text on a row for
         * another kind of item.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            // For a card this shows the brand, a dot mask and the last digits, for example "Visa
            // •••• 4242". Google Pay gets its label, and the other items leave this view empty.
            holder.binding.lastDigitsTextView.text = when (item) {
                is PaymentMethodSelectionItem.PaymentCard -> "${item.brand} •••• ${item.lastDigits}"
                PaymentMethodSelectionItem.GooglePay -> context.getString(R.string.pay_method_google_pay)
                else -> null
            }
            // Only cards have an expiration date; for every other item the text is cleared.
            holder.binding.expirationDateTextView.text = (item as? PaymentMethodSelectionItem.PaymentCard)?.expiration
            // Only the add-another item and the no-method item get a label in this view; cards and
            // Google Pay leave it empty.
            holder.binding.addAnotherOptionTextView.text = when (item) {
                PaymentMethodSelectionItem.AddAnotherPaymentMethodItem -> context.getString(R.string.pay_method_add_another)
                PaymentMethodSelectionItem.Nothing -> context.getString(R.string.pay_method_web_app)
                else -> null
            }
            // The listener is replaced on each bind so that a recycled holder reports the item it
            // currently shows.
            holder.itemView.setOnClickListener { onSelected(item) }
        }
    }

    companion object {
        const val REQUEST_KEY = "PaymentMethodSelectionBottomSheetFragment"
        const val RESULT_SELECTED_PAYMENT_METHOD = "selected_payment_method"
        private const val ARGUMENT_PAYMENT_METHODS = "payment_methods"

        @JvmStatic
        fun update(fragment: PaymentMethodSelectionBottomSheetFragment, items: List<PaymentMethodSelectionItem>) {
            // Replaces any adapter already attached. The callback is bound to this fragment's view
            // model, so taps go to that instance.
            fragment.binding.paymentMethodRecycleView.adapter = ItemsAdapter(items, fragment.viewModel::onPaymentMethodSelected)
        }

        /** Shows the sheet beside the flow that [page] is a page of, whose view model takes the result. */
        fun show(page: Fragment, items: List<PaymentMethodSelectionItem>) {
            // The items are copied into an ArrayList so that bundleOf receives a Serializable
            // value. The sheet goes into the fragment manager that holds page's parent fragment;
            // requireParentFragment throws if page has no parent.
            PaymentMethodSelectionBottomSheetFragment()
                .apply { arguments = bundleOf(ARGUMENT_PAYMENT_METHODS to ArrayList(items)) }
                .show(page.requireParentFragment().parentFragmentManager, REQUEST_KEY)
        }
    }
}
