/*
 * Shows the consumer's reservations, or a pager of hot locations when there are none, or an error.
 * The view model's state and loading flag go to observers. The static onViewStateChanged makes
 * exactly one of three layouts visible and fills it, building the sectioned list the adapter
 * expects. Taps open a reservation's details, a hot location's details or the featured locations
 * list, all through the navigation controller.
 */
package de.evvenia.luca.ui.reservations

import app.transaction.ui.FragmentDetailObserver
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsPairObserver
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentReservationsBinding
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsViewModel
import de.evvenia.luca.ui.reservations.details.ReservationDetailsViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The consumer's reservations, see [ReservationsViewModel].
 */
class ReservationsFragment : BaseFragment<ReservationsViewModel>(), HasViewBinding {

    override val viewModelClass = ReservationsViewModel::class.java
    override val binding: FragmentReservationsBinding by ViewBindingDelegate(this, FragmentReservationsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once and captured by the listeners below.
        val navigationController = findNavController()
        binding.actionBarBackButtonImageView.setOnClickListener { navigationController.popBackStack() }
        binding.reservationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter passes the tapped reservation, which goes to the details sheet as its
        // argument.
        binding.reservationsRecyclerView.adapter = ReservationsAdapter(Glide.with(this)) { reservation ->
            navigationController.navigate(R.id.reservationDetailsBottomSheetFragment, bundleOf(ReservationDetailsViewModel.ARGUMENT_RESERVATION to reservation))
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        // The pager's second callback value is not used.
        binding.emptyLayout.hotLocationsViewPager.onItemClicked = { hotLocation, _ -> showHotLocation(hotLocation) }
        binding.emptyLayout.viewAllButton.setOnClickListener { navigationController.navigate(R.id.featuredLocationsFragment) }
        viewModel.viewState.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(binding, this, 3))
        viewModel.isLoading.observe(viewLifecycleOwner, FragmentDetailObserver(binding, 9))
    }

    private fun showHotLocation(hotLocation: HotLocationsData) {
        // Builds the featured location from the hot location: two fields are left null,
        // reservations is its only feature, and the image list holds the one image URL, or is
        // empty when that URL is null.
        val location = FeaturedLocationData(
            hotLocation.discoveryId, hotLocation.name, null, null, listOf(FeaturedLocationData.LucaFeatures.RESERVATIONS), hotLocation.imageUrl,
            listOfNotNull(hotLocation.imageUrl), hotLocation.distance, hotLocation.priceLevel, hotLocation.tags,
        )
        // The location travels in the bundle under the featured location argument key.
        findNavController().navigate(R.id.featuredLocationDetailsFragment, bundleOf(FeaturedLocationDetailsViewModel.ARGUMENT_FEATURED_LOCATION to location))
    }

    companion object {

        @JvmStatic
        fun onViewStateChanged(binding: FragmentReservationsBinding, fragment: ReservationsFragment, viewState: ReservationsViewModel.ViewState) {
            // Visibility is set for all three layouts before filling, so a state change hides the
            // previous one.
            binding.refreshLayout.isVisible = viewState is ReservationsViewModel.ViewState.Reservations
            binding.emptyLayout.root.isVisible = viewState is ReservationsViewModel.ViewState.Empty
            binding.errorLayout.root.isVisible = viewState is ReservationsViewModel.ViewState.Error
            // Each section gets its header only when it has items; e.g. two upcoming and no past
            // reservations give [upcoming header, r1, r2], with no past header.
            when (viewState) {
                is ReservationsViewModel.ViewState.Reservations -> (binding.reservationsRecyclerView.adapter as ReservationsAdapter).submitList(
                    listOf(R.string.reservations_upcoming).takeIf { viewState.upcoming.isNotEmpty() }.orEmpty() + viewState.upcoming +
                        listOf(R.string.reservations_past).takeIf { viewState.past.isNotEmpty() }.orEmpty() + viewState.past
                )
                is ReservationsViewModel.ViewState.Empty -> {
                    binding.emptyLayout.hotLocationsViewPager.getAdapter().submitList(viewState.hotLocations)
                    // The pager's title is hidden when there are no hot locations, while the empty
                    // layout itself stays shown.
                    binding.emptyLayout.hotLocationsViewPagerTitleTextView.isVisible = viewState.hotLocations.isNotEmpty()
                }
                is ReservationsViewModel.ViewState.Error -> binding.errorLayout.errorDescriptionTextView.text = viewState.message
            }
        }

        /** The refresh indicator, while reservations are loading. */
        @JvmStatic
        fun onFlagChanged(binding: FragmentReservationsBinding, isLoading: Boolean) {
            binding.refreshLayout.isRefreshing = isLoading
        }

        /**
         * The when must cover every ReservationState, so a new state needs a branch here to
         * compile. Some states share a text: PARTIALLY_ARRIVED reads as arrived and UNKNOWN as
         * confirmed.
         */
        fun getStateText(context: Context, state: ReservationState): String = context.getString(
            when (state) {
                ReservationState.REQUESTED -> R.string.reservation_state_requested
                ReservationState.RUNNING_LATE -> R.string.reservation_state_running_late
                ReservationState.PARTIALLY_ARRIVED, ReservationState.ARRIVED -> R.string.reservation_state_arrived
                ReservationState.CLOSED -> R.string.reservation_state_closed
                ReservationState.CANCELED -> R.string.reservation_state_canceled
                ReservationState.NO_SHOW -> R.string.reservation_state_no_show
                ReservationState.PAYMENT_REQUIRED -> R.string.reservation_state_payment_required
                ReservationState.CONFIRMED, ReservationState.UNKNOWN -> R.string.reservation_state_confirmed
            }
        )
    }
}
