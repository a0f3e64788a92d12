package de.evvenia.luca.ui.account.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.databinding.FragmentNotificationsBinding
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class NotificationsFragment : BaseFragment<NotificationsViewModel>(), HasViewBinding {

    override val viewModelClass = NotificationsViewModel::class.java
    override val binding: FragmentNotificationsBinding by ViewBindingDelegate(this, FragmentNotificationsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.marketingOptInToggle.setOnToggleListener { viewModel.onMarketingOptInToggled(it) }
        viewModel.isMarketingOptInEnabled.observe(viewLifecycleOwner, BillingAddressObserver(binding, 3))
        viewModel.isLoading.observe(viewLifecycleOwner, AnalyticsFragmentObserver(binding, 3))
        viewModel.arePushNotificationsEnabled.observe(viewLifecycleOwner, BindingValueObserver(binding, 0))
    }

    companion object {

        @JvmStatic
        fun onNotificationsStateChanged(binding: FragmentNotificationsBinding, isMarketingOptInEnabled: Boolean) {
            binding.marketingOptInToggle.isChecked = isMarketingOptInEnabled
        }

        /** The push notifications switch follows whether the system lets the app notify. */
        @JvmStatic
        fun onBooleanChanged(binding: FragmentNotificationsBinding, arePushNotificationsEnabled: Boolean) {
            binding.pushNotificationOptInToggle.isChecked = arePushNotificationsEnabled
        }

        @JvmStatic
        fun onNotificationsFlagChanged(binding: FragmentNotificationsBinding, isLoading: Boolean) {
            binding.loadingIndicator.isVisible = isLoading
            binding.marketingOptInToggle.isEnabled = !isLoading
        }
    }
}
