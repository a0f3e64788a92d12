/*
 * Shows the reservation just made, with title, description and pay button depending on whether
 * payment is still required. It also shows date, time, guests, code, deposit and the guest's
 * details. Taps go to ReservationCreationResultViewModel. A request to edit the details arrives as
 * a one-time event and opens the edit sheet with the reservation's id and current details. A tap
 * on the venue's name opens maps at the venue's coordinates once that data has arrived.
 */
package de.evvenia.luca.ui.reservations.creation.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.transaction.ui.FragmentDetailObserver
import app.transaction.ui.FragmentObserver
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetReservationCreationResultBinding
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The last page of making a reservation, see [ReservationCreationResultViewModel].
 */
class ReservationCreationResultFragment :
    BaseFlowChildFragment<ReservationCreationResultViewModel, ReservationCreationFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ReservationResultPage()
    override val sharedViewModelClass = ReservationCreationFlowViewModel::class.java
    override val viewModelClass = ReservationCreationResultViewModel::class.java
    override val binding: BottomSheetReservationCreationResultBinding by ViewBindingDelegate(this, BottomSheetReservationCreationResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The edit, pay and done actions are decided by the view model; the fragment only forwards
        // the taps.
        binding.personalDetailsEditImageView.setOnClickListener { viewModel.onEditClicked() }
        binding.amountButton.setOnClickListener { viewModel.onPayDepositClicked() }
        binding.okButton.setOnClickListener { viewModel.onDoneClicked() }
        // Each change of the reservation rebinds the whole summary.
        viewModel.reservation.observe(viewLifecycleOwner) { onReservationChanged(binding, this, it) }
        viewModel.personalDetails.observe(viewLifecycleOwner, FragmentObserver(binding, 17))
        viewModel.discoveryGroupData.observe(viewLifecycleOwner, FragmentDetailObserver(binding, 10))
        // A value already handled comes back as null and is skipped, so an edit request opens the
        // sheet at most once.
        viewModel.editDetailsRequests.observe(viewLifecycleOwner) { event -> event.getValueAndMarkAsHandled()?.let { onReservationEditDetailsChanged(this, it) } }
    }

    companion object {

        private fun onReservationChanged(binding: BottomSheetReservationCreationResultBinding, fragment: ReservationCreationResultFragment, reservation: ReservationData) {
            // Only the PAYMENT_REQUIRED state switches the texts and shows the pay button; every
            // other state gets the plain confirmation.
            val isPaymentRequired = reservation.state == ReservationState.PAYMENT_REQUIRED
            binding.titleTextView.setText(if (isPaymentRequired) R.string.reservation_result_payment_required_title else R.string.reservation_result_title)
            binding.descriptionTextView.text = if (isPaymentRequired) {
                fragment.getString(R.string.reservation_result_payment_required_description)
            } else {
                // The confirmation text takes the location's name as its argument.
                fragment.getString(R.string.reservation_result_description, reservation.locationName)
            }
            binding.locationValueTextView.text = reservation.locationName
            binding.dateValueTextView.text = fragment.requireContext().getReadableDate(reservation.startTimestamp)
            binding.timeValueTextView.text = TimeUtil.getReadableTime(fragment.requireContext(), reservation.startTimestamp)
            // The plural form follows the guest count, so 1 uses the singular and 3 the plural,
            // with the number filled in.
            binding.guestCountValueTextView.text = fragment.resources.getQuantityString(R.plurals.reservation_guests, reservation.guestCount, reservation.guestCount)
            // The short id is what the guest sees as the reservation's code.
            onStringChanged(binding, reservation.shortId)
            // Deposit rows show whenever an amount exists, even when no payment is required and
            // the pay button stays hidden.
            listOf(binding.depositFeeAmountTextView, binding.depositFeeAmountValueTextView).forEach { it.isVisible = reservation.depositAmount != null }
            binding.depositFeeAmountValueTextView.text = reservation.depositAmount?.toCurrencyAmountString()
            binding.amountButton.isVisible = isPaymentRequired
        }

        /** Shows the guest's details that the reservation was confirmed with. */
        @JvmStatic
        fun trackReservationConfirmedEvent(binding: BottomSheetReservationCreationResultBinding, details: ReservationData.PersonalDetails?) {
            // With null details every field is cleared.
            binding.personalNameValueTextView.text = details?.fullName
            binding.personalEmailValueTextView.text = details?.email
            binding.personalPhoneValueTextView.text = details?.phone
            binding.personalInfosValueTextView.text = details?.customerMessage
            // The message rows are hidden when the message is null or empty.
            listOf(binding.personalInfosTextView, binding.personalInfosValueTextView).forEach { it.isVisible = !details?.customerMessage.isNullOrEmpty() }
        }

        /** The venue's name leads to the directions to it. */
        @JvmStatic
        fun onDiscoveryGroupDataChanged(binding: BottomSheetReservationCreationResultBinding, data: DiscoveryGroupData) {
            // Replaced on each data change. The label handed to maps is read at click time from
            // the location text, which onReservationChanged sets to the location's name.
            binding.locationValueTextView.setOnClickListener {
                (it.context.applicationContext as LucaApplication).openMaps(data.latitude, data.longitude, binding.locationValueTextView.text.toString())
            }
        }

        /** Shows the reservation's code. */
        @JvmStatic
        fun onStringChanged(binding: BottomSheetReservationCreationResultBinding, reservationCode: String) {
            binding.codeValueTextView.text = reservationCode
        }

        /** Opens the sheet that changes the guest's details. */
        @JvmStatic
        fun onReservationEditDetailsChanged(fragment: ReservationCreationResultFragment, editDetails: ReservationCreationResultViewModel.ReservationEditDetails) {
            // The edit sheet gets the reservation's id and the details to start from, packed by
            // the edit view model's createArguments.
            fragment.findNavController().navigate(
                R.id.editReservationPersonalDetailsBottomSheetFragment,
                EditReservationPersonalDetailsViewModel.createArguments(editDetails.reservationId, editDetails.personalDetails)
            )
        }
    }
}
