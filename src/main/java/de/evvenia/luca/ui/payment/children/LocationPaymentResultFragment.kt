/*
 * Shows the outcome of a payment at a location: a success panel with the amounts, points,
 * verification code and paid items, or an error panel offering retry or close. The fragment wires
 * clicks to the view model and observes its LiveData with the view lifecycle. The companion's
 * static functions take the fragment or success binding as a parameter and fill the views. Sheets
 * for the receipt, raffle and becoming a regular open on the parent fragment manager with the
 * current payment as an argument. Their fragment results, received on that same manager, flag the
 * view model so the matching offer disappears.
 */
package de.evvenia.luca.ui.payment.children

import com.solmero.rxkeystore.provider.cipher.MultiplexedCallback
import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ClickDispatcher
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayResultBinding
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsPairObserver
import de.evvenia.luca.ui.payment.children.recycler.adapter.PaymentLineItemsRecyclerAdapter
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleBottomSheetFragment
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleViewModel
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptBottomSheetFragment
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularBottomSheetFragment
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The result page of paying at a location, see [LocationPaymentResultViewModel]: a paid payment
 * offers its receipt, the location's raffle and becoming a regular there, in sheets over the flow.
 */
class LocationPaymentResultFragment : BaseFlowChildFragment<LocationPaymentResultViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    /**
     * Screen reported to analytics for this page; the two class fields tell the base fragment
     * which view models to obtain.
     */
    override val screenView = AnalyticsEvent.ScreenView.ResultPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = LocationPaymentResultViewModel::class.java
    /**
     * The binding is inflated through the delegate, so the view fields below are read only after
     * the view exists.
     */
    override val binding: BottomSheetPayResultBinding by ViewBindingDelegate(this, BottomSheetPayResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val success = binding.paymentSuccessBottomSheetRootView
        val error = binding.paymentErrorBottomSheetRootView
        // The pre-payment block inside the result sheet is never shown on this page.
        binding.successPrePaymentLayout.root.isVisible = false
        success.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is set here once; onItemsChanged casts it back to
        // PaymentLineItemsRecyclerAdapter, so replacing it with another type would make that cast
        // fail.
        success.itemsRecyclerView.adapter = PaymentLineItemsRecyclerAdapter()
        success.nextButton.setOnClickListener { viewModel.onNextClicked() }
        error.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onRetryClicked() }
        error.bottomSheetSecondaryActionButton.setOnClickListener { viewModel.onCloseClicked() }
        // Every observer in this method is bound to viewLifecycleOwner, so updates stop when the
        // view is destroyed and resume on a recreated view.
        viewModel.isSuccessful.observe(viewLifecycleOwner, PaymentFlowObserver(this, 2))
        viewModel.paymentResult.observe(viewLifecycleOwner, FragmentObserver(this, 12))
        // The new state is the opposite of the list's current visibility, so each tap flips it:
        // hidden becomes expanded, expanded becomes hidden.
        success.itemsDetailsToggleButton.setOnClickListener { onItemsDetailsToggled(success, !success.itemsRecyclerView.isVisible) }
        success.receiptButton.setOnClickListener { showSheet(PaymentReceiptBottomSheetFragment()) }
        success.raffleButton.setOnClickListener { showSheet(PaymentRaffleBottomSheetFragment()) }
        success.shareLocationButton.setOnClickListener { showSheet(BecomeRegularBottomSheetFragment()) }
        viewModel.consumerEmailStatus.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 8))
        viewModel.raffleCampaign.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(success, this, 2))
        viewModel.isLocationDataShared.observe(viewLifecycleOwner, FragmentDetailObserver(this, 5))
        // Both listeners sit on parentFragmentManager because the sheets are shown on that
        // manager, so results they set there under these keys arrive here; binding them to
        // viewLifecycleOwner removes them with the view.
        parentFragmentManager.setFragmentResultListener(PaymentRaffleViewModel.REQUEST_KEY, viewLifecycleOwner, ClickDispatcher(this, 0))
        parentFragmentManager.setFragmentResultListener(BecomeRegularViewModel.REQUEST_KEY, viewLifecycleOwner, MultiplexedCallback(this, 0))
    }

    /** Opens a sheet about the payment shown, over the flow. */
    private fun showSheet(sheet: DialogFragment) {
        // The argument is whatever paymentResult holds when the button is tapped, which may be
        // null.
        sheet.arguments = bundleOf(ARGUMENT_PAYMENT_DATA to viewModel.paymentResult.value)
        // The sheet's simple class name serves as its fragment tag.
        sheet.show(parentFragmentManager, sheet.javaClass.simpleName)
    }

    /**
     * These functions take the fragment or the success binding as an explicit parameter and touch
     * only views and view model state reachable through it.
     */
    companion object {

        /** Shows the success or the error of the payment. */
        @JvmStatic
        fun onResultFlagChanged(fragment: LocationPaymentResultFragment, isSuccessful: Boolean) {
            // The two panels always have opposite visibility, so exactly one of them shows.
            fragment.binding.paymentSuccessBottomSheetRootView.root.isVisible = isSuccessful
            fragment.binding.paymentErrorBottomSheetRootView.root.isVisible = !isSuccessful
        }

        /**
         * The outcome of the payment at the location (whose table's QR code started it) is there:
         * the page shows it, and learns what it offers after it.
         */
        @JvmStatic
        fun startLocationQrCodeScanning(fragment: LocationPaymentResultFragment, paymentResult: PaymentData?) {
            // A null result, as set by onRetryClicked before going back to the process page,
            // leaves the views and view model as they were.
            paymentResult ?: return
            // The views are filled before the view model is told, so the panel is complete even
            // while the follow-up work is still running.
            onPaymentResultChanged(fragment, paymentResult)
            fragment.viewModel.onPaymentResultChanged(paymentResult)
        }

        private fun onPaymentResultChanged(fragment: LocationPaymentResultFragment, paymentResult: PaymentData) {
            val success = fragment.binding.paymentSuccessBottomSheetRootView
            success.bottomSheetTitleTextView.setText(R.string.pay_result_success_title)
            onStringChanged(success, paymentResult.locationName.orEmpty())
            success.tableNumberLabelTextView.setText(R.string.pay_result_table)
            success.tableNumberTextView.text = paymentResult.table
            success.amountTitleTextView.setText(R.string.pay_invoice_label)
            // The headline amount is the invoice minus the discount; with invoice 2000 and
            // discount 500 it shows 1500, and the original 2000 appears only because the discount
            // is above zero.
            success.amountValueTextView.text = (paymentResult.invoiceAmount - paymentResult.discountAmount).toCurrencyAmountString()
            success.originAmountValueTextView.isVisible = paymentResult.discountAmount > 0
            success.originAmountValueTextView.text = paymentResult.invoiceAmount.toCurrencyAmountString()
            success.tipTitleTextView.setText(R.string.pay_tip_title)
            success.tipValueTextView.text = paymentResult.tipAmount.toCurrencyAmountString()
            // The texts below are set even when nothing was spent; the group is just hidden when
            // pointsSpent is zero.
            success.lucaPointsSpentGroup.isVisible = paymentResult.pointsSpent > 0
            success.lucaPointsSpentTitleTextView.text = fragment.getString(R.string.pay_points_used, paymentResult.pointsSpent)
            success.lucaPointsSpentAmountTextView.text = "- " + paymentResult.pointsSpentValue.toCurrencyAmountString()
            success.sumTitleTextView.setText(R.string.pay_total_label)
            success.sumValueTextView.text = paymentResult.totalAmount.toCurrencyAmountString()
            success.codeTitleTextView.setText(R.string.pay_result_code)
            onTextChanged(success, paymentResult.paymentVerifier.orEmpty())
            // A missing earned-points count is passed as 0, while its value is passed on
            // unchanged.
            success.lucaPointsEarnedLayout.setEarnedPoints(paymentResult.pointsEarned ?: 0, paymentResult.pointsEarnedValue)
            success.itemsSectionTitleTextView.setText(R.string.pay_result_items)
            onItemsChanged(success, fragment, paymentResult.lineItems)
            success.nextButton.setText(R.string.pay_result_next)
            success.receiptButton.setText(R.string.pay_result_receipt)
            success.shareLocationButton.setText(R.string.pay_result_share_data)

            val error = fragment.binding.paymentErrorBottomSheetRootView
            error.bottomSheetTitleTextView.setText(R.string.pay_result_error_title)
            // A missing error code is shown as "-" in the description.
            error.bottomSheetContentTextView.text = fragment.getString(R.string.pay_result_error_description, paymentResult.errorCode ?: "-")
            error.bottomSheetPrimaryActionButton.setText(R.string.pay_result_retry)
            error.bottomSheetSecondaryActionButton.setText(R.string.pay_result_close)
            // The error panel has no back navigation; leaving it goes through retry or close.
            error.bottomSheetHeaderBackButton.isVisible = false
        }

        /** Shows the code that proves the payment. */
        @JvmStatic
        fun onTextChanged(binding: LayoutPaymentSuccessBinding, paymentVerifier: String) {
            binding.codeValueTextView.text = paymentVerifier
        }

        /** Shows the name of the location paid at. */
        @JvmStatic
        fun onStringChanged(binding: LayoutPaymentSuccessBinding, locationName: String) {
            binding.locationNameTextView.text = locationName
        }

        /** Shows the items the payment paid for, folded until the toggle shows them. */
        @JvmStatic
        fun onItemsChanged(binding: LayoutPaymentSuccessBinding, fragment: LocationPaymentResultFragment, lineItems: List<PaymentData.LineItemData>) {
            // An empty list hides the whole section, its title and its toggle together.
            binding.itemsLayout.isVisible = lineItems.isNotEmpty()
            binding.itemsSectionTitleTextView.isVisible = lineItems.isNotEmpty()
            binding.itemsDetailsToggleButton.isVisible = lineItems.isNotEmpty()
            // Each new list starts collapsed, whatever state the toggle was in before.
            onItemsDetailsToggled(binding, false)
            (binding.itemsRecyclerView.adapter as PaymentLineItemsRecyclerAdapter).submitList(lineItems)
        }

        /** Shows or hides the paid items. */
        private fun onItemsDetailsToggled(binding: LayoutPaymentSuccessBinding, isExpanded: Boolean) {
            // isActivated gives the toggle its expanded look, and the content description tells
            // screen readers whether a tap will show or hide the items.
            binding.itemsRecyclerView.isVisible = isExpanded
            binding.itemsDetailsToggleButton.isActivated = isExpanded
            binding.itemsDetailsToggleButton.contentDescription = binding.root.context.getString(if (isExpanded) R.string.pay_items_toggle_hide else R.string.pay_items_toggle)
        }

        /** A paid payment's receipt can be sent by email once it is known whether the consumer's address is confirmed. */
        @JvmStatic
        fun onConsumerEmailStatusChanged(fragment: LocationPaymentResultFragment, status: LocationPaymentResultViewModel.ConsumerEmailStatus) {
            // The receipt button appears as soon as the status is CONFIRMED or NOT_CONFIRMED; the
            // view model leaves it UNKNOWN for failed payments, so they never show it.
            fragment.binding.paymentSuccessBottomSheetRootView.receiptButton.isVisible = status != LocationPaymentResultViewModel.ConsumerEmailStatus.UNKNOWN
        }

        /** The raffle the consumer may take part in after paying; none if empty. */
        @JvmStatic
        fun onStringChangedForFragment(binding: LayoutPaymentSuccessBinding, fragment: LocationPaymentResultFragment, raffleCampaign: String) {
            // The button text is set even when hidden; the view model's raffleCampaign is empty
            // for a failed payment or once the raffle was entered.
            binding.raffleButton.isVisible = raffleCampaign.isNotEmpty()
            binding.raffleButton.text = fragment.getString(R.string.pay_result_raffle, raffleCampaign)
        }

        /** The consumer's data can be shared with the location of a paid payment, until they are. */
        @JvmStatic
        fun onFlagChanged(fragment: LocationPaymentResultFragment, isLocationDataShared: Boolean) {
            // Starts visible, since isLocationDataShared starts false, and hides once it turns
            // true.
            fragment.binding.paymentSuccessBottomSheetRootView.shareLocationButton.isVisible = !isLocationDataShared
        }

        /** The raffle sheet's result: the consumer took part, so it is not offered again. */
        @JvmStatic
        fun onPaymentResultReceived(fragment: LocationPaymentResultFragment, requestKey: String, result: Bundle) {
            // A missing key reads as false, so only an explicit true result changes anything; the
            // flag is never reset to false here, and the request key is not checked.
            if (result.getBoolean(PaymentRaffleViewModel.RESULT_ENTERED)) fragment.viewModel.isRaffleEntered.value = true
        }

        /** The become-a-regular sheet's result: the data are shared, so sharing is not offered again. */
        @JvmStatic
        fun handleFragmentResult(fragment: LocationPaymentResultFragment, requestKey: String, result: Bundle) {
            // As with the raffle result, only an explicit true is acted on, and the flag stays set
            // for the rest of the view model's life.
            if (result.getBoolean(BecomeRegularViewModel.RESULT_SHARED)) fragment.viewModel.isLocationDataShared.value = true
        }

        /** The paid payment that the sheets opened from the result page are about. */
        const val ARGUMENT_PAYMENT_DATA = "payment_data"
    }
}
