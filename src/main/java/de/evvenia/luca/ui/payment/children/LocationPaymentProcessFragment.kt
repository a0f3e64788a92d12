/*
 * Renders the page where the amount, tip, split, payment method, luca points, Google Pay and room
 * charge are chosen. Data flow one way: LiveData from this page's view model and from the shared
 * flow view model are observed with viewLifecycleOwner, and the companion functions turn values
 * into binding state. The three tip slots and six buttons share one click listener, and
 * onProcessViewClicked maps a clicked view back to its fragment and branches on which view it is.
 * Split, custom tip, room charge and method selection open as bottom sheets on the parent fragment
 * manager.
 */
package de.evvenia.luca.ui.payment.children

import app.transaction.ui.FragmentObserver
import callbacks.ChangeListener
import de.evvenia.luca.ui.account.debug.DebugSettingsObserver
import de.evvenia.luca.ui.ordering.OrderingChangeDispatcher
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayProcessBinding
import de.evvenia.luca.databinding.ItemPaymentTipBinding
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.ui.account.debug.DebugSettingsBindingObserver
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.ui.compound.PaymentMethodView
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionBottomSheetFragment
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.ui.payment.children.recycler.adapter.PaymentLineItemsRecyclerAdapter
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemBottomSheetFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountBottomSheetFragment
import de.evvenia.luca.ui.payment.children.tip.PaymentTipCustomBottomSheetFragment
import de.evvenia.luca.ui.payment.children.room.PaymentRoomChargeBottomSheetFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The page of the payment flow where the amount, tip and payment method are chosen, see
 * [LocationPaymentProcessViewModel].
 */
