/*
 * Shows the identity verification sheet and forwards its single action button to
 * IdNowEnrollFlowViewModel. The view model's ViewState decides the description text and the button
 * label, and isLoading blocks the button while a request runs. Each label matches what the view
 * model's click handler does in that state, so the button always reads as the step it will
 * trigger.
 */
package de.evvenia.luca.ui.idnow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentLucaIdConsentBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/** Verifying the consumer's identity, see [IdNowEnrollFlowViewModel]; opened from My documents. */
class IdNowEnrollFlowBottomSheetFragment : BaseBottomSheetDialogFragment<IdNowEnrollFlowViewModel>(), HasViewBinding {

    override val viewModelClass = IdNowEnrollFlowViewModel::class.java
    override val binding: FragmentLucaIdConsentBinding by ViewBindingDelegate(this, FragmentLucaIdConsentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { viewModel.onActionButtonClicked() }
        // While loading, the button is disabled so a second request can't start before the first
        // one ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingSpinner.isVisible = it
            binding.actionButton.isEnabled = !it
        }
        // The title is the same in every state, so only the description and the button label
        // change below.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.consentTitleTextView.setText(R.string.luca_id_title)
            // The Token state puts the token into the text, and the Error state puts in the view
            // model's error message.
            binding.consentDescriptionTextView.text = when (state) {
                IdNowEnrollFlowViewModel.ViewState.Consent -> getString(R.string.luca_id_consent_description)
                is IdNowEnrollFlowViewModel.ViewState.Token -> getString(R.string.luca_id_token_description, state.token)
                IdNowEnrollFlowViewModel.ViewState.Submitted -> getString(R.string.luca_id_submitted_description)
                is IdNowEnrollFlowViewModel.ViewState.Error -> getString(R.string.luca_id_error_description, state.message)
            }
            // Submitted and Error both fall to the done label, because the view model's click
            // handler dismisses the sheet in every state other than Consent and Token.
            binding.actionButton.setText(
                when (state) {
                    IdNowEnrollFlowViewModel.ViewState.Consent -> R.string.luca_id_consent_action
                    is IdNowEnrollFlowViewModel.ViewState.Token -> R.string.luca_id_start_action
                    else -> R.string.luca_id_done_action
                }
            )
        }
    }
}
