/*
 * Binds the notification settings screen: the marketing opt-in, the push opt-in and one switch per
 * category each pass their changes to NotificationsViewModel, whose LiveData then drives the
 * screen back. categoryToggles is the only mapping from Category to switch, and it serves both for
 * wiring listeners and for showing the settings, so a new category needs just one entry there.
 * Each companion function takes the binding or the fragment plus one flag and sets one part of the
 * screen: a checked state, the visibility of the system hint or of the category group, or the
 * loading state.
 */
package de.evvenia.luca.ui.account.notifications

import app.transaction.ui.FragmentLiveDataObserver
import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.databinding.FragmentNotificationsBinding
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.account.notifications.NotificationsViewModel.Category
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class NotificationsFragment : BaseFragment<NotificationsViewModel>(), HasViewBinding {

    override val viewModelClass = NotificationsViewModel::class.java
    override val binding: FragmentNotificationsBinding by ViewBindingDelegate(this, FragmentNotificationsBinding::inflate)

    /** The settings don't fit every screen: they scroll. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding's root goes into a new NestedScrollView, which becomes the fragment's view,
        // so onViewCreated gets the scroll view and not binding.root.
        return NestedScrollView(requireContext()).apply { addView(binding.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing has to be saved before going back, because every switch passes its change on as
        // soon as it is toggled.
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.marketingOptInToggle.setOnToggleListener { viewModel.onMarketingOptInToggled(it) }
        binding.pushNotificationOptInToggle.setOnToggleListener { viewModel.onPushNotificationOptInToggled(it) }
        // Each destructured pair wires one switch to onCategoryToggled with its own category; the
        // map is built anew on each call but only refers to views of the same binding.
        categoryToggles(binding).forEach { (category, toggle) -> toggle.setOnToggleListener { viewModel.onCategoryToggled(category, it) } }
        viewModel.isMarketingOptInEnabled.observe(viewLifecycleOwner, BillingAddressObserver(binding, 3))
        viewModel.isLoading.observe(viewLifecycleOwner, AnalyticsFragmentObserver(binding, 3))
        viewModel.arePushNotificationsEnabled.observe(viewLifecycleOwner, BindingValueObserver(binding, 0))
        // arePushNotificationsShown has two observers, and LiveData delivers each value to both.
        viewModel.arePushNotificationsShown.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 2))
        viewModel.arePushNotificationsShown.observe(viewLifecycleOwner, FragmentDetailObserver(this, 1))
        // A switch is checked unless its category is in disabledCategories; with the default empty
        // set, all five are on, and {PAYMENTS} leaves only paymentsToggle off.
        viewModel.notificationSettings.observe(viewLifecycleOwner) { settings ->
            categoryToggles(binding).forEach { (category, toggle) -> toggle.isChecked = category !in settings.disabledCategories }
        }
    }

    companion object {

        /**
         * mapOf keeps insertion order, so iteration follows the order of the Category entries
         * listed here.
         */
        private fun categoryToggles(binding: FragmentNotificationsBinding): Map<Category, AccountPageActionItemSwitchView> = mapOf(
            Category.POINTS to binding.lucaPointsToggle,
            Category.NEW_LOCATIONS to binding.newLocationsToggle,
            Category.PAYMENTS to binding.paymentsToggle,
            Category.RESERVATIONS to binding.reservationsToggle,
            Category.SPECIAL_OFFERS to binding.specialOffersToggle,
        )

        @JvmStatic
        fun onNotificationsStateChanged(binding: FragmentNotificationsBinding, isMarketingOptInEnabled: Boolean) {
            binding.marketingOptInToggle.isChecked = isMarketingOptInEnabled
        }

        /** Tells when the system doesn't let the app notify, which keeps push notifications off. */
        @JvmStatic
        fun onBooleanChanged(binding: FragmentNotificationsBinding, arePushNotificationsEnabled: Boolean) {
            // The hint's visibility is the reverse of the flag: false shows the hint and true
            // hides it.
            binding.pushNotificationDescriptionTextView.isVisible = !arePushNotificationsEnabled
        }

        @JvmStatic
        fun onToggleStateChanged(fragment: NotificationsFragment, arePushNotificationsShown: Boolean) {
            fragment.binding.pushNotificationOptInToggle.isChecked = arePushNotificationsShown
        }

        /** The kinds of push notifications can be chosen while push notifications are on. */
        @JvmStatic
        fun onFlagChanged(fragment: NotificationsFragment, arePushNotificationsShown: Boolean) {
            fragment.binding.pushNotificationsViewGroup.isVisible = arePushNotificationsShown
        }

        @JvmStatic
        fun onNotificationsFlagChanged(binding: FragmentNotificationsBinding, isLoading: Boolean) {
            // Only the marketing switch is locked while loading, because onMarketingOptInToggled
            // is the only toggle handler in NotificationsViewModel that shows the loading
            // indicator; the push and category switches stay enabled.
            binding.loadingIndicator.isVisible = isLoading
            binding.marketingOptInToggle.isEnabled = !isLoading
        }
    }
}
