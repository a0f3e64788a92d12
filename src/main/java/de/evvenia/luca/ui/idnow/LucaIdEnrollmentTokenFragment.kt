package de.evvenia.luca.ui.idnow

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.transaction.ui.FragmentObserver
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentLucaIdEnrollmentTokenBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The token of the identity verification asked for, from its row in My documents, and the start of
 * the provider's identification with it; see [LucaIdEnrollmentTokenViewModel].
 */
class LucaIdEnrollmentTokenFragment : BaseFragment<LucaIdEnrollmentTokenViewModel>(), HasViewBinding {

    override val viewModelClass = LucaIdEnrollmentTokenViewModel::class.java
    override val binding: FragmentLucaIdEnrollmentTokenBinding by ViewBindingDelegate(this, FragmentLucaIdEnrollmentTokenBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarTitleTextView.setText(R.string.luca_id_title)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.actionButton.setText(R.string.luca_id_start_action)
        binding.actionButton.setOnClickListener { viewModel.onActionButtonClicked() }
        viewModel.token.observe(viewLifecycleOwner, FragmentObserver(this, 8))
        viewModel.closeRequests.observe(viewLifecycleOwner) { event -> event.getValueAndMarkAsHandled()?.let { findNavController().popBackStack() } }
    }

    companion object {

        /** Shows the token to be copied; the identification can start once there is one. */
        @JvmStatic
        fun displayToken(fragment: LucaIdEnrollmentTokenFragment, token: String?) {
            fragment.binding.copyTokenView.token = token
            fragment.binding.actionButton.isEnabled = token != null
        }
    }
}
