/*
 * Drives a bottom sheet for sharing the consumer's names with a location. It labels and wires the
 * form, mirrors the view model's name, missing-name and loading values into the views, and passes
 * the shared flag to an observer. The static setText switches between form and confirmation and
 * fills both from the payment data argument and the names the view model holds.
 */
package de.evvenia.luca.ui.payment.sharelocationdata

import app.transaction.ui.FragmentObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayBecomeRegularBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Becoming a regular of the location paid at: the form with the consumer's names, then the
 * confirmation that the location knows them, see [BecomeRegularViewModel].
 */
class BecomeRegularBottomSheetFragment : BaseBottomSheetDialogFragment<BecomeRegularViewModel>(), HasViewBinding {

    override val viewModelClass = BecomeRegularViewModel::class.java
    override val binding: BottomSheetPayBecomeRegularBinding by ViewBindingDelegate(this, BottomSheetPayBecomeRegularBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = binding.formLayout
        form.fullNameLayout.hint = getString(R.string.regular_full_name)
        form.callNameLayout.hint = getString(R.string.regular_call_name)
        form.saveButton.setText(R.string.regular_save)
        form.cancelButton.setText(R.string.pay_raffle_cancel)
        binding.successLayout.confirmButton.setText(R.string.pay_result_next)
        // Hands over the text as typed; the blank check is done in the view model and the trimming
        // when the request data are built.
        form.saveButton.setOnClickListener { viewModel.onSaveClicked(form.fullNameEditText.text.toString(), form.callNameEditText.text.toString()) }
        form.cancelButton.setOnClickListener { viewModel.dismissBottomSheet() }
        binding.successLayout.confirmButton.setOnClickListener { viewModel.dismissBottomSheet() }
        // Only writes when the text differs, so echoing back what the user just typed
        // (onSaveClicked stores it) does not reset the field and its cursor.
        viewModel.fullName.observe(viewLifecycleOwner) { if (form.fullNameEditText.text.toString() != it) form.fullNameEditText.setText(it) }
        viewModel.isFullNameMissing.observe(viewLifecycleOwner) { isMissing -> form.fullNameLayout.error = if (isMissing) getString(R.string.regular_full_name_missing) else null }
        // Save is disabled while loading, so a second request can't start before the first one
        // ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingLayout.isVisible = isLoading
            form.saveButton.isEnabled = !isLoading
        }
        viewModel.isLocationDataShared.observe(viewLifecycleOwner, FragmentObserver(this, 15))
    }

    companion object {

        /** The form, or once the data are shared the confirmation, with the texts naming the location and the consumer. */
        @JvmStatic
        fun setText(fragment: BecomeRegularBottomSheetFragment, isLocationDataShared: Boolean?) {
            val binding = fragment.binding
            @Suppress("DEPRECATION")
            val locationName = (fragment.requireArguments().getSerializable(LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA) as PaymentData).locationName.orEmpty()
            // A null flag counts as not shared, which shows the form.
            val isShared = isLocationDataShared == true
            binding.formLayout.root.isVisible = !isShared
            binding.successLayout.root.isVisible = isShared
            binding.formLayout.titleTextView.text = fragment.getString(R.string.regular_title, locationName)
            binding.successLayout.titleTextView.setText(R.string.regular_success_title)
            // Built from the current names: the call name is trimmed and becomes null when blank,
            // so the body falls back to the trimmed full name; e.g. a call name of "  " gives null
            // and the full name is shown.
            val request = BecomeRegularViewModel.callBecomeRegular(fragment.viewModel)
            binding.successLayout.bodyTextView.text = fragment.getString(R.string.regular_success_body, locationName, request.callName ?: request.fullName)
        }
    }
}
