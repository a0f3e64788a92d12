/*
 * Shows one payment from the history in two layouts: the default layout (amounts, table, code,
 * receipt button) and the refunded layout (refund amount and dates). onPaymentDataChanged fills
 * both layouts every time, and onFlagChanged chooses which one is visible, so a later change of
 * the flag shows data that is already current. The text comes from two sources: the converted
 * PaymentData passed in, and the raw viewModel.payment, which supplies the timestamps and refund
 * fields that PaymentData does not carry. This depends on viewModel.payment being set before
 * paymentData is posted. PaymentHistoryDetailViewModel.processArguments assigns it before updating
 * either LiveData.
 */
package de.evvenia.luca.ui.payment.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.transaction.ui.FragmentDetailObserver
import app.transaction.ui.FragmentLiveDataObserver
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentPaymentHistoryDetailBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptBottomSheetFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.toCurrencyAmountNumber
import de.evvenia.luca.util.toCurrencyAmountString

/** A payment of the history, from its row there, see [PaymentHistoryDetailViewModel]. */
class PaymentHistoryDetailFragment : BaseFragment<PaymentHistoryDetailViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentHistoryDetailViewModel::class.java
    override val binding: FragmentPaymentHistoryDetailBinding by ViewBindingDelegate(this, FragmentPaymentHistoryDetailBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarTitleTextView.setText(R.string.payment_history_detail_title)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().navigateUp() }
        // Reporting a problem is handled entirely by the view model, which opens a mail chooser.
        binding.reportProblemActionBarMenuImageView.setOnClickListener { viewModel.onReportProblemClicked() }
        viewModel.isRefunded.observe(viewLifecycleOwner, FragmentDetailObserver(this, 7))
        viewModel.paymentData.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 10))
    }

    companion object {

        /** A refunded payment shows its refund, any other what was paid. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentHistoryDetailFragment, isRefunded: Boolean) {
            // Exactly one of the two layouts is visible at any time.
            fragment.binding.paymentDetailsRefundedLayout.root.isVisible = isRefunded
            fragment.binding.paymentDetailsDefaultLayout.root.isVisible = !isRefunded
        }

        /** Shows the payment: where and when, the amounts and the code; a paid one offers its receipt by email. */
        @JvmStatic
        fun onPaymentDataChanged(fragment: PaymentHistoryDetailFragment, paymentData: PaymentData) {
            val context = fragment.requireContext()
            // payment is lateinit, so this line throws if processArguments has not yet set it.
            val payment = fragment.viewModel.payment
            val details = fragment.binding.paymentDetailsDefaultLayout
            details.titleTextView.text = paymentData.locationName
            // PaymentData.isSuccessful is true only for a CLOSED payment, so any other status
            // shows the failed label.
            details.failedTextView.isVisible = !paymentData.isSuccessful
            details.failedTextView.setText(R.string.payment_history_failed)
            details.dateTextView.setText(R.string.payment_history_date)
            // The date and time come from the raw payment timestamp, because PaymentData as built
            // by toPaymentData has no timestamp.
            details.dateValueTextView.text = context.getReadableDate(payment.timestamp)
            details.timeTextView.setText(R.string.payment_history_time)
            details.timeValueTextView.text = TimeUtil.getReadableTime(context, payment.timestamp)
            // When the payment has no table, the whole table row is hidden.
            details.tableGroup.isVisible = paymentData.table != null
            details.tableTextView.setText(R.string.pay_result_table)
            details.tableValueTextView.text = paymentData.table
            details.guestInvoiceAmountTextView.setText(R.string.pay_invoice_label)
            // These amounts were already converted with toCurrencyAmountNumber in toPaymentData,
            // so here they only need formatting.
            details.guestInvoiceAmountValueTextView.text = paymentData.invoiceAmount.toCurrencyAmountString()
            details.guestTipAmountTextView.setText(R.string.pay_tip_title)
            details.guestTipAmountValueTextView.text = paymentData.tipAmount.toCurrencyAmountString()
            details.guestSumAmountTextView.setText(R.string.pay_total_label)
            details.guestSumAmountValueTextView.text = paymentData.totalAmount.toCurrencyAmountString()
            details.paymentCodeTextView.setText(R.string.pay_result_code)
            details.paymentCodeValueTextView.text = paymentData.paymentVerifier
            // A receipt can be requested only for a successful payment.
            details.requestReceiptButton.isVisible = paymentData.isSuccessful
            details.requestReceiptButton.setText(R.string.pay_result_receipt)
            details.requestReceiptButton.setOnClickListener {
                // The sheet receives the whole PaymentData under the result fragment's argument
                // key. It is shown as a child sheet without a tag.
                PaymentReceiptBottomSheetFragment().apply { arguments = bundleOf(LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA to paymentData) }
                    .show(fragment.childFragmentManager, null)
            }

            // The refunded layout is filled even while it is hidden, so it is ready if the
            // refunded flag turns true.
            val refund = fragment.binding.paymentDetailsRefundedLayout
            refund.titleTextView.text = paymentData.locationName
            refund.refundedTextView.setText(R.string.payment_history_refunded)
            refund.amountTextView.setText(R.string.payment_history_refunded_amount)
            // The raw refunded amount takes the same two steps as the adapter's total: convert,
            // then format.
            refund.amountValueTextView.text = payment.refundedAmount.toCurrencyAmountNumber().toCurrencyAmountString()
            refund.paymentCodeTextView.setText(R.string.pay_result_code)
            refund.paymentCodeValueTextView.text = paymentData.paymentVerifier
            refund.paymentDateTextView.setText(R.string.payment_history_date)
            refund.paymentDateValueTextView.text = context.getReadableDate(payment.timestamp)
            refund.refundDateTextView.setText(R.string.payment_history_refund_date)
            // When refundedTimestamp is null, the refund date and time are set to null and stay
            // empty.
            refund.refundDateValueTextView.text = payment.refundedTimestamp?.let(context::getReadableDate)
            refund.refundTimeTextView.setText(R.string.payment_history_time)
            refund.refundTimeValueTextView.text = payment.refundedTimestamp?.let { TimeUtil.getReadableTime(context, it) }
        }
    }
}
