/*
 * Shows one featured location and, once it is loaded, its venue information. onViewCreated sets up
 * the venue info view, the image slider with its indicator and the back and description buttons,
 * and it observes the view model's state for the view's lifetime. onViewStateChanged renders a
 * whole ViewState each time. The view model first sends one without venue data and later one with
 * it, so every step overwrites what the previous state set. The venue info, opening hours and
 * booking button depend on that data.
 */
package de.evvenia.luca.ui.discover.featuredLocations.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentFeaturedLocationsDetailsBinding
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.analytics.AnalyticsScreenObserver
import de.evvenia.luca.ui.discover.experiences.ExperiencesViewModel
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A venue: its images, name, tags, features and description, the venue information block
 * (address, opening hours, phone, links) and its opening hours of the week.
 */
class FeaturedLocationDetailsFragment : BaseFragment<FeaturedLocationDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = FeaturedLocationDetailsViewModel::class.java
    override val binding: FragmentFeaturedLocationsDetailsBinding by ViewBindingDelegate(this, FragmentFeaturedLocationsDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.discoveryGroupInformationView.initialize(childFragmentManager)
        binding.imageSliderViewPager.adapter = FeaturedLocationImagesAdapter(Glide.with(this))
        binding.featuredImagesPageIndicator.attachTo(binding.imageSliderViewPager)
        binding.backButton.setSafeOnClickListener { findNavController().navigateUp() }
        binding.longDescriptionButton.setSafeOnClickListener {
            // Toggles between 3 lines and unlimited: at 3 a tap expands, and any other value
            // collapses to 3. A layout default other than 3 therefore makes the first tap
            // collapse.
            binding.descriptionTextView.maxLines = if (binding.descriptionTextView.maxLines == COLLAPSED_DESCRIPTION_LINES) Int.MAX_VALUE else COLLAPSED_DESCRIPTION_LINES
        }
        viewModel.viewState.observe(viewLifecycleOwner, AnalyticsScreenObserver(binding, this, 1))
    }

    companion object {

        /**
         * Number of lines shown while the description is collapsed; the toggle compares against
         * it.
         */
        private const val COLLAPSED_DESCRIPTION_LINES = 3

        @JvmStatic
        fun onViewStateChanged(
            binding: FragmentFeaturedLocationsDetailsBinding,
            fragment: FeaturedLocationDetailsFragment,
            viewState: FeaturedLocationDetailsViewModel.ViewState,
        ) {
            val featuredLocation = viewState.featuredLocation
            binding.locationNameTextView.text = featuredLocation.name
            binding.descriptionTextView.text = featuredLocation.description
            // A null description hides both the text and its expand button.
            binding.descriptionTextView.isVisible = featuredLocation.description != null
            binding.longDescriptionButton.isVisible = featuredLocation.description != null
            // as on the cards
            binding.googleRatingView.isVisible = false
            (binding.imageSliderViewPager.adapter as FeaturedLocationImagesAdapter).submitList(featuredLocation.imageUrls)
            // Without images the slider is hidden, and the indicator needs two or more, so a
            // single image shows without it.
            binding.imageSliderViewPager.isVisible = featuredLocation.imageUrls.isNotEmpty()
            binding.featuredImagesPageIndicator.isVisible = featuredLocation.imageUrls.size > 1
            showTags(binding, featuredLocation.getTags())
            // The features container follows hasFeatures, while each chip follows its own entry in
            // supportedLucaFeatures.
            binding.lucaFeaturesChipGroupContainer.isVisible = featuredLocation.hasFeatures
            binding.lucaPointsChip.isVisible = featuredLocation.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.POINTS)
            binding.reservationsChip.isVisible = featuredLocation.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.RESERVATIONS)
            binding.experienceChip.isVisible = featuredLocation.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.EXPERIENCES)
            // Opens the experiences list with the location's id and name as arguments.
            binding.experienceChip.setSafeOnClickListener {
                fragment.findNavController().navigate(
                    R.id.experiencesFragment,
                    bundleOf(ExperiencesViewModel.ARGUMENT_DISCOVER_ID to featuredLocation.id, ExperiencesViewModel.ARGUMENT_LOCATION_NAME to featuredLocation.name)
                )
            }
            binding.shareLocationButton.setSafeOnClickListener {
                FeaturedLocationsFragment.shareFeaturedLocation(fragment.requireContext(), featuredLocation)
            }
            // Venue data is null until loaded, so the first state hides the info view and gives
            // the opening hours view null.
            binding.discoveryGroupInformationView.isVisible = viewState.discoveryGroupData != null
            binding.discoveryGroupInformationView.discoveryGroupData = viewState.discoveryGroupData
            binding.openingHoursView.setOpeningDays(viewState.discoveryGroupData?.openingDays)
            // Booking depends on the venue data, so it is decided again with every state.
            showBooking(binding, fragment, viewState)
        }

        /** Reserving: in the app where the venue takes reservations there, else by phone. */
        private fun showBooking(binding: FragmentFeaturedLocationsDetailsBinding, fragment: FeaturedLocationDetailsFragment, viewState: FeaturedLocationDetailsViewModel.ViewState) {
            val discoveryGroupData = viewState.discoveryGroupData
            val location = viewState.featuredLocation
            // The in-app path needs a reservation config in the loaded venue data.
            val takesReservationsInApp = discoveryGroupData?.reservationConfig != null
            // Since && binds tighter than ||, the button shows with a config, or with loaded venue
            // data and RESERVATIONS listed. For example, with data loaded, no config and
            // RESERVATIONS listed, the button shows and a tap opens
            // reservationDisabledBottomSheetFragment.
            binding.bookingButton.isVisible = takesReservationsInApp ||
                discoveryGroupData != null && location.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.RESERVATIONS)
            binding.bookingButton.setSafeOnClickListener {
                // Both destinations get the same id and name arguments.
                fragment.findNavController().navigate(
                    if (takesReservationsInApp) R.id.reservationCreationFlowBottomSheetFragment else R.id.reservationDisabledBottomSheetFragment,
                    bundleOf(
                        ReservationCreationFlowViewModel.ARGUMENT_DISCOVER_ID to location.id,
                        ReservationCreationFlowViewModel.ARGUMENT_LOCATION_NAME to location.name,
                    )
                )
            }
        }

        private fun showTags(binding: FragmentFeaturedLocationsDetailsBinding, tags: List<String>) {
            binding.tagsChipGroupContainer.isVisible = tags.isNotEmpty()
            // Old chips are removed first, because this runs for every state and would otherwise
            // add the tags again.
            binding.tagsChipGroup.removeAllViews()
            tags.forEach { tag -> binding.tagsChipGroup.addView(Chip(binding.root.context).apply { text = tag }) }
        }
    }
}
