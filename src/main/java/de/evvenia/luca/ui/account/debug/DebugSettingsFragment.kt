/*
 * Binds the debug settings screen to DebugSettingsViewModel: the Wi-Fi credentials, the Wi-Fi
 * switch, the What's new status, three test notifications and a loading indicator. Edits to the
 * three Wi-Fi text inputs and the hidden checkbox are read back into one WifiConnectionData and
 * sent to the view model, which publishes them again as wifiCredentials. onWifiCredentialsChanged
 * writes to the inputs only when they differ from that value, which stops the echo from resetting
 * the text. The companion's static helpers update the views from the view model's values.
 */
package de.evvenia.luca.ui.account.debug

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.checkin.WifiConnectionData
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
        viewModel.wifiCredentials.observe(viewLifecycleOwner, DebugSettingsFieldObserver(binding, 0))
        viewModel.whatIsNewDebugStatus.observe(viewLifecycleOwner, DebugSettingsObserver(0, this, binding))
        viewModel.isLoading.observe(viewLifecycleOwner, AnalyticsFragmentObserver(this, 1))
        // Each text field sends the complete set of credentials on every change, not just the
        // field that changed.
        listOf(binding.ssidTextInput, binding.passwordTextInput, binding.securityTypeInputAutoCompleteTextView)
            .forEach { input -> input.doAfterTextChanged { viewModel.onWifiCredentialsEdited(readWifiCredentials(binding)) } }
        binding.wifiHiddenCheckBox.setOnCheckedChangeListener { viewModel.onWifiCredentialsEdited(readWifiCredentials(binding)) }
        // The switch only reports the user's choice; its checked state is set separately from
        // wifiStatus.
        binding.wifiToggleSwitch.setOnToggleListener(viewModel::onWifiToggled)
        binding.deeplinkNotificationItem.setOnClickListener { viewModel.onDeeplinkNotificationRequested() }
        binding.paymentRefundNotificationItem.setOnClickListener { viewModel.onPaymentRefundNotificationRequested() }
        binding.reservationReminderNotificationItem.setOnClickListener { viewModel.onReservationReminderNotificationRequested() }
    }

    companion object {

        @JvmStatic
        fun readWifiCredentials(binding: FragmentDebugSettingsBinding) = WifiConnectionData(
            binding.ssidTextInput.text.toString(),
            binding.passwordTextInput.text.toString(),
            binding.securityTypeInputAutoCompleteTextView.text.toString(),
            binding.wifiHiddenCheckBox.isChecked
        )

        @JvmStatic
        fun onWifiCredentialsChanged(binding: FragmentDebugSettingsBinding, wifiCredentials: WifiConnectionData) {
            // Without this check, each setText would fire the text listeners. They would send a
            // mix of new and old values back, for example a new SSID with the old password.
            if (readWifiCredentials(binding) == wifiCredentials) return
            binding.ssidTextInput.setText(wifiCredentials.ssid)
            binding.passwordTextInput.setText(wifiCredentials.password)
            binding.securityTypeInputAutoCompleteTextView.setText(wifiCredentials.securityType)
            binding.wifiHiddenCheckBox.isChecked = wifiCredentials.isHidden
        }

        @JvmStatic
        fun onWhatIsNewDebugStatusChanged(fragment: DebugSettingsFragment, binding: FragmentDebugSettingsBinding, status: DebugSettingsViewModel.WhatIsNewDebugStatus) {
            val context = fragment.requireContext()
            // Each spinner gets a one-item adapter, so it shows the current value and offers no
            // other choice.
            binding.hasSeenWelcomeScreenDropDown.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOf(status.hasSeenWelcomeScreen.toString()))
            binding.lastSeenPageDropDown.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOf(status.lastSeenPage.toString()))
            binding.lastUsedVersionDropDown.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOf(status.lastUsedVersion.toString()))
            binding.availablePagesHeadingsListView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, status.availablePagesHeadings)
        }

        @JvmStatic
        fun onFlagChanged(fragment: DebugSettingsFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
        }

        @JvmStatic
        fun onFlagChanged(binding: FragmentDebugSettingsBinding, isLoading: Boolean?) {
            // A null value, before anything is set, hides the indicator just like false.
            binding.loadingIndicator.isVisible = isLoading == true
        }

        @JvmStatic
        fun onWifiStatusChanged(binding: FragmentDebugSettingsBinding, fragment: DebugSettingsFragment, status: DebugSettingsViewModel.WifiStatus) {
            // Any status other than CONNECTED leaves the switch unchecked.
            binding.wifiToggleSwitch.isChecked = status == DebugSettingsViewModel.WifiStatus.CONNECTED
        }
    }
}
