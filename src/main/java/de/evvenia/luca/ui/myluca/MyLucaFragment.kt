/*
 * Builds the start screen from MyLucaViewModel's LiveData. The header state picks one of three
 * header layouts, the content cards fill a pager container, and each hot-location section gets its
 * own pager in a linear layout. Pull-to-refresh, the header buttons and activation requests lead
 * back into the view model or out through the navigation controller. The companion's handlers take
 * the fragment as an argument and work through its binding. Hot-location taps are turned into
 * FeaturedLocationData before the venue details open.
 */
package de.evvenia.luca.ui.myluca

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import de.evvenia.luca.R
import de.evvenia.luca.contentcards.ContentCard
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.location.HotLocationsSection
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsViewModel
import de.evvenia.luca.ui.myluca.hotlocations.HotLocationsViewPager
import de.evvenia.luca.ui.myluca.seasongreeting.SeasonGreetingBottomSheetFragment
import de.evvenia.luca.ui.myluca.points.expiry.ExpiringPointsBottomSheetFragment
import de.evvenia.luca.databinding.FragmentMyLucaBinding
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.contentcards.details.ContentCardDetailsBottomSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString
import callbacks.ChangeListener

/**
 * The start screen: the consumer's points and the content cards.
 */
class MyLucaFragment : BaseFragment<MyLucaViewModel>(), HasViewBinding {

    override val viewModelClass = MyLucaViewModel::class.java
    override val binding: FragmentMyLucaBinding by ViewBindingDelegate(this, FragmentMyLucaBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull asks the view model to reload points, cards and hot locations. Nothing here stops
        // the spinner; onFlagChanged sets it from the refreshing flag.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        viewModel.isRefreshing.observe(viewLifecycleOwner, ChangeListener(this, 5))
        viewModel.viewState.observe(viewLifecycleOwner) { onViewStateChanged(this, it) }
        viewModel.contentCards.observe(viewLifecycleOwner) { onItemsChanged(this, it) }
        viewModel.hotLocationSections.observe(viewLifecycleOwner) { showHotLocationSections(it) }
        binding.headerDisabledView.activateAccountButton.setOnClickListener { showAccountActivation() }
        // All three header layouts have a settings button and only one is visible at a time, so
        // each gets the same navigation.
        listOf(binding.headerDefaultView.settingsButton, binding.headerDisabledView.settingsButton, binding.headerErrorView.settingsButton)
            .forEach { it.setOnClickListener { findNavController().navigate(R.id.settingsFragment) } }
        binding.myReservationsButton.setOnClickListener { findNavController().navigate(R.id.reservationsFragment) }
        binding.myPaymentsButton.setOnClickListener { findNavController().navigate(R.id.paymentHistoryFragment) }
        // The expiry line opens the expiring-points sheet in this fragment's child fragment
        // manager, with no tag.
        binding.headerDefaultView.pointsExpiryTextView.setOnClickListener { ExpiringPointsBottomSheetFragment().show(childFragmentManager, null) }
        binding.myDocumentsButton.setOnClickListener { findNavController().navigate(R.id.myDocumentsFragment) }
        // The activation opens only when getValueAndMarkAsHandled yields a non-null value.
        viewModel.accountActivationRequests.observe(viewLifecycleOwner) { event -> event.getValueAndMarkAsHandled()?.let { showAccountActivation() } }
        // This runs on every view creation; whether the greeting appears is decided inside
        // showIfDue.
        SeasonGreetingBottomSheetFragment.showIfDue(this)
    }

    /** Opens the activation once this screen is on top, after the voucher sheet that may have asked for it. */
    private fun showAccountActivation() {
        // The controller is read here, while the view is attached, and the coroutine captures it
        // because it may resume later.
        val navigationController = findNavController()
        viewLifecycleOwner.lifecycleScope.launch {
            // getBackStackEntry throws IllegalArgumentException if this destination is not on the
            // back stack. withResumed suspends until that entry is resumed and is cancelled with
            // the view's lifecycle scope, in which case the activation never opens.
            navigationController.getBackStackEntry(R.id.myLucaFragment).withResumed {
                navigationController.navigate(R.id.magicLinkBottomSheetFragment)
            }
        }
    }

    private fun showContentCardDetails(contentCard: ContentCard) {
        // The card travels in the argument bundle, so ContentCard must be a type bundleOf accepts,
        // such as Parcelable or Serializable, or bundleOf throws.
        findNavController().navigate(
            R.id.contentCardDetailsBottomSheetFragment,
            bundleOf(ContentCardDetailsBottomSheetViewModel.ARGUMENT_CONTENT_CARD to contentCard)
        )
    }

