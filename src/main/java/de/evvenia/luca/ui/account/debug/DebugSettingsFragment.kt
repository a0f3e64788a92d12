package de.evvenia.luca.ui.account.debug

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.databinding.FragmentDebugSettingsBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Settings for testing the app, such as the Wi-Fi connection.
 */
class DebugSettingsFragment : BaseFragment<DebugSettingsViewModel>(), HasViewBinding {

    override val viewModelClass = DebugSettingsViewModel::class.java
    override val binding: FragmentDebugSettingsBinding by ViewBindingDelegate(this, FragmentDebugSettingsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.wifiStatus.observe(viewLifecycleOwner, DebugSettingsBindingObserver(0, binding, this))
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
    }

    companion object {

        @JvmStatic
        fun onWifiStatusChanged(binding: FragmentDebugSettingsBinding, fragment: DebugSettingsFragment, status: DebugSettingsViewModel.WifiStatus) {
            binding.wifiToggleSwitch.isChecked = status == DebugSettingsViewModel.WifiStatus.CONNECTED
        }
    }
}
