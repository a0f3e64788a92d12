package de.evvenia.luca.ui.account

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        binding.membershipsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.memberships.observe(viewLifecycleOwner) { onMembershipsChanged(this, it) }
    }

    companion object {

        /** Each membership opens its details. */
        @JvmStatic
        fun onMembershipsChanged(fragment: SettingsFragment, memberships: List<MembershipData>) {
            val binding = fragment.binding
            binding.membershipsTitleTextView.isVisible = memberships.isNotEmpty()
            binding.membershipsTitleTextView.setText(R.string.settings_memberships)
            binding.membershipsRecyclerView.isVisible = memberships.isNotEmpty()
            binding.membershipsRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = memberships.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(ItemMembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val membership = memberships[position]
                    holder.itemView.contentDescription = membership.title ?: membership.type
                    holder.itemView.setOnClickListener {
                        fragment.findNavController().navigate(R.id.membershipDetailsBottomSheetFragment,
                            bundleOf(MembershipDetailsBottomSheetFragment.ARGUMENT_MEMBERSHIP to membership))
                    }
                }
            }
        }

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
