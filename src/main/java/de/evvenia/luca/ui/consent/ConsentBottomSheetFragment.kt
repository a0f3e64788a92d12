/*
 * Binds the consent sheet to ConsentViewModel. The title and description arrive as LiveData, and
 * both answer buttons report to onConsentAnswered: the primary one with true, the cancel one with
 * false. newInstance passes the consent id as the argument the view model reads.
 */
package de.evvenia.luca.ui.consent

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import de.evvenia.luca.databinding.BottomSheetConsentBinding
import de.evvenia.luca.ui.account.debug.DebugSettingsObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Asks the user's consent, such as to the app connecting to Wi-Fi networks (see
 * [de.evvenia.luca.consent.ConsentManager]): agreeing takes the check box.
 */
class ConsentBottomSheetFragment : BaseBottomSheetDialogFragment<ConsentViewModel>(), HasViewBinding {

    override val viewModelClass = ConsentViewModel::class.java
    override val binding: BottomSheetConsentBinding by ViewBindingDelegate(this, BottomSheetConsentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.title.observe(viewLifecycleOwner) { binding.bottomSheetTitleTextView.text = it }
        viewModel.description.observe(viewLifecycleOwner, DebugSettingsObserver(1, binding, this))
        // The initial enabled state copies the check box, which may already be ticked when the
        // view is restored. The listener below keeps the two in step afterwards.
        binding.bottomSheetPrimaryActionButton.isEnabled = binding.consentCheckTermsView.isChecked
        binding.consentCheckTermsView.setOnCheckedChangeListener { binding.bottomSheetPrimaryActionButton.isEnabled = it }
        binding.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onConsentAnswered(true) }
        binding.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onConsentAnswered(false) }
    }

    companion object {

        const val TAG = "consent"

        /**
         * The id is stored under ConsentViewModel.ARGUMENT_CONSENT_ID, which the view model
         * requires.
         */
        fun newInstance(consentId: String) = ConsentBottomSheetFragment().apply {
            arguments = bundleOf(ConsentViewModel.ARGUMENT_CONSENT_ID to consentId)
        }

        @JvmStatic
        fun update(binding: BottomSheetConsentBinding, fragment: ConsentBottomSheetFragment, description: String) {
            binding.bottomSheetContentTextView.text = description
        }
    }
}
