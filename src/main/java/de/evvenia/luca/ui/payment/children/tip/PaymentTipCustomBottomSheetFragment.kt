/*
 * Asks for a tip amount for an invoice, shows it live as a percentage of the invoice, and returns
 * a PaymentAmounts.TipAmount as the result for REQUEST_KEY. newInstance stores the invoice amount,
 * the maximum tip (Int.MAX_VALUE when there is none) and any earlier tip. The button validates the
 * parsed amount and passes the error to PaymentSheetViewModel.onInputConfirmed, which sets the
 * result and closes the sheet only when there is no error. onTipAmountChanged writes an earlier
 * tip into an empty field.
 */
package de.evvenia.luca.ui.payment.children.tip

import callbacks.ChangeListener
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayTipCustomBinding
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentAmountViewModel
import de.evvenia.luca.ui.payment.children.PaymentSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TextUtil
import de.evvenia.luca.util.toCurrencyAmountString
import java.util.Locale

/**
 * Enters a tip of any amount for the invoice given as argument; the tip is the result (key
 * "custom_tip_result").
 */
class PaymentTipCustomBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentSheetViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentSheetViewModel::class.java
    override val binding: BottomSheetPayTipCustomBinding by ViewBindingDelegate(this, BottomSheetPayTipCustomBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invoiceAmount = requireArguments().getInt(ARGUMENT_INVOICE_AMOUNT)
        // The default matches what newInstance stores for no maximum, so without a limit the
        // maximum check can't fail.
        val maximumTipAmount = requireArguments().getInt(ARGUMENT_MAXIMUM_TIP_AMOUNT, Int.MAX_VALUE)
        binding.bottomSheetTitleTextView.setText(R.string.pay_tip_custom_title)
        binding.bottomSheetContentTextView.text = getString(R.string.pay_tip_custom_description, invoiceAmount.toCurrencyAmountString())
        binding.currencyTextView.text = "€"
        binding.bottomSheetPrimaryActionButton.setText(R.string.pay_tip_custom_action)
        // Integer division drops the fraction, so a tip of 250 on an invoice of 2000 shows "12 %".
        // The text is cleared when the input can't be parsed or the invoice is 0, which avoids
        // dividing by zero.
        binding.amountEditText.doAfterTextChanged { text ->
            binding.percentageValueTextView.text = LocationPaymentAmountViewModel.parseAmount(text.toString())
                ?.takeIf { invoiceAmount > 0 }
                ?.let { "${it * 100 / invoiceAmount} %" }
        }
        binding.bottomSheetPrimaryActionButton.setOnClickListener {
            val amount = LocationPaymentAmountViewModel.parseAmount(binding.amountEditText.text.toString())
            val error = when {
                // Unlike the split amount, 0 is accepted here; only input that is negative or
                // can't be parsed counts as missing.
                amount == null || amount < 0 -> getString(R.string.pay_amount_error_missing)
                // Input above the maximum is refused with the maximum in the message.
                amount > maximumTipAmount -> TextUtil.getPlaceholderString(requireContext(), R.string.tip_amount_max_error, "maxTipAmount" to maximumTipAmount.toCurrencyAmountString())
                else -> null
            }
            // The lambda runs only when the error is null, and that happens only once amount was
            // parsed and is at least 0.
            viewModel.onInputConfirmed(REQUEST_KEY, error) {
                // The percentage is null for a zero invoice. Otherwise it is rounded down, so 300
                // on 1500 gives 20.
                val percentage = if (invoiceAmount > 0) amount!! * 100 / invoiceAmount else null
                bundleOf(RESULT_CUSTOM_TIP to PaymentAmounts.TipAmount(amount!!, percentage))
            }
        }
        // A null error clears the text.
        viewModel.errorText.observe(viewLifecycleOwner) { binding.tipErrorTextView.text = it }
        // The earlier tip stays in the arguments and may be null.
        @Suppress("DEPRECATION")
        ChangeListener(this, 12).onChanged(requireArguments().getSerializable(ARGUMENT_TIP_AMOUNT))
    }

    companion object {
        const val REQUEST_KEY = "PaymentTipCustomBottomSheetFragment"
        const val RESULT_CUSTOM_TIP = "custom_tip_result"
        private const val ARGUMENT_INVOICE_AMOUNT = "invoice_amount"
        private const val ARGUMENT_MAXIMUM_TIP_AMOUNT = "maximum_tip_amount"

        private const val ARGUMENT_TIP_AMOUNT = "tip_amount"

        fun newInstance(invoiceAmount: Int, maximumTipAmount: Int?, tipAmount: PaymentAmounts.TipAmount?) = PaymentTipCustomBottomSheetFragment().apply {
            // A null maximum becomes Int.MAX_VALUE, so the key always holds an Int.
            arguments = bundleOf(ARGUMENT_INVOICE_AMOUNT to invoiceAmount, ARGUMENT_MAXIMUM_TIP_AMOUNT to (maximumTipAmount ?: Int.MAX_VALUE), ARGUMENT_TIP_AMOUNT to tipAmount)
        }

        /** The tip chosen so far is where the input starts. */
        @JvmStatic
        fun onTipAmountChanged(fragment: PaymentTipCustomBottomSheetFragment, tipAmount: PaymentAmounts.TipAmount?) {
            // The field is filled only when there is an earlier tip and the field is empty. The
            // German locale turns 350 into "3,50".
            if (tipAmount != null && fragment.binding.amountEditText.text.isNullOrEmpty()) {
                fragment.binding.amountEditText.setText(String.format(Locale.GERMANY, "%.2f", tipAmount.amount / 100.0))
            }
        }
    }
}
