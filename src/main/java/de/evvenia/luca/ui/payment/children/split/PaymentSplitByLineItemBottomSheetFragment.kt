/*
 * Lets the user pick quantities of bill items and continue, so that a split session is created for
 * them. The list's plus and minus callbacks are the view model's onItemAmountIncreased and
 * onItemAmountDecreased, which change the item and post items again. paymentHistoryPreviews3
 * submits a list of items and updates the selected count and the amount on the continue button.
 * onViewStateChanged shows the loader and disables continuing while a session is being created.
 * newInstance passes the bill and any earlier session as arguments, and the view model reads them.
 */
package de.evvenia.luca.ui.payment.children.split

import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPaySplitByLineItemBinding
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.recycler.adapter.PayByLineItemRecyclerAdapter
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * Chooses the items of the bill to pay, see [PaymentSplitByLineItemViewModel].
 */
class PaymentSplitByLineItemBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentSplitByLineItemViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentSplitByLineItemViewModel::class.java
    override val binding: BottomSheetPaySplitByLineItemBinding by ViewBindingDelegate(this, BottomSheetPaySplitByLineItemBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when this fragment isn't shown as a dialog; in that case no show listener
        // is set.
        dialog?.setOnShowListener(SplitLineItemDialogShowListener())
        // Both callbacks are bound to this fragment's view model, which holds the quantities; the
        // adapter only reports taps.
        val adapter = PayByLineItemRecyclerAdapter(viewModel::onItemAmountIncreased, viewModel::onItemAmountDecreased)
        binding.bottomSheetTitleTextView.setText(R.string.pay_split_by_items)
        binding.payByItemTitleView.setText(R.string.pay_split_items_title)
        binding.campaignGroup.isVisible = false
        binding.payByItemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.payByItemRecyclerView.adapter = adapter
        // Cancel closes the sheet without setting a result, so no listener for REQUEST_KEY is
        // called.
        binding.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.dismissBottomSheet() }
        binding.continueWithAmountButton.setOnClickListener { viewModel.onContinueClicked() }
        viewModel.items.observe(viewLifecycleOwner, FragmentObserver(this, 13))
        viewModel.viewState.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 9))
    }

    companion object {

        /**
         * The same key the view model uses when it sets the result, so callers can listen through
         * this fragment's constant.
         */
        const val REQUEST_KEY = PaymentSplitByLineItemViewModel.REQUEST_KEY

        /** The bill's items with the quantities chosen, their count and amount. */
        @JvmStatic
        fun paymentHistoryPreviews3(fragment: PaymentSplitByLineItemBottomSheetFragment, items: List<*>?) {
            // items arrives as List<*> and may be null. Null becomes an empty list, and the
            // unchecked cast assumes every element is a PayByLineItemViewItem.
            @Suppress("UNCHECKED_CAST")
            val viewItems = items.orEmpty() as List<PayByLineItemRecyclerAdapter.PayByLineItemViewItem>
            (fragment.binding.payByItemRecyclerView.adapter as PayByLineItemRecyclerAdapter).submitList(viewItems)
            // The count adds up quantities, not rows: 2 of one item and 1 of another give 3. The
            // count picks the plural form and also fills its placeholder.
            val count = viewItems.sumOf { it.selectedAmount }
            fragment.binding.itemCounterTextView.text = fragment.resources.getQuantityString(R.plurals.pay_split_items_selected, count, count)
            // The amount comes from the view model and sums quantity times unit price. For
            // example, 2 × 450 + 1 × 300 gives 1200 before formatting.
            fragment.binding.continueWithAmountButton.text = fragment.getString(R.string.pay_split_items_action, fragment.viewModel.getSelectedAmount().toCurrencyAmountString())
        }

        @JvmStatic
        fun onViewStateChanged(fragment: PaymentSplitByLineItemBottomSheetFragment, viewState: PaymentSplitByLineItemViewModel.ViewState) {
            // Every state other than CREATING_SESSION counts as choosing.
            val isCreatingSession = viewState == PaymentSplitByLineItemViewModel.ViewState.CREATING_SESSION
            fragment.binding.loadingIndicator.isVisible = isCreatingSession
            // While the request runs, the button stays disabled, so another tap can't start a
            // second session.
            fragment.binding.continueWithAmountButton.isEnabled = !isCreatingSession
        }

        /**
         * session is null when no items were held before, and the view model then starts every
         * quantity at 0. Both values are read back with getSerializable.
         */
        fun newInstance(paymentRequestData: OpenPaymentRequestResponseData, session: SplitSessionResponseData?) = PaymentSplitByLineItemBottomSheetFragment().apply {
            arguments = bundleOf(
                PaymentSplitByLineItemViewModel.ARGUMENT_PAYMENT_REQUEST_DATA to paymentRequestData,
                PaymentSplitByLineItemViewModel.ARGUMENT_SPLIT_SESSION to session,
            )
        }

        /** The sheet opens in full, so that all items can be seen. */
        @JvmStatic
        fun onDialogShown(dialogInterface: DialogInterface) {
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
