/*
 * Asks how much of the open bill to pay and checks it against the limits in the PaymentAmounts
 * argument before handing it to the view model. The button parses the text with
 * LocationPaymentAmountViewModel.parseAmount and uses the first rule that fails as the error:
 * missing or not positive, then below minimumInvoiceAmount, then above openAmount.
 * onAmountConfirmed stores the error and sets the result only when the error is null. The
 * companion functions write the open amount, the earlier choice and the error's visibility into
 * the binding.
 */
package de.evvenia.luca.ui.payment.children.split

import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPaySplitCustomAmountBinding
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentAmountViewModel
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsMultiObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString
import java.util.Locale

/**
 * Enters the part of the open bill to pay; the amount in cents is the result (key
 * "selected_amount_result").
 */
class PaymentSplitCustomAmountBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentSplitCustomAmountViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentSplitCustomAmountViewModel::class.java
    override val binding: BottomSheetPaySplitCustomAmountBinding by ViewBindingDelegate(this, BottomSheetPaySplitCustomAmountBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument makes this non-null cast throw. The view model reads the same
        // argument for the amounts it shows.
        @Suppress("DEPRECATION")
        val amounts = requireArguments().getSerializable(ARGUMENT_PAYMENT_AMOUNTS) as PaymentAmounts
        binding.titleTextView.setText(R.string.pay_split_by_amount)
        binding.openAmountLabelTextView.setText(R.string.pay_split_open_amount)
        binding.selectedAmountLabelTextView.setText(R.string.pay_split_selected_amount)
        binding.currencyTextView.text = "€"
        binding.continueWithAmountButton.setText(R.string.pay_split_action)
        binding.continueWithAmountButton.setOnClickListener {
            val amount = LocationPaymentAmountViewModel.parseAmount(binding.selectedAmountEditText.text.toString())
            // The order of the checks decides the message. With a minimum of 100 and an open
            // amount of 5000, input 0 is missing, 50 is below the minimum, 6000 is above the open
            // amount, and 2500 passes with no error.
            val error = when {
                amount == null || amount <= 0 -> getString(R.string.pay_amount_error_missing)
                amount < amounts.minimumInvoiceAmount -> getString(R.string.pay_amount_error_minimum, amounts.minimumInvoiceAmount.toCurrencyAmountString())
                amount > amounts.openAmount -> getString(R.string.pay_amount_error_maximum, amounts.openAmount.toCurrencyAmountString())
                else -> null
            }
            // amount can be null here only together with a non-null error.
            viewModel.onAmountConfirmed(amount, error)
        }
        // A null error clears the text.
        viewModel.errorText.observe(viewLifecycleOwner) { binding.errorTextView.text = it }
        viewModel.openAmount.observe(viewLifecycleOwner, ExperienceDetailsMultiObserver(2, binding, this))
        viewModel.selectedAmount.observe(viewLifecycleOwner, FragmentDetailObserver(binding, 6))
    }

    companion object {
        const val REQUEST_KEY = "PaymentSplitCustomAmountBottomSheetFragment"
        const val RESULT_SELECTED_AMOUNT = "selected_amount_result"
        const val ARGUMENT_PAYMENT_AMOUNTS = "payment_amounts"

        /** The open amount of the bill, of which a part is paid. */
        @JvmStatic
        fun onIntegerChanged(binding: BottomSheetPaySplitCustomAmountBinding, fragment: PaymentSplitCustomAmountBottomSheetFragment, openAmount: Int?) {
            // A null open amount is shown as zero.
            binding.openAmountValueTextView.text = (openAmount ?: 0).toCurrencyAmountString()
        }

        /** The part chosen before is offered again. */
        @JvmStatic
        fun onAmountChanged(binding: BottomSheetPaySplitCustomAmountBinding, selectedAmount: Int) {
            // The field is filled only while it is empty, so typed input is never overwritten. The
            // German locale uses a comma, so 1250 becomes "12,50".
            if (binding.selectedAmountEditText.text.isNullOrEmpty()) {
                binding.selectedAmountEditText.setText(String.format(Locale.GERMANY, "%.2f", selectedAmount / 100.0))
            }
        }

        @JvmStatic
        fun onBooleanChanged(binding: BottomSheetPaySplitCustomAmountBinding, isErrorShown: Boolean) {
            // Only toggles visibility; the error's text is set by the errorText observer.
            binding.errorTextView.isVisible = isErrorShown
        }

        fun newInstance(amounts: PaymentAmounts) = PaymentSplitCustomAmountBottomSheetFragment().apply {
            // The amounts must be Serializable for bundleOf, since both onViewCreated and the view
            // model read them back.
            arguments = bundleOf(ARGUMENT_PAYMENT_AMOUNTS to amounts)
        }
    }
}
