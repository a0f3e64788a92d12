/*
 * Lists the featured locations in a paged carousel with a page indicator and lets the user change
 * the city they come from. The view model's list is observed for the view's lifetime.
 * onListChanged hands that list to the adapter and switches between the carousel and the empty
 * state, and onStringChanged puts the chosen city on the button. Tapping a card opens the details
 * screen with the location as argument. The button opens the location selection sheet, whose
 * result the view model reads in processResults.
 */
package de.evvenia.luca.ui.discover.featuredLocations

import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsMultiObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentFeaturedLocationsBinding
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.account.notifications.BindingValueObserver
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The featured locations as a carousel of cards; a card opens the location's details. The
 * location selection picks the city they are in.
 */
class FeaturedLocationsFragment : BaseFragment<FeaturedLocationsViewModel>(), HasViewBinding {

    override val viewModelClass = FeaturedLocationsViewModel::class.java
    override val binding: FragmentFeaturedLocationsBinding by ViewBindingDelegate(this, FragmentFeaturedLocationsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built once per view, and onListChanged casts it back, so it must stay a
        // FeaturedLocationsViewPagerAdapter.
        binding.viewPager.adapter = FeaturedLocationsViewPagerAdapter(
            launchingContext = requireContext(),
            glide = Glide.with(this),
            onItemClickListener = ::showFeaturedLocationDetails,
            onShareListener = ::shareFeaturedLocation,
            onGoogleRatingClicked = {},
        )
        binding.featuredLocationsPageIndicator.attachTo(binding.viewPager)
        viewModel.featuredLocations.observe(viewLifecycleOwner, ExperienceDetailsMultiObserver(1, binding, this))
        binding.selectLocationButton.setSafeOnClickListener { findNavController().navigate(R.id.locationSelectionBottomSheetFragment) }
        viewModel.selectedCityText.observe(viewLifecycleOwner, BindingValueObserver(this, 4))
    }

    /**
     * The whole location is passed under ARGUMENT_FEATURED_LOCATION, which
     * FeaturedLocationDetailsViewModel reads so it can show the location at once.
     */
    private fun showFeaturedLocationDetails(featuredLocation: FeaturedLocationData) {
        findNavController().navigate(
            R.id.featuredLocationDetailsFragment,
            bundleOf(FeaturedLocationDetailsViewModel.ARGUMENT_FEATURED_LOCATION to featuredLocation)
        )
    }

    companion object {

        @JvmStatic
        fun onListChanged(binding: FragmentFeaturedLocationsBinding, fragment: FeaturedLocationsFragment, featuredLocations: List<FeaturedLocationData>) {
            (binding.viewPager.adapter as FeaturedLocationsViewPagerAdapter).submitList(featuredLocations)
            // An empty list shows the empty state and hides the carousel and its indicator, and
            // any location reverses all three.
            binding.emptyStateGroup.isVisible = featuredLocations.isEmpty()
            binding.viewPager.isVisible = featuredLocations.isNotEmpty()
            binding.featuredLocationsPageIndicator.isVisible = featuredLocations.isNotEmpty()
        }

        /** The button that changes the city shows the chosen one. */
        @JvmStatic
        fun onStringChanged(fragment: FeaturedLocationsFragment, cityName: String) {
            fragment.binding.selectLocationButton.text = cityName
        }

        /** Shares a location's name with the app the user picks. */
        @JvmStatic
        fun shareFeaturedLocation(context: Context, featuredLocation: FeaturedLocationData) {
            val text = context.getString(R.string.featured_location_share_text, featuredLocation.name)
            // The chooser has no title (null) and offers the apps that accept plain text.
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, null))
        }
    }
}
