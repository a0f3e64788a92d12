/*
 * Shows one membership in a bottom sheet. The caller puts a MembershipData under
 * ARGUMENT_MEMBERSHIP, and on view creation the fragment copies it into its view model's LiveData.
 * update then fills the binding with the labels, the id and the formatted start date. The end-date
 * rows are always hidden.
 */
package de.evvenia.luca.ui.myluca.memberships.details

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.databinding.BottomSheetMembershipDetailsBinding
import de.evvenia.luca.ui.account.billingaddress.BillingAddressFragmentObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * One of the consumer's memberships: its title, id and start.
 */
class MembershipDetailsBottomSheetFragment : BaseBottomSheetDialogFragment<MembershipDetailsBottomSheetFragment.MembershipDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = MembershipDetailsViewModel::class.java
    override val binding: BottomSheetMembershipDetailsBinding by ViewBindingDelegate(this, BottomSheetMembershipDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getSerializable(String) is deprecated from API 33. A missing argument, or one of another
        // type, makes the cast throw. Each view creation overwrites the view model's membership
        // with the argument.
        @Suppress("DEPRECATION")
        viewModel.membership.value = requireArguments().getSerializable(ARGUMENT_MEMBERSHIP) as MembershipData
        viewModel.membership.observe(viewLifecycleOwner, BillingAddressFragmentObserver(binding, this, 2))
    }

    class MembershipDetailsViewModel(application: android.app.Application) : BaseBottomSheetViewModel(application) {
        val membership = MutableLiveData<MembershipData>()
    }

    companion object {

        /**
         * The caller must put a serializable MembershipData under this key.
         */
        const val ARGUMENT_MEMBERSHIP = "membership"

        @JvmStatic
        fun update(binding: BottomSheetMembershipDetailsBinding, fragment: MembershipDetailsBottomSheetFragment, membership: MembershipData) {
            // A membership without a title is shown by its type.
            binding.bottomSheetTitleTextView.text = membership.title ?: membership.type
            binding.membershipIdLabelTextView.setText(R.string.membership_details_id)
            binding.membershipIdValueTextView.text = membership.id
            binding.startDateLabelTextView.setText(R.string.membership_details_start)
            // The start is formatted in the device's own date format from
            // android.text.format.DateFormat.
            binding.startDateValueTextView.text = DateFormat.getDateFormat(fragment.requireContext()).format(membership.enrollmentTimestamp)
            // The layout has end-date rows, but here a membership shows only its start, so both
            // stay hidden.
            binding.endDateLabelTextView.isVisible = false
            binding.endDateValueTextView.isVisible = false
        }
    }
}
