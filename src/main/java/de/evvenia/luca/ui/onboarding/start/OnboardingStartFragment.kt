/*
 * Start screen for a new consumer, with email, Google and skip buttons whose texts are set in
 * code. The email and Google buttons share one action that opens the activation sheet. Skip
 * navigates up without activating. While the view model's `isLoading` flag is set,
 * `onStartFlagChanged` shows the indicator and disables all three buttons, so no choice can be
 * made during registration.
 */
package de.evvenia.luca.ui.onboarding.start

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.transaction.ui.FragmentObserver
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentOnboardingStartBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The start of the app for a new consumer: activating the account with an email address or a
 * Google account, or going on without, see [OnboardingStartViewModel].
 */
class OnboardingStartFragment : BaseFragment<OnboardingStartViewModel>(), HasViewBinding {

    override val viewModelClass = OnboardingStartViewModel::class.java
    override val binding: FragmentOnboardingStartBinding by ViewBindingDelegate(this, FragmentOnboardingStartBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.setText(R.string.magic_link_choice_title)
        binding.termsAndConditionsTextView.setText(R.string.magic_link_choice_description)
        binding.emailButton.setText(R.string.magic_link_continue_with_email)
        binding.googleOneTapButton.setText(R.string.magic_link_continue_with_google)
        // Both activation choices call the same view model action; the sheet it opens handles
        // email and Google alike.
        listOf(binding.emailButton, binding.googleOneTapButton).forEach { it.setOnClickListener { viewModel.onActivateAccountClicked() } }
        binding.skipButton.setText(R.string.onboarding_skip)
        // Navigates back to the previous destination, leaving onboarding without activating an
        // account.
        binding.skipButton.setOnClickListener { findNavController().navigateUp() }
        viewModel.isLoading.observe(viewLifecycleOwner, FragmentObserver(this, 10))
    }

    companion object {

        /** The consumer is being registered: the choices wait for it. */
        @JvmStatic
        fun onStartFlagChanged(fragment: OnboardingStartFragment, isLoading: Boolean?) {
            val binding = fragment.binding
            // Example: true shows the indicator and disables the three buttons; false or null
            // hides the indicator and enables them.
            binding.loadingIndicator.isVisible = isLoading == true
            listOf(binding.emailButton, binding.googleOneTapButton, binding.skipButton).forEach { it.isEnabled = isLoading != true }
        }
    }
}
