/*
 * Binds the details page of the reservation flow. The shared ReservationCreationFlowViewModel
 * supplies the venue name, guest count, start and the venue's group data. This page's view model
 * supplies prefilled details, a name error and the loading state. Pressing reserve reads the four
 * fields, trimmed, into PersonalDetails for onReserveClicked.
 */
package de.evvenia.luca.ui.reservations.creation.details

import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsMultiObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetReservationCreationDetailsBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsSlotObserver
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.getReadableDateTime
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The second page of making a reservation, see [ReservationCreationDetailsViewModel].
 */
class ReservationCreationDetailsFragment :
    BaseFlowChildFragment<ReservationCreationDetailsViewModel, ReservationCreationFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ReservationDetailsPage()
    override val sharedViewModelClass = ReservationCreationFlowViewModel::class.java
    override val viewModelClass = ReservationCreationDetailsViewModel::class.java
    override val binding: BottomSheetReservationCreationDetailsBinding by ViewBindingDelegate(this, BottomSheetReservationCreationDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reservationButton.setSafeOnClickListener {
            // Trimming turns whitespace-only input into an empty string before the view model sees
            // it.
            viewModel.onReserveClicked(
                ReservationData.PersonalDetails(
                    binding.nameEditText.text.toString().trim(), binding.emailEditText.text.toString().trim(),
                    binding.phoneEditText.text.toString().trim(), binding.infoEditText.text.toString().trim(),
                )
            )
        }
        sharedViewModel.reservationData.observe(viewLifecycleOwner) { data ->
            binding.titleTextView.text = getString(R.string.reservation_details_title, data.locationName)
            // A null guest count is shown as 0 guests, using the plural form for 0.
            binding.guestCountValueTextView.text = resources.getQuantityString(R.plurals.reservation_guests, data.guestCount ?: 0, data.guestCount ?: 0)
            // Only a non-null start is passed on, to a new observer created for each emission.
            data.startTimestamp?.let(ExperienceDetailsMultiObserver(3, binding, this)::onChanged)
        }
        sharedViewModel.discoveryGroupData.observe(viewLifecycleOwner, ExperienceDetailsSlotObserver(1, binding, this))
        // Only name, email and phone are prefilled; the extra info field is left as typed.
        viewModel.prefilledDetails.observe(viewLifecycleOwner) { details ->
            binding.nameEditText.setText(details.fullName)
            binding.emailEditText.setText(details.email)
            binding.phoneEditText.setText(details.phone)
        }
        viewModel.nameError.observe(viewLifecycleOwner) { binding.nameInputLayout.error = it }
        viewModel.isLoading.observe(viewLifecycleOwner) { update(binding, it) }
    }

    companion object {

        @JvmStatic
        fun update(binding: BottomSheetReservationCreationDetailsBinding, isLoading: Boolean) {
            // The button is disabled while loading, so the reservation cannot be sent again in the
            // meantime.
            binding.loadingSpinner.isVisible = isLoading
            binding.reservationButton.isEnabled = !isLoading
        }

        /** Shows the start chosen (ms). */
        @JvmStatic
        fun onLongChanged(binding: BottomSheetReservationCreationDetailsBinding, fragment: ReservationCreationDetailsFragment, startTimestamp: Long) {
            // Date and time are formatted separately from the same timestamp.
            binding.dateValueTextView.text = fragment.requireContext().getReadableDate(startTimestamp)
            binding.timeValueTextView.text = TimeUtil.getReadableTime(fragment.requireContext(), startTimestamp)
        }

        /** Tells of the venue's no-show fee, if it asks for one. */
        @JvmStatic
        fun onDiscoveryGroupChanged(binding: BottomSheetReservationCreationDetailsBinding, fragment: ReservationCreationDetailsFragment, discoveryGroupData: DiscoveryGroupData) {
            // The reservation data is read as it is at this moment, not observed, and its start
            // must already be set for the info to show.
            val data = fragment.sharedViewModel.reservationData.value
            val depositAmount = discoveryGroupData.reservationConfig?.depositAmount
            // The info shows only when the venue has a deposit and a start was chosen; without
            // either it is hidden and its text is left as it was.
            binding.noShowFeeInfoTextView.isVisible = depositAmount != null && data?.startTimestamp != null
            if (depositAmount == null || data?.startTimestamp == null) return
            // The last free cancellation is the start minus the venue's free cancellation
            // duration, both in the same unit: a start of 90,000,000 and a duration of 86,400,000
            // give 3,600,000.
            val lastFreeCancellation = data.startTimestamp - discoveryGroupData.reservationConfig.freeCancellationDuration
            // The text receives the venue's deposit, the reservation data's own depositAmount (or
            // 0 when it is null), and the deadline as date and time.
            binding.noShowFeeInfoTextView.text = fragment.getString(
                R.string.reservation_no_show_fee_info,
                depositAmount.toCurrencyAmountString(),
                (data.depositAmount ?: 0).toCurrencyAmountString(),
                fragment.requireContext().getReadableDateTime(lastFreeCancellation),
            )
        }
    }
}
