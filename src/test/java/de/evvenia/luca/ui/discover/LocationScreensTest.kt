/*
 * Checks the discover screens against known venues through the launched main activity. Each test
 * sets coordinates with knowLocation before launch, except the empty-state test, which sets none.
 * It then selects a tab through the bottom navigation and waits on the fragments' view models and
 * laid-out lists before clicking. The card lists sit in pagers, so the RecyclerView is taken as
 * the pager's first child, and cards are looked up by adapter position. Clicking a card opens a
 * details fragment, and the test waits for its loaded view state before reading the address, chips
 * and opening hours.
 */
package de.evvenia.luca.ui.discover

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.locations.knowLocation
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsFragment
import de.evvenia.luca.ui.discover.featuredLocations.locationselection.LocationSelectionBottomSheetFragment
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.hotlocations.HotLocationsViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationScreensTest : AppHostTestBase() {

    @Test
    fun hotLocationsOnTheStartScreenComeNearestFirstAndOpenTheirVenue() {
        // These coordinates are set before launch; the venue expected first has a Hamburg address.
        knowLocation(53.55, 9.99)
        val activity = AppHost.launch()
        val home = AppHost.screen<MyLucaFragment>(activity)!!
        val sections = home.binding.discoverySectionsLinearLayout
        // The hot locations section must be the first of the start screen's sections before it is
        // used.
        AppHost.idleUntil { sections.getChildAt(0) is HotLocationsViewPager }
        // ViewPager2 keeps its RecyclerView as its first child, and the cards are that list's
        // items.
        val cards = (sections.getChildAt(0) as HotLocationsViewPager).findViewById<ViewPager2>(R.id.locationsViewPager2)!!.getChildAt(0) as RecyclerView
        fun firstCard() = cards.findViewHolderForAdapterPosition(0)?.itemView
        // Until position 0 is bound, the safe call yields null and toString gives the string null,
        // so the comparison keeps failing.
        AppHost.idleUntilLaidOut(cards) { firstCard()?.findViewById<TextView>(R.id.nameTextView)?.text.toString() == "Fischhalle am Hafen" }
        // The start screen shows two sections, with hot locations first.
        assertEquals(2, sections.childCount)
        assertEquals("Hot right now", (sections.getChildAt(0) as HotLocationsViewPager).title)
        val card = firstCard()!!
        card.performClick()

        // The details are read only after their view state carries the venue's group data.
        AppHost.idleUntil { AppHost.screen<FeaturedLocationDetailsFragment>(activity)?.viewModel?.viewState?.value?.discoveryGroupData != null }
        val details = AppHost.screen<FeaturedLocationDetailsFragment>(activity)!!
        assertEquals("Große Elbstraße 9, 22767 Hamburg", details.binding.root.findViewById<TextView>(R.id.addressTextView)!!.text.toString())
    }

    @Test
    fun featuredLocationsAroundTheDeviceOpenTheirDetailsWithTheVenueInformation() {
        knowLocation(52.52, 13.405)
        val activity = AppHost.launch()
        activity.binding.bottomNavigationView.selectedItemId = R.id.featuredLocationsFragment
        AppHost.idleUntil { AppHost.screen<FeaturedLocationsFragment>(activity)?.viewModel?.featuredLocations?.value?.isNotEmpty() == true }
        val screen = AppHost.screen<FeaturedLocationsFragment>(activity)!!
        // Four featured venues are expected around these coordinates.
        assertEquals(4, screen.viewModel.featuredLocations.value!!.size)

        val cards = screen.binding.viewPager.getChildAt(0) as RecyclerView
        AppHost.idleUntilLaidOut(cards) { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AppHost.idleUntil { AppHost.screen<FeaturedLocationDetailsFragment>(activity)?.viewModel?.viewState?.value?.discoveryGroupData != null }
        val details = AppHost.screen<FeaturedLocationDetailsFragment>(activity)!!.binding
        assertEquals("Trattoria Sole", details.locationNameTextView.text.toString())
        // The reservations and points chips are shown, and the experience chip is not.
        assertTrue(details.reservationsChip.isVisible && details.lucaPointsChip.isVisible && !details.experienceChip.isVisible)
        assertEquals("Torstraße 101, 10119 Berlin", details.root.findViewById<TextView>(R.id.addressTextView)!!.text.toString())
        assertTrue(details.root.findViewById<TextView>(R.id.menuTextView)!!.isVisible)
        val openingHours = details.openingHoursView
        val week = openingHours.findViewById<View>(R.id.openingHoursListView)!!
        // Opening hours start collapsed with the week's list hidden; the toggle expands the list
        // and then collapses it again.
        assertTrue(openingHours.isShown && !week.isShown)
        openingHours.findViewById<View>(R.id.openingHoursCollapseToggleButton)!!.performClick()
        assertTrue(week.isShown)
        openingHours.findViewById<View>(R.id.openingHoursCollapseToggleButton)!!.performClick()
        assertFalse(week.isShown)
    }

    @Test
    fun choosingACityListsThatCitysFeaturedLocations() {
        knowLocation(52.52, 13.405)
        val activity = AppHost.launch()
        activity.binding.bottomNavigationView.selectedItemId = R.id.featuredLocationsFragment
        // Waiting for exactly four venues ensures the list for the device location has loaded
        // before the city is changed.
        AppHost.idleUntil { AppHost.screen<FeaturedLocationsFragment>(activity)?.viewModel?.featuredLocations?.value?.size == 4 }
        val screen = AppHost.screen<FeaturedLocationsFragment>(activity)!!
        // With no city chosen, the button shows the current-location label.
        assertEquals(screen.getString(R.string.featured_locations_current_location), screen.binding.selectLocationButton.text.toString())

        screen.binding.selectLocationButton.performClick()
        val selection = AppHost.resumedScreen<LocationSelectionBottomSheetFragment>(activity)
        val cities = selection.binding.citiesRecyclerView
        // Two cities are listed, in this order.
        AppHost.idleUntilLaidOut(cities) { cities.childCount == 2 }
        assertEquals(listOf("Berlin", "Hamburg"), (0 until 2).map { (cities.getChildAt(it) as TextView).text.toString() })
        // Picking the second city replaces the list with that city's single venue, and the button
        // then shows the city.
        cities.getChildAt(1).performClick()

        AppHost.idleUntil { screen.viewModel.featuredLocations.value!!.map { it.name } == listOf("Fischhalle am Hafen") }
        assertEquals("Hamburg", screen.binding.selectLocationButton.text.toString())
    }

    @Test
    fun withoutAKnownLocationTheDiscoverScreenShowsItsEmptyState() {
        // There is no knowLocation call here, so the list loads without a known location.
        val activity = AppHost.launch()
        activity.binding.bottomNavigationView.selectedItemId = R.id.featuredLocationsFragment
        // A non-null value means loading has finished; the empty state is checked after that.
        AppHost.idleUntil { AppHost.screen<FeaturedLocationsFragment>(activity)?.viewModel?.featuredLocations?.value != null }
        val screen = AppHost.screen<FeaturedLocationsFragment>(activity)!!
        AppHost.idleUntil { screen.binding.emptyStateGroup.isVisible }
        assertTrue(screen.binding.root.findViewById<TextView>(R.id.emptyStateTextView)!!.isShown)
    }
}
