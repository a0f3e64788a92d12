/*
 * Shows and edits the consumer's profile. The name and phone fields are filled from the view
 * model's consumer, and each click is handed to the view model. The email field gets the address
 * only once it is confirmed and is empty otherwise. Loading state and confirmation flag go to
 * observer objects that hold this fragment. The view model's navigation requests are answered here
 * by popping the back stack, either one step or to the start screen.
 */
package de.evvenia.luca.ui.account.profile

import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.map
import de.evvenia.luca.ui.account.feedback.FragmentValueObserver
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentAccountBinding
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class AccountFragment : BaseFragment<AccountViewModel>(), HasViewBinding {

    override val viewModelClass = AccountViewModel::class.java
    override val binding: FragmentAccountBinding by ViewBindingDelegate(this, FragmentAccountBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationController = findNavController()
        // Going back needs nothing from the view model, so the click pops the back stack directly.
        binding.actionBarBackButtonImageView.setOnClickListener { navigationController.popBackStack() }
        binding.saveButton.setSafeOnClickListener {
            // Both values are trimmed first, so surrounding spaces are never saved; " Ann "
            // becomes "Ann".
            viewModel.onSaveClicked(binding.fullNameEditText.text.toString().trim(), binding.phoneNumberEditText.text.toString().trim())
        }
        binding.logoutAccountItem.setSafeOnClickListener { viewModel.onLogoutClicked() }
        // The deletion sheet reports back through the view model's fragment results, which come
        // back here as a request to go to the start.
        binding.deleteAccountItem.setOnClickListener { navigationController.navigate(R.id.accountDeletionBottomSheetFragment) }
        // Each new consumer value overwrites both fields, including text the user typed but has
        // not saved yet.
        viewModel.consumer.observe(viewLifecycleOwner) { onConsumerChanged(this, it) }
        // An unconfirmed account maps to an empty string rather than its stored address.
        viewModel.consumer.map { it.email.takeIf { _ -> it.isEmailConfirmed }.orEmpty() }.observe(viewLifecycleOwner, FragmentValueObserver(this, 2))
        viewModel.isLoading.observe(viewLifecycleOwner, FragmentDetailObserver(this, 2))
        viewModel.isEmailConfirmed.observe(viewLifecycleOwner, FragmentObserver(this, 4))
        viewModel.isEmailConfirmed.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 3))
        viewModel.navigationRequests.observe(viewLifecycleOwner) { event ->
            when (event.getValueAndMarkAsHandled()) {
                AccountViewModel.NAVIGATE_BACK -> navigationController.popBackStack()
                // Pops down to the start destination and keeps it, since the flag for removing
                // that destination too is false.
                AccountViewModel.NAVIGATE_TO_START -> navigationController.popBackStack(R.id.myLucaFragment, false)
            }
        }
    }

    companion object {

        @JvmStatic
        fun onConsumerChanged(fragment: AccountFragment, consumer: ConsumerResponseData) {
            val binding = fragment.binding
            binding.fullNameEditText.setText(consumer.fullName)
            binding.phoneNumberEditText.setText(consumer.phoneNumber)
        }

        /** Only a confirmed account can be left, as only its email address leads back to it. */
        @JvmStatic
        fun onAccountFlagChanged(fragment: AccountFragment, isEmailConfirmed: Boolean?) {
            // A null flag counts as unconfirmed, so the item stays hidden until the consumer has
            // loaded.
            fragment.binding.logoutAccountItem.isVisible = isEmailConfirmed == true
        }

        /** An account not yet activated has no email address to show. */
        @JvmStatic
        fun onToggleStateChanged(fragment: AccountFragment, isEmailConfirmed: Boolean) {
            fragment.binding.emailLayout.isVisible = isEmailConfirmed
        }

        /** Only a confirmed email address is shown. */
        @JvmStatic
        fun onStringChanged(fragment: AccountFragment, email: String) {
            fragment.binding.emailEditText.setText(email)
        }

        @JvmStatic
        fun onFlagChanged(fragment: AccountFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
            // The save button is disabled while loading, so a second save can't start while one is
            // running.
            fragment.binding.saveButton.isEnabled = !isLoading
        }
    }
}
