/*
 * Shows one reservation in a bottom sheet and opens other sheets for its actions. The view model's
 * LiveData drive it: reservation fills the texts, the header image and the action listeners,
 * isUpcoming and discoveryGroupData go to observer objects, and isLoading toggles the progress
 * indicator. Each action navigates with arguments built from the reservation held when its
 * listener was set, so every reloaded reservation replaces those listeners. The companion methods
 * take the binding or fragment as parameters and read the view model's current reservation where
 * they need it.
 */
package de.evvenia.luca.ui.reservations.details

import app.transaction.ui.FragmentObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetReservationDetailsBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsViewModel
import de.evvenia.luca.ui.reservations.ReservationsFragment
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositFeeObserver
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.reservations.details.cancel.CancelReservationViewModel
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.GlideUtil
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.openPhoneDial
import de.evvenia.luca.util.toCurrencyAmountString
import de.evvenia.luca.util.toPhoneNumberSchema

/**
 * A reservation with what can be done with it: pay its no-show fee, change the guest's details,
 * cancel it, find or call the venue. See [ReservationDetailsViewModel].
 */
class ReservationDetailsBottomSheetFragment : BaseBottomSheetDialogFragment<ReservationDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = ReservationDetailsViewModel::class.java
    override val binding: BottomSheetReservationDetailsBinding by ViewBindingDelegate(this, BottomSheetReservationDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new reservation value redraws the sheet and replaces the four action listeners, so
        // a click always carries the most recently loaded data.
        viewModel.reservation.observe(viewLifecycleOwner) { onReservationChanged(binding, this, it) }
        viewModel.isUpcoming.observe(viewLifecycleOwner, FragmentObserver(this, 18))
        viewModel.discoveryGroupData.observe(viewLifecycleOwner, DepositFeeObserver(binding, this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner) { onFlagChanged(binding, it) }
    }

    companion object {

        @JvmStatic
        fun onFlagChanged(binding: BottomSheetReservationDetailsBinding, isLoading: Boolean) {
            // Only the indicator changes here; the buttons stay enabled while loading.
            binding.loadingIndicator.isVisible = isLoading
        }

        /** Shows the reservation, and what can be done with it. */
        @JvmStatic
        fun onReservationChanged(binding: BottomSheetReservationDetailsBinding, fragment: ReservationDetailsBottomSheetFragment, reservation: ReservationData) {
            // Texts first, then the image and listeners; the data drawing is split out so it needs
            // only the binding.
            onReservationDataChanged(binding, reservation)
            GlideUtil.loadImage(binding.headerImageView, reservation.imageUrl, Glide.with(fragment))
            // Resolved once per reservation and captured by every listener below.
            val navigationController = fragment.findNavController()
            binding.amountButton.setOnClickListener {
                // The deposit flow gets the whole reservation; its result makes this sheet reload,
                // see ReservationDetailsViewModel.processResults.
                navigationController.navigate(R.id.depositPaymentFlowBottomSheetFragment, DepositPaymentFlowBottomSheetFragment.createArguments(reservation))
            }
            binding.personalDetailsEditImageView.setOnClickListener {
                // Only the id and the current personal details are passed, the two values the edit
                // sheet's createArguments takes.
                navigationController.navigate(
                    R.id.editReservationPersonalDetailsBottomSheetFragment,
                    EditReservationPersonalDetailsViewModel.createArguments(reservation.id, reservation.personalDetails)
                )
            }
            binding.cancelReservationButton.setOnClickListener {
                // The cancel sheet reads the reservation under its own ARGUMENT_RESERVATION key.
                navigationController.navigate(R.id.cancelReservationBottomSheetFragment, bundleOf(CancelReservationViewModel.ARGUMENT_RESERVATION to reservation))
            }
            binding.viewLocationProfileButton.setOnClickListener {
                // The location is built from the reservation alone: discover id, name and image
                // url, with the other fields null or empty. The image url goes in twice, once as
                // is and once as a list that is empty when the url is null; for example, a null
                // url gives an empty list.
                val location = FeaturedLocationData(
                    reservation.discoverId, reservation.locationName, null, null, emptyList(), reservation.imageUrl,
                    listOfNotNull(reservation.imageUrl), null, null, null,
                )
                navigationController.navigate(R.id.featuredLocationDetailsFragment, bundleOf(FeaturedLocationDetailsViewModel.ARGUMENT_FEATURED_LOCATION to location))
            }
        }

        /** A reservation still to come offers to pay its no-show fee (if outstanding), change the guest's details and cancel it. */
        @JvmStatic
        fun populateUiIfIsEvent(fragment: ReservationDetailsBottomSheetFragment, isUpcoming: Boolean?) {
            val binding = fragment.binding
            // A null isUpcoming counts as not upcoming and hides all three actions.
            val isOpen = isUpcoming == true
            // The pay button needs both conditions: an upcoming reservation whose current state is
            // PAYMENT_REQUIRED. Any other state, or no reservation loaded yet, hides it.
            binding.amountButton.isVisible = isOpen && fragment.viewModel.reservation.value?.state == ReservationState.PAYMENT_REQUIRED
            binding.personalDetailsEditImageView.isVisible = isOpen
            binding.cancelReservationButton.isVisible = isOpen
        }

        /** Shows the reservation's data. */
        @JvmStatic
        fun onReservationDataChanged(binding: BottomSheetReservationDetailsBinding, reservation: ReservationData) {
            val context = binding.root.context
            binding.titleTextView.text = reservation.locationName
            // The state label comes from the reservations list screen, so both screens word a
            // state the same way.
            binding.statusChip.text = ReservationsFragment.getStateText(context, reservation.state)
            binding.premiumChip.isVisible = reservation.isPremium
            // Date and time come from the same start timestamp, split across two fields.
            binding.dateValueTextView.text = context.getReadableDate(reservation.startTimestamp)
            binding.timeValueTextView.text = TimeUtil.getReadableTime(context, reservation.startTimestamp)
            // The count picks the plural form and also fills its placeholder; for example, 1 gives
            // the singular text and 4 the plural text with 4.
            binding.guestCountValueTextView.text = context.resources.getQuantityString(R.plurals.reservation_guests, reservation.guestCount, reservation.guestCount)
            binding.addressValueTextView.text = reservation.address
            binding.codeValueTextView.text = reservation.shortId
            // Label and value hide together when there is no deposit amount; the value text is
            // then null.
            listOf(binding.depositFeeAmountTextView, binding.depositFeeAmountValueTextView).forEach { it.isVisible = reservation.depositAmount != null }
            binding.depositFeeAmountValueTextView.text = reservation.depositAmount?.toCurrencyAmountString()
            val details = reservation.personalDetails
            binding.personalNameValueTextView.text = details.fullName
            binding.personalEmailValueTextView.text = details.email
            binding.personalPhoneValueTextView.text = details.phone
            binding.personalInfosValueTextView.text = details.customerMessage
            // Label and message show only for a message of at least one character; null or ""
            // hides both, while a message of spaces still shows.
            listOf(binding.personalInfosTextView, binding.personalInfosValueTextView).forEach { it.isVisible = !details.customerMessage.isNullOrEmpty() }
        }

        /** Directions to the venue, and its phone number. */
        @JvmStatic
        fun onDiscoveryGroupDataChanged(binding: BottomSheetReservationDetailsBinding, fragment: ReservationDetailsBottomSheetFragment, data: DiscoveryGroupData) {
            // Read once here, so the maps call uses the name known when this data arrived, or null
            // if no reservation has loaded yet.
            val name = fragment.viewModel.reservation.value?.locationName
            binding.navigateButton.text = fragment.getString(R.string.reservation_navigate)
            binding.navigateButton.setOnClickListener { fragment.viewModel.lucaApplication.openMaps(data.latitude, data.longitude, name) }
            // The schema form decides both the button's visibility and the dial target, while the
            // label below shows the raw number.
            val phoneNumber = data.phoneNumber?.toPhoneNumberSchema()
            binding.phoneButton.isVisible = phoneNumber != null
            // With no phone number the label ends in a space, but the button is hidden in that
            // case.
            binding.phoneButton.text = fragment.getString(R.string.reservation_call) + " " + data.phoneNumber.orEmpty()
            // The null check is repeated inside the listener, so a click does nothing without a
            // number.
            binding.phoneButton.setOnClickListener { phoneNumber?.let(fragment.requireContext()::openPhoneDial) }
        }
    }
}