    companion object {

        @JvmStatic
        fun onViewStateChanged(fragment: MyLucaFragment, viewState: MyLucaViewModel.ViewState) {
            val binding = fragment.binding
            // Together these three flags show exactly one header, since the sealed ViewState has
            // exactly the subclasses Active, Inactive and Error.
            binding.headerDefaultView.root.isVisible = viewState is MyLucaViewModel.ViewState.Active
            binding.headerDisabledView.root.isVisible = viewState is MyLucaViewModel.ViewState.Inactive
            binding.headerErrorView.root.isVisible = viewState is MyLucaViewModel.ViewState.Error
            when (viewState) {
                is MyLucaViewModel.ViewState.Active -> {
                    val header = binding.headerDefaultView
                    val pointsBalance = viewState.pointsBalance
                    header.pointsBalanceAmountTextView.text = pointsBalance.availableBalance.toString()
                    // When the balance has no currency value, the badge is hidden and its text set
                    // to null.
                    header.pointsBadgeTextView.isVisible = pointsBalance.availableValue != null
                    header.pointsBadgeTextView.text = pointsBalance.availableValue?.let {
                        fragment.getString(R.string.my_luca_points_value, it.toCurrencyAmountString())
                    }
                    // Only the active header has an expiry line.
                    showPointsExpiry(fragment, pointsBalance)
                }
                is MyLucaViewModel.ViewState.Inactive -> {
                    binding.headerDisabledView.pointsBalanceAmountTextView.text = viewState.pointsBalance.availableBalance.toString()
                }
                is MyLucaViewModel.ViewState.Error -> binding.headerErrorView.headerErrorTextView.text = viewState.message
            }
        }

        private fun showPointsExpiry(fragment: MyLucaFragment, pointsBalance: PointsBalanceData) {
            // getQuantityString uses expiringPoints both to pick the plural form and as the format
            // argument. In English, 1 picks the singular with "1" and 5 the plural with "5". For 0
            // the text is still set, but the view stays hidden.
            val expiringPoints = pointsBalance.getPointsExpiringWithinOneMonth()
            fragment.binding.headerDefaultView.pointsExpiryTextView.isVisible = expiringPoints > 0
            fragment.binding.headerDefaultView.pointsExpiryTextView.text =
                fragment.resources.getQuantityString(R.plurals.my_luca_points_expiring, expiringPoints, expiringPoints)
        }

        /** Shows whether the screen is loading again. */
        @JvmStatic
        fun onFlagChanged(fragment: MyLucaFragment, isRefreshing: Boolean?) {
            // A null value counts as not refreshing.
            fragment.binding.refreshLayout.isRefreshing = isRefreshing == true
        }

        @JvmStatic
        fun onItemsChanged(fragment: MyLucaFragment, contentCards: List<ContentCard>) {
            // The list is passed even when empty, so the hidden container drops the cards shown
            // before. A tap on a card opens its details.
            fragment.binding.contentCardsViewPagerContainer.isVisible = contentCards.isNotEmpty()
            fragment.binding.contentCardsViewPagerContainer.setContentCards(contentCards, fragment::showContentCardDetails)
        }
    }

    // Hot locations

    /** One pager a section; the pagers already shown take the sections' new contents. */
    private fun showHotLocationSections(sections: List<HotLocationsSection>) {
        val layout = binding.discoverySectionsLinearLayout
        // Drops the pagers beyond the number of sections. With 5 pagers and 3 sections this is
        // removeViews(3, 2), removing indices 3 and 4. With 2 pagers and 4 sections it is
        // removeViews(2, 0), removing none.
        layout.removeViews(minOf(sections.size, layout.childCount), maxOf(0, layout.childCount - sections.size))
        sections.forEachIndexed { index, section ->
            val pager = layout.getChildAt(index) as HotLocationsViewPager? ?: HotLocationsViewPager(requireContext()).also {
                // The listener is set once, when the pager is created, and reused pagers keep it.
                // The click's second argument is ignored.
                it.onItemClicked = { hotLocation, _ -> showHotLocation(hotLocation) }
                layout.addView(it)
            }
            pager.title = section.title
            pager.getAdapter().submitList(section.locations)
        }
    }

    /** Opens the venue with what the hot location tells of it. */
    private fun showHotLocation(hotLocation: HotLocationsData) {
        // The hot location has no description, score or features, so these stay empty. imageUrls
        // is empty when there is no image, since listOfNotNull drops a null URL.
        val featuredLocation = FeaturedLocationData(
            id = hotLocation.discoveryId,
            name = hotLocation.name,
            description = null,
            googleScore = null,
            supportedLucaFeatures = emptyList(),
            featuredImageUrl = hotLocation.imageUrl,
            imageUrls = listOfNotNull(hotLocation.imageUrl),
            distance = hotLocation.distance,
            priceLevel = hotLocation.priceLevel,
            attributes = hotLocation.tags,
        )
        findNavController().navigate(
            R.id.featuredLocationDetailsFragment,
            bundleOf(FeaturedLocationDetailsViewModel.ARGUMENT_FEATURED_LOCATION to featuredLocation)
        )
    }
}
