/*
 * Shows the sheet for reserving a venue by phone: the title takes the location name from the view
 * model, the contact view is set up with the child fragment manager, and the group data go to an
 * observer. The static method below puts group data into the contact view.
 */
package de.evvenia.luca.ui.reservations

import app.transaction.ui.FragmentObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetReservationCreationCallBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Reserving at a venue that takes reservations by phone only: how to call it, see
 * [ReservationDisabledViewModel].
 */
class ReservationDisabledBottomSheetFragment : BaseBottomSheetDialogFragment<ReservationDisabledViewModel>(), HasViewBinding {

    override val viewModelClass = ReservationDisabledViewModel::class.java
    override val binding: BottomSheetReservationCreationCallBinding by ViewBindingDelegate(this, BottomSheetReservationCreationCallBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before the observers below are registered, so it is ready before any data can
        // arrive.
        binding.contactInformationView.initialize(childFragmentManager)
        // the opening hours are part of the contact information
        binding.openingHoursView.isVisible = false
        // The name is inserted into the title's format string each time it changes.
        viewModel.locationName.observe(viewLifecycleOwner) { binding.bottomSheetTitleTextView.text = getString(R.string.reservation_call_title, it) }
        viewModel.discoveryGroupData.observe(viewLifecycleOwner, FragmentObserver(binding, 16))
    }

    companion object {

        /** Shows the venue's contact information. */
        @JvmStatic
        fun openAppNotificationSettings(binding: BottomSheetReservationCreationCallBinding, discoveryGroupData: DiscoveryGroupData?) {
            // A null value is passed on as it is.
            binding.contactInformationView.discoveryGroupData = discoveryGroupData
        }
    }
}
