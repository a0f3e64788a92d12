package de.evvenia.luca.ui.account

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentSettingsBinding
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The account tab: profile, account activation, notifications, analytics, feedback, information
 * and debug settings.
 */
class SettingsFragment : BaseFragment<SettingsViewModel>(), HasViewBinding {

    override val viewModelClass = SettingsViewModel::class.java
    override val binding: FragmentSettingsBinding by ViewBindingDelegate(this, FragmentSettingsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationController = findNavController()
        binding.signupOrLoginButton.setOnClickListener { navigationController.navigate(R.id.magicLinkBottomSheetFragment) }
        mapOf(
            binding.profileItem to R.id.accountFragment,
            binding.notificationsItem to R.id.notificationsFragment,
            binding.analyticsItem to R.id.analyticsPreferencesFragment,
            binding.feedbackItem to R.id.feedbackBottomSheetFragment,
            binding.informationItem to R.id.settingsInformationFragment,
            binding.debugSettingsItem to R.id.debugSettingsFragment,
            binding.paymentSettingsItem to R.id.paymentSettingsFragment
        ).forEach { (item, destination) -> item.setOnClickListener { navigationController.navigate(destination) } }
        viewModel.consumer.observe(viewLifecycleOwner) { onConsumerChanged(this, it) }
    }

    companion object {

        @JvmStatic
        fun onConsumerChanged(fragment: SettingsFragment, consumer: ConsumerResponseData) {
            val binding = fragment.binding
            binding.signupOrLoginButton.isVisible = !consumer.isEmailConfirmed
            binding.profileItem.setProfile(
                consumer.fullName?.takeIf { it.isNotBlank() } ?: fragment.getString(R.string.settings_profile),
                consumer.email.takeIf { consumer.isEmailConfirmed } ?: fragment.getString(R.string.settings_profile_not_activated)
            )
        }
    }
}
