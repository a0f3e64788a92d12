package de.evvenia.luca.ui.payment.children

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayResultBinding
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.children.recycler.adapter.PaymentLineItemsRecyclerAdapter
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The result page of paying at a location, see [LocationPaymentResultViewModel].
 */
class LocationPaymentResultFragment : BaseFlowChildFragment<LocationPaymentResultViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ResultPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = LocationPaymentResultViewModel::class.java
    override val binding: BottomSheetPayResultBinding by ViewBindingDelegate(this, BottomSheetPayResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val success = binding.paymentSuccessBottomSheetRootView
        val error = binding.paymentErrorBottomSheetRootView
        binding.successPrePaymentLayout.root.isVisible = false
        success.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        success.itemsRecyclerView.adapter = PaymentLineItemsRecyclerAdapter()
        success.nextButton.setOnClickListener { viewModel.onNextClicked() }
        error.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onRetryClicked() }
        error.bottomSheetSecondaryActionButton.setOnClickListener { viewModel.onCloseClicked() }
        viewModel.isSuccessful.observe(viewLifecycleOwner, PaymentFlowObserver(this, 2))
        viewModel.paymentResult.observe(viewLifecycleOwner) { it?.let { paymentResult -> onPaymentResultChanged(this, paymentResult) } }
    }

    companion object {

        /** Shows the success or the error of the payment. */
        @JvmStatic
        fun onResultFlagChanged(fragment: LocationPaymentResultFragment, isSuccessful: Boolean) {
            fragment.binding.paymentSuccessBottomSheetRootView.root.isVisible = isSuccessful
            fragment.binding.paymentErrorBottomSheetRootView.root.isVisible = !isSuccessful
        }

        private fun onPaymentResultChanged(fragment: LocationPaymentResultFragment, paymentResult: PaymentData) {
            val success = fragment.binding.paymentSuccessBottomSheetRootView
            success.bottomSheetTitleTextView.setText(R.string.pay_result_success_title)
            onStringChanged(success, paymentResult.locationName.orEmpty())
            success.tableNumberLabelTextView.setText(R.string.pay_result_table)
            success.tableNumberTextView.text = paymentResult.table
            success.amountTitleTextView.setText(R.string.pay_invoice_label)
            success.amountValueTextView.text = (paymentResult.invoiceAmount - paymentResult.discountAmount).toCurrencyAmountString()
            success.originAmountValueTextView.isVisible = paymentResult.discountAmount > 0
            success.originAmountValueTextView.text = paymentResult.invoiceAmount.toCurrencyAmountString()
            success.tipTitleTextView.setText(R.string.pay_tip_title)
            success.tipValueTextView.text = paymentResult.tipAmount.toCurrencyAmountString()
            success.lucaPointsSpentGroup.isVisible = paymentResult.pointsSpent > 0
            success.lucaPointsSpentTitleTextView.text = fragment.getString(R.string.pay_points_used, paymentResult.pointsSpent)
            success.lucaPointsSpentAmountTextView.text = "- " + paymentResult.pointsSpentValue.toCurrencyAmountString()
            success.sumTitleTextView.setText(R.string.pay_total_label)
            success.sumValueTextView.text = paymentResult.totalAmount.toCurrencyAmountString()
            success.codeTitleTextView.setText(R.string.pay_result_code)
            onTextChanged(success, paymentResult.paymentVerifier.orEmpty())
            success.lucaPointsEarnedLayout.setEarnedPoints(paymentResult.pointsEarned ?: 0, paymentResult.pointsEarnedValue)
            success.itemsSectionTitleTextView.setText(R.string.pay_result_items)
            onItemsChanged(success, fragment, paymentResult.lineItems)
            success.nextButton.setText(R.string.pay_result_next)
            listOf(success.raffleButton, success.receiptButton, success.shareLocationButton, success.itemsDetailsToggleButton).forEach { it.isVisible = false }

            val error = fragment.binding.paymentErrorBottomSheetRootView
            error.bottomSheetTitleTextView.setText(R.string.pay_result_error_title)
            error.bottomSheetContentTextView.text = fragment.getString(R.string.pay_result_error_description, paymentResult.errorCode ?: "-")
            error.bottomSheetPrimaryActionButton.setText(R.string.pay_result_retry)
            error.bottomSheetSecondaryActionButton.setText(R.string.pay_result_close)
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

        /** Shows the items the payment paid for. */
        @JvmStatic
        fun onItemsChanged(binding: LayoutPaymentSuccessBinding, fragment: LocationPaymentResultFragment, lineItems: List<PaymentData.LineItemData>) {
            binding.itemsLayout.isVisible = lineItems.isNotEmpty()
            binding.itemsRecyclerView.isVisible = lineItems.isNotEmpty()
            binding.itemsSectionTitleTextView.isVisible = lineItems.isNotEmpty()
            (binding.itemsRecyclerView.adapter as PaymentLineItemsRecyclerAdapter).submitList(lineItems)
        }
    }
}
