/*
 * Builds the account tab from SettingsViewModel. Rows navigate to fixed destinations, while
 * support and reset call the view model. The consumer, memberships, app version and loading
 * LiveData are observed with the view's lifecycle, so they stop updating once the view is
 * destroyed. The companion's functions receive the fragment explicitly and read its binding, so
 * they work only while the fragment's view exists. onConsumerChanged switches between the
 * signed-out and activated profile states. initSettings replaces the memberships list's adapter
 * with one built from the latest list.
 */
package de.evvenia.luca.ui.account

import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.databinding.ItemMembershipBinding
import de.evvenia.luca.ui.myluca.memberships.details.MembershipDetailsBottomSheetFragment
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentSettingsBinding
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The account tab: profile, account activation, notifications, analytics, feedback, information,
 * debug and payment settings, support, resetting the app and its version.
 */
class SettingsFragment : BaseFragment<SettingsViewModel>(), HasViewBinding {

    override val viewModelClass = SettingsViewModel::class.java
    override val binding: FragmentSettingsBinding by ViewBindingDelegate(this, FragmentSettingsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched once and captured by every click listener below.
        val navigationController = findNavController()
        binding.signupOrLoginButton.setOnClickListener { navigationController.navigate(R.id.magicLinkBottomSheetFragment) }
        // Each row gets one listener that navigates to its paired destination. Adding a row here
        // means adding one pair.
        mapOf(
            binding.profileItem to R.id.accountFragment,
            binding.notificationsItem to R.id.notificationsFragment,
            binding.analyticsItem to R.id.analyticsPreferencesFragment,
            binding.feedbackItem to R.id.feedbackBottomSheetFragment,
            binding.informationItem to R.id.settingsInformationFragment,
            binding.debugSettingsItem to R.id.debugSettingsFragment,
            binding.paymentSettingsItem to R.id.paymentSettingsFragment
        ).forEach { (item, destination) -> item.setOnClickListener { navigationController.navigate(destination) } }
        binding.supportItem.setOnClickListener { viewModel.onSupportClicked() }
        // The reset runs only from the confirmation dialog's positive button.
        binding.resetAppItem.setOnClickListener { confirmResetApp(this) { viewModel.onResetAppConfirmed() } }
        viewModel.consumer.observe(viewLifecycleOwner) { onConsumerChanged(this, it) }
        // The layout manager is set before any memberships arrive; the adapter comes later, from
        // initSettings.
        binding.membershipsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.memberships.observe(viewLifecycleOwner, FragmentObserver(this, 2))
        viewModel.appVersion.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingIndicator.isVisible = it }
    }

    companion object {

        /** Asks whether to delete the app's data, before [reset] does. */
        fun confirmResetApp(fragment: Fragment, reset: () -> Unit) {
            // Passing null as the cancel listener leaves the dialog's default behaviour, which
            // only closes it; reset is never called from there.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.settings_reset_app)
                .setMessage(R.string.settings_reset_app_description)
                .setPositiveButton(R.string.settings_reset_app_action) { _, _ -> reset() }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
        }

        /** The consumer's memberships; each opens its details. */
        @JvmStatic
        fun initSettings(fragment: SettingsFragment, settings: List<*>?) {
            // Null input or entries of other types are dropped. For example, null becomes an empty
            // list, which hides both the title and the list.
            val memberships = settings.orEmpty().filterIsInstance<MembershipData>()
            val binding = fragment.binding
            binding.membershipsTitleTextView.isVisible = memberships.isNotEmpty()
            binding.membershipsTitleTextView.setText(R.string.settings_memberships)
            binding.membershipsRecyclerView.isVisible = memberships.isNotEmpty()
            // A new adapter is built on each call and captures this list, so new data replaces the
            // whole adapter rather than updating items.
            binding.membershipsRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = memberships.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(ItemMembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val membership = memberships[position]
                    // Falls back to the membership's type when it has no title.
                    holder.itemView.contentDescription = membership.title ?: membership.type
                    holder.itemView.setOnClickListener {
                        // The membership travels to the details sheet in the arguments bundle,
                        // under ARGUMENT_MEMBERSHIP.
                        fragment.findNavController().navigate(R.id.membershipDetailsBottomSheetFragment,
                            bundleOf(MembershipDetailsBottomSheetFragment.ARGUMENT_MEMBERSHIP to membership))
                    }
                }
            }
        }

        @JvmStatic
        fun onTextValueChanged(fragment: SettingsFragment, appVersion: String) {
            // The text arrives already formatted by the view model.
            fragment.binding.appVersionTextView.text = appVersion
        }

        @JvmStatic
        fun onConsumerChanged(fragment: SettingsFragment, consumer: ConsumerResponseData) {
            val binding = fragment.binding
            // The sign-up button shows until the consumer's email is confirmed.
            binding.signupOrLoginButton.isVisible = !consumer.isEmailConfirmed
            // A null or blank name shows the generic profile label; for example, "  " gives
            // settings_profile. The email shows only once confirmed; before that, the
            // not-activated text shows.
            binding.profileItem.setProfile(
                consumer.fullName?.takeIf { it.isNotBlank() } ?: fragment.getString(R.string.settings_profile),
                consumer.email.takeIf { consumer.isEmailConfirmed } ?: fragment.getString(R.string.settings_profile_not_activated)
            )
        }
    }
}
