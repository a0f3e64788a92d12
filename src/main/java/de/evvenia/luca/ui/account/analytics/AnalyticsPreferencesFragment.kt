/*
 * Shows whether event tracking is enabled and lets the user change it. Toggling calls the view
 * model, which persists the choice. The view model's isEventTrackingEnabled LiveData comes back
 * through AnalyticsFragmentObserver, while update sets the toggle. update reads the fragment's
 * binding, so it works only while the view exists.
 */
package de.evvenia.luca.ui.account.analytics

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.databinding.FragmentAnalyticsPreferencesBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class AnalyticsPreferencesFragment : BaseFragment<AnalyticsPreferencesViewModel>(), HasViewBinding {

    override val viewModelClass = AnalyticsPreferencesViewModel::class.java
    override val binding: FragmentAnalyticsPreferencesBinding by ViewBindingDelegate(this, FragmentAnalyticsPreferencesBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back leaves the screen by popping the navigation back stack.
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.eventTrackingToggle.setOnToggleListener { viewModel.onEventTrackingToggled(it) }
        viewModel.isEventTrackingEnabled.observe(viewLifecycleOwner, AnalyticsFragmentObserver(this, 0))
    }

    companion object {

        @JvmStatic
        fun update(fragment: AnalyticsPreferencesFragment, isEventTrackingEnabled: Boolean) {
            // Only mirrors the stored value on the toggle.
            fragment.binding.eventTrackingToggle.isChecked = isEventTrackingEnabled
        }
    }
}
