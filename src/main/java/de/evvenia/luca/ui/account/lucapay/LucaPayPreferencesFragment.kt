/*
 * Shows the pay-with-luca settings: the activation toggle passes each change to
 * LucaPayPreferencesViewModel, and that view model's activation state and loading flag come back
 * through LiveData tied to the view lifecycle. Given the fragment and a loading flag, the
 * companion update shows the loading indicator and locks the toggle while loading.
 */
package de.evvenia.luca.ui.account.lucapay

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.databinding.FragmentLucaPayPreferencesBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The settings of paying with luca: activation, receipts by email and the revocation code.
 */
class LucaPayPreferencesFragment : BaseFragment<LucaPayPreferencesViewModel>(), HasViewBinding {

    override val viewModelClass = LucaPayPreferencesViewModel::class.java
    override val binding: FragmentLucaPayPreferencesBinding by ViewBindingDelegate(this, FragmentLucaPayPreferencesBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activationToggle.setOnToggleListener { viewModel.onActivationToggled(it) }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // adds it again when the view is recreated, so no stale binding is written to.
        viewModel.isActivated.observe(viewLifecycleOwner) { binding.activationToggle.isChecked = it }
        viewModel.isLoading.observe(viewLifecycleOwner, BillingAddressObserver(this, 2))
    }

    companion object {

        @JvmStatic
        fun update(fragment: LucaPayPreferencesFragment, isLoading: Boolean) {
            // While loading, the toggle is disabled, so the consumer cannot start another change
            // before the current one ends.
            fragment.binding.loadingIndicator.isVisible = isLoading
            fragment.binding.activationToggle.isEnabled = !isLoading
        }
    }
}