class LocationPaymentProcessFragment : BaseFlowChildFragment<LocationPaymentProcessViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ProcessPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = LocationPaymentProcessViewModel::class.java
    override val binding: BottomSheetPayProcessBinding by ViewBindingDelegate(this, BottomSheetPayProcessBinding::inflate)

    /**
     * Rebuilt from the binding on each access. Slots 0 to 2 line up with the indexes of the tip
     * choices and of TIP_EMOJIS.
     */
    private val tipChoiceViews: List<ItemPaymentTipBinding>
        get() = listOf(binding.tipChoiceLayout0, binding.tipChoiceLayout1, binding.tipChoiceLayout2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener instance serves all nine clickable views; onProcessViewClicked tells them
        // apart by view identity.
        val clickListener = PaymentProcessClickListener()
        (tipChoiceViews.map { it.root } + listOf(
            binding.customTipLayout.root, binding.splitPaymentButton, binding.primaryActionButton, binding.payWithGoogleButton,
            binding.bookToRoomButton, binding.expandCollapseToggleButton
        )).forEach { it.setOnClickListener(clickListener) }
        // The list's adapter is cast back in onPaymentLineItemsChanged, so it has to stay a
        // PaymentLineItemsRecyclerAdapter.
        binding.itemsSectionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsSectionRecyclerView.adapter = PaymentLineItemsRecyclerAdapter()
        // Toggles from the compound views go straight to the view model's methods by reference.
        binding.lucaPointsView.onUsePointsToggled = viewModel::onUseLucaPointsToggled
        binding.paymentMethodView.onBusinessInvoiceToggled = viewModel::onBusinessInvoiceToggled
        // The selection sheet receives the current methods, or an empty list while none have
        // loaded.
        binding.paymentMethodView.onChangeClicked = { PaymentMethodSelectionBottomSheetFragment.show(this, viewModel.paymentMethods.value.orEmpty()) }

        // Every observer uses viewLifecycleOwner, so updates stop with the view, and a recreated
        // view receives the latest values again.
        viewModel.locationName.observe(viewLifecycleOwner, DebugSettingsBindingObserver(2, binding, this))
        viewModel.splitPaymentType.observe(viewLifecycleOwner, PaymentFlowObserver(this, 0))
        viewModel.selectedTipAmount.observe(viewLifecycleOwner, PaymentFlowObserver(this, 1))
        sharedViewModel.isGooglePayUsable.observe(viewLifecycleOwner, PaymentProcessObserver(this, 0))
        viewModel.selectedPaymentProvider.observe(viewLifecycleOwner, PaymentProcessObserver(this, 1))
        viewModel.isPaymentMethodViewVisible.observe(viewLifecycleOwner, PaymentToggleObserver(binding.paymentMethodView, 0))
        viewModel.canShowLucaPoints.observe(viewLifecycleOwner, PaymentToggleObserver(binding.lucaPointsView, 1))
        viewModel.isRoomBookingEnabled.observe(viewLifecycleOwner, PaymentToggleObserver(this, 2))
        viewModel.isTippingEnabled.observe(viewLifecycleOwner) { binding.tipChoiceSelectionLayout.isVisible = it }
        viewModel.tipAmountChoices.observe(viewLifecycleOwner, FragmentObserver(this, 11))
        // A non-null warning also disables the pay button; see onStringChanged.
        viewModel.tipWarningText.observe(viewLifecycleOwner) { onStringChanged(this, it) }
        viewModel.pointsViewState.observe(viewLifecycleOwner) { binding.lucaPointsView.setViewState(it) }
        viewModel.paymentViewData.observe(viewLifecycleOwner, ChangeListener(this, 11))
        viewModel.paymentLineItems.observe(viewLifecycleOwner, OrderingChangeDispatcher(2, binding, this))
        viewModel.paymentMethods.observe(viewLifecycleOwner, DebugSettingsObserver(4, binding.paymentMethodView, this))
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner, OrderingChangeDispatcher(1, binding.paymentMethodView, this))
        viewModel.isBusinessReceiptEnabled.observe(viewLifecycleOwner, ChangeListener(binding.paymentMethodView, 10))
        // The split sheet opens only when getValueAndMarkAsHandled returns a non-null value.
        viewModel.showSplitPaymentView.observe(viewLifecycleOwner) { event -> event.getValueAndMarkAsHandled()?.let { showSplitPayment() } }
    }

    private fun showSplitPayment() {
        val paymentRequestData = sharedViewModel.getPaymentRequestData().value
        // Splitting by items needs that split type and at least one line item in the request data.
        // In every other case, including missing request data, the split-by-amount sheet is shown.
        if (viewModel.splitPaymentType.value == PaymentManager.Companion.SplitPaymentType.SPLIT_BY_LINE_ITEM && paymentRequestData?.lineItems?.isNotEmpty() == true) {
            // The current split item session is passed as it stands and may be null.
            PaymentSplitByLineItemBottomSheetFragment.newInstance(paymentRequestData, sharedViewModel.getSplitItemSession().value)
                .show(parentFragmentManager, PaymentSplitByLineItemBottomSheetFragment.REQUEST_KEY)
        } else {
            // The custom amount sheet needs the payment amounts; while they are null, nothing
            // opens.
            val amounts = viewModel.paymentAmounts.value ?: return
            PaymentSplitCustomAmountBottomSheetFragment.newInstance(amounts)
                .show(parentFragmentManager, PaymentSplitCustomAmountBottomSheetFragment.REQUEST_KEY)
        }
    }

    private fun showCustomTip() {
        // Same null guard as for splitting. The sheet receives the invoice amount, the maximum tip
        // and the currently selected tip.
        val amounts = viewModel.paymentAmounts.value ?: return
        PaymentTipCustomBottomSheetFragment.newInstance(amounts.invoiceAmount, amounts.maximumTipAmount, viewModel.selectedTipAmount.value)
            .show(parentFragmentManager, PaymentTipCustomBottomSheetFragment.REQUEST_KEY)
    }

    companion object {

        /** Shows the name of the location being paid at. */
        @JvmStatic
        fun onTextChanged(binding: BottomSheetPayProcessBinding, fragment: LocationPaymentProcessFragment, locationName: String) {
            binding.bottomSheetTitleTextView.text = locationName
        }

        /** The clicks of the page's buttons and tip choices. */
        @JvmStatic
        fun onProcessViewClicked(view: View) {
            // Finds the fragment that owns the clicked view; FragmentManager.findFragment throws
            // if the view belongs to no fragment.
            val fragment = FragmentManager.findFragment<LocationPaymentProcessFragment>(view)
            val binding = fragment.binding
            val viewModel = fragment.viewModel
            // Branches compare view references, and any view not listed is treated as a tip slot.
            when (view) {
                binding.primaryActionButton -> viewModel.onContinueWithAmountClicked()
                binding.payWithGoogleButton -> viewModel.onPayWithGoogleButtonClicked()
                binding.splitPaymentButton -> fragment.showSplitPayment()
                binding.customTipLayout.root -> fragment.showCustomTip()
                binding.bookToRoomButton -> PaymentRoomChargeBottomSheetFragment().show(fragment.parentFragmentManager, PaymentRoomChargeBottomSheetFragment.REQUEST_KEY)
                // Flips only the list's visibility; onPaymentLineItemsChanged sets it again on
                // every update.
                binding.expandCollapseToggleButton -> binding.itemsSectionRecyclerView.isVisible = !binding.itemsSectionRecyclerView.isVisible
                else -> {
                    // An unknown view gives index -1, and getOrNull(-1) is null, so such a click
                    // does nothing; a slot without a loaded choice is ignored the same way.
                    val index = fragment.tipChoiceViews.indexOfFirst { it.root == view }
                    viewModel.tipAmountChoices.value?.getOrNull(index)?.let { viewModel.onTipChoiceSelected(it) }
                }
            }
        }

        @JvmStatic
        fun onSplitPaymentTypeChanged(fragment: LocationPaymentProcessFragment, splitPaymentType: PaymentManager.Companion.SplitPaymentType) {
            // Only NOT_ALLOWED hides the split button; every other split type shows it.
            fragment.binding.splitPaymentButton.isVisible = splitPaymentType != PaymentManager.Companion.SplitPaymentType.NOT_ALLOWED
        }

        /** The tip choices offered: shares of the bill, or fixed amounts for small bills. */
        @JvmStatic
        fun paymentHistoryPreviews3(fragment: LocationPaymentProcessFragment, choices: List<*>?) {
            // All three slots are updated on each change. With two choices, slot 2 is hidden, and
            // a null list hides all three.
            fragment.tipChoiceViews.forEachIndexed { index, choiceView ->
                val choice = choices?.getOrNull(index) as PaymentAmounts.TipAmount?
                choiceView.root.isVisible = choice != null
                choiceView.emojiTextView.text = TIP_EMOJIS[index]
                // A choice with a percentage reads like "10 %"; one without a percentage shows its
                // amount as currency.
                choiceView.percentageTextView.text = choice?.let { it.percentage?.let { percentage -> "$percentage %" } ?: it.amount.toCurrencyAmountString() }
            }
            // Selection marks depend on the choices as well as on the selected tip, so they are
            // redrawn whenever the choices change.
            onTipAmountChanged(fragment, fragment.viewModel.selectedTipAmount.value)
        }

        /** Marks the chosen tip: one of the choices, or the custom tip. */
        @JvmStatic
        fun onTipAmountChanged(fragment: LocationPaymentProcessFragment, tipAmount: PaymentAmounts.TipAmount?) {
            val binding = fragment.binding
            val choices = fragment.viewModel.tipAmountChoices.value.orEmpty()
            // A set custom tip overrides the slots: while it exists, no slot is marked, even one
            // with an equal amount.
            val customTipAmount = fragment.viewModel.tipCustomAmount.value
            fragment.tipChoiceViews.forEachIndexed { index, choiceView ->
                choiceView.root.isSelected = customTipAmount == null && choices.getOrNull(index)?.amount == tipAmount?.amount
            }
            // The custom tip box is marked, and shows its amount, only while a custom tip exists.
            binding.customTipLayout.root.isSelected = customTipAmount != null
            binding.customTipLayout.customPercentageTextView.setText(R.string.pay_tip_custom)
            binding.customTipLayout.customTipAmountTextView.text = customTipAmount?.amount?.toCurrencyAmountString()
            binding.tipHeaderTextView.setText(R.string.pay_tip_title)
            // The header shows the selected tip's amount and is empty when no tip is selected.
            binding.tipHeaderAmountTextView.text = tipAmount?.amount?.toCurrencyAmountString()
        }

        /** Shows the warning of a tip above the maximum. */
        @JvmStatic
        fun onStringChanged(fragment: LocationPaymentProcessFragment, tipWarning: String?) {
            // A warning shows the error text and disables the pay button; null hides the text and
            // enables the button again. Nothing else on this page sets the pay button's enabled
            // state.
            fragment.binding.tipErrorTextView.isVisible = tipWarning != null
            fragment.binding.tipErrorTextView.text = tipWarning
            fragment.binding.primaryActionButton.isEnabled = tipWarning == null
        }

        /** Google Pay can be used. */
        @JvmStatic
        fun onPaymentFlagChanged(fragment: LocationPaymentProcessFragment, isGooglePayUsable: Boolean?) {
            // Null counts as false, so the button stays hidden until the shared flow reports that
            // Google Pay is usable.
            fragment.binding.payWithGoogleButton.isVisible = isGooglePayUsable == true
        }

        @JvmStatic
        fun onPaymentProviderChanged(fragment: LocationPaymentProcessFragment, paymentProvider: PaymentManager.Companion.PaymentProvider?) {
            // The provider's enum name is lowercased and its first letter capitalised, so ABC_PAY
            // becomes "Abc_pay"; a null provider clears the disclaimer.
            fragment.binding.paymentDisclaimerTextView.text = paymentProvider?.let {
                fragment.getString(R.string.pay_disclaimer, it.name.lowercase().replaceFirstChar(Char::uppercase))
            }
        }

        /** The location offers business receipts. */
        @JvmStatic
        fun onPaymentMethodFlagChanged(paymentMethodView: PaymentMethodView, isBusinessInvoiceAvailable: Boolean?) {
            // Null counts as unavailable.
            paymentMethodView.isBusinessInvoiceAvailable = isBusinessInvoiceAvailable == true
        }

        @JvmStatic
        fun onPaymentMethodViewToggled(paymentMethodView: PaymentMethodView, isVisible: Boolean?) {
            // Null hides the method view.
            paymentMethodView.isVisible = isVisible == true
        }

        @JvmStatic
        fun onLucaPointsViewToggled(lucaPointsView: LucaPointsPaymentView, isVisible: Boolean?) {
            // Null hides the points view.
            lucaPointsView.isVisible = isVisible == true
        }

        /** The location charges to hotel rooms. */
        @JvmStatic
        fun onProcessFlagChanged(fragment: LocationPaymentProcessFragment, isRoomBookingEnabled: Boolean?) {
            // Null hides the room charge button.
            fragment.binding.bookToRoomButton.isVisible = isRoomBookingEnabled == true
        }

        @JvmStatic
        fun onPaymentViewDataChanged(fragment: LocationPaymentProcessFragment, viewData: LocationPaymentProcessViewModel.PaymentViewData?) {
            // Nothing is drawn until view data exist.
            viewData ?: return
            val binding = fragment.binding
            binding.invoiceLabelTextView.setText(if (viewData.isPartialPayment) R.string.pay_invoice_partial_label else R.string.pay_invoice_label)
            // The original amount line appears for partial or discounted payments.
            binding.originAmountTextView.isVisible = viewData.isPartialPayment || viewData.isDiscounted
            binding.originAmountTextView.text = fragment.getString(R.string.pay_origin_amount, viewData.originAmount.toCurrencyAmountString())
            // When a discounted selected amount exists, it replaces the invoice amount in the
            // invoice line.
            binding.invoiceAmountTextView.text = (viewData.discountedSelectedAmount ?: viewData.invoiceAmount).toCurrencyAmountString()
            binding.totalLabelTextView.setText(R.string.pay_total_label)
            binding.totalAmountTextView.text = viewData.totalAmount.toCurrencyAmountString()
            binding.totalSplitPaymentImageView.isVisible = viewData.isPartialPayment
            binding.campaignItemView.isVisible = viewData.isDiscounted
            // The campaign description is filled in even while the campaign view is hidden.
            binding.campaignItemView.setDescription(
                fragment.getString(R.string.pay_discount_description, viewData.discountPercentage, viewData.maximumDiscountAmount.toCurrencyAmountString())
            )
            // Only the label follows hasOpenLineItems; showSplitPayment chooses its sheet from the
            // split type and the request's line items.
            binding.splitPaymentButton.setText(if (viewData.hasOpenLineItems) R.string.pay_split_by_items else R.string.pay_split_by_amount)
            // The pay button's label carries the same total as the total line.
            binding.primaryActionButton.text = fragment.getString(R.string.pay_action, viewData.totalAmount.toCurrencyAmountString())
        }

        /** The bill's items: the chosen ones, or all open ones. */
        @JvmStatic
        fun onPaymentLineItemsChanged(binding: BottomSheetPayProcessBinding, fragment: LocationPaymentProcessFragment, lineItems: LocationPaymentProcessViewModel.PaymentLineItemsViewData) {
            // An empty item list hides both the group and the list. A non-empty list shows the
            // list again on every update, even after it was collapsed.
            binding.lineItemViewGroup.isVisible = lineItems.items.isNotEmpty()
            binding.itemsSectionRecyclerView.isVisible = lineItems.items.isNotEmpty()
            binding.itemsSectionTitleTextView.setText(if (lineItems.hasSelectedItems) R.string.pay_items_selected_title else R.string.pay_items_title)
            // The counter shows the selected count when items are selected, otherwise the
            // available count.
            binding.itemsSectionCounterTextView.text = (if (lineItems.hasSelectedItems) lineItems.selectedAmount else lineItems.availableAmount).toString()
            (binding.itemsSectionRecyclerView.adapter as PaymentLineItemsRecyclerAdapter).submitList(lineItems.items)
        }

        @JvmStatic
        fun onPaymentMethodsChanged(paymentMethodView: PaymentMethodView, fragment: LocationPaymentProcessFragment, paymentMethods: List<PaymentMethodSelectionItem>) {
            // Only tells the view whether any methods exist; the list itself is read from the view
            // model when the selection sheet opens.
            paymentMethodView.hasPaymentMethods = paymentMethods.isNotEmpty()
        }

        @JvmStatic
        fun onPaymentMethodSelectionChanged(paymentMethodView: PaymentMethodView, fragment: LocationPaymentProcessFragment, paymentMethod: PaymentMethodSelectionItem?) {
            paymentMethodView.setPaymentMethod(paymentMethod)
        }

        /**
         * One symbol for each tip slot, indexed in the same order as tipChoiceViews.
         */
        private val TIP_EMOJIS = listOf("\uD83D\uDE42", "\uD83D\uDE00", "\uD83E\uDD29")
    }
}
