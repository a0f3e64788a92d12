/*
 * Shows the account deletion sheet: the consumer picks a reason in a radio group, with a text
 * field for another reason, and the delete button passes that reason to AccountDeletionViewModel.
 * getReason turns the checked button into the text that is sent. The companion functions show the
 * field for another reason and set the loading state.
 */
package de.evvenia.luca.ui.account.profile

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetAccountDeleteBinding
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class AccountDeletionBottomSheetFragment : BaseBottomSheetDialogFragment<AccountDeletionViewModel>(), HasViewBinding {

    override val viewModelClass = AccountDeletionViewModel::class.java
    override val binding: BottomSheetAccountDeleteBinding by ViewBindingDelegate(this, BottomSheetAccountDeleteBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every change of the checked button, so the field for another reason hides again
        // as soon as a different reason is picked.
        binding.accountDeletionReasonSelectionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            onBooleanChanged(binding, checkedId == R.id.accountDeletionReasonOther)
        }
        // The reason is read at the moment of the click, so it is what is chosen and typed then.
        binding.bottomSheetPrimaryActionButton.setSafeOnClickListener { viewModel.onDeleteClicked(getReason()) }
        viewModel.isLoading.observe(viewLifecycleOwner, AnalyticsFragmentObserver(binding, 4))
    }

    /** The chosen reason's text, or the one typed in for another reason; null if none is chosen. */
    private fun getReason(): String? {
        // With nothing checked, checkedRadioButtonId is -1 (View.NO_ID), for which findViewById
        // returns null, and the reason is null.
        val checked = binding.root.findViewById<RadioButton?>(binding.accountDeletionReasonSelectionRadioGroup.checkedRadioButtonId)
        return when (checked) {
            null -> null
            // The typed text is trimmed, so an empty or all-space entry gives an empty string and
            // not null.
            binding.accountDeletionReasonOther -> binding.otherReasonEditText.text.toString().trim()
            else -> checked.text.toString()
        }
    }

    companion object {

        @JvmStatic
        fun update(binding: BottomSheetAccountDeleteBinding, isLoading: Boolean) {
            // The delete button is disabled while loading, so the deletion cannot be sent a second
            // time while one is running.
            binding.loadingIndicator.isVisible = isLoading
            binding.bottomSheetPrimaryActionButton.isEnabled = !isLoading
        }

        /** The input for another reason shows while that reason is chosen. */
        @JvmStatic
        fun onBooleanChanged(binding: BottomSheetAccountDeleteBinding, isOtherReasonChosen: Boolean) {
            binding.otherReasonTextView.isVisible = isOtherReasonChosen
        }
    }
}
