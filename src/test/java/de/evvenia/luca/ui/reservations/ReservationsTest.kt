/*
 * Robolectric UI tests of the table-reservation flows. Each test launches the app and either walks
 * the UI from a venue card through slot selection, details and payment, or creates a reservation
 * directly through the locations manager and then opens it from the reservations list. Screens are
 * reached through the AppHost helpers and checked against both the shown text and the manager's
 * stored reservation. The private helpers share the steps: reserving through the UI, paying in the
 * web checkout, reserving directly and opening the list. All of them pick dates through the
 * TOMORROW value in the companion.
 */
package de.evvenia.luca.ui.reservations

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.locations.knowLocation
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsFragment
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.hotlocations.HotLocationsViewPager
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowBottomSheetFragment
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentResultFragment
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentWebAppFragment
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsFragment
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment
import de.evvenia.luca.ui.reservations.details.cancel.CancelReservationBottomSheetFragment
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ReservationsTest : AppHostTestBase() {

    /**
     * A getter, so the manager is read from AppHost's application on each access rather than kept
     * by the test instance.
     */
    private val locationsManager get() = AppHost.application.locationsManager

    @Test
    fun tableIsReservedFromAFeaturedLocation() {
        // The location is made known before the launch, so the app already has it when it starts.
        knowLocation(52.52, 13.405)
        val activity = AppHost.launch()
        activity.binding.bottomNavigationView.selectedItemId = R.id.featuredLocationsFragment
        // A ViewPager2's child at index 0 is its inner RecyclerView, which holds the venue cards.
        val cards = AppHost.resumedScreen<FeaturedLocationsFragment>(activity).binding.viewPager.getChildAt(0) as RecyclerView
        AppHost.idleUntilLaidOut(cards) { firstItem(cards) != null }
        // Clicking the first card opens the venue's details screen, where reserve() takes over.
        firstItem(cards)!!.performClick()
        reserve(activity, "Trattoria Sole")

        val result = page<ReservationCreationResultFragment, ReservationCreationFlowBottomSheetFragment>(activity).binding
        // The reservation code arrives after the screen appears, so the checks wait for it before
        // comparing it with the stored reservation's short id.
        AppHost.idleUntil { result.codeValueTextView.text.isNotEmpty() }
        assertEquals("Your table is reserved", result.titleTextView.text.toString())
        assertEquals("3 guests", result.guestCountValueTextView.text.toString())
        // single() fails the test unless the manager holds exactly one reservation.
        val reservation = locationsManager.fetchReservations().blockingGet().single()
        assertEquals(reservation.shortId, result.codeValueTextView.text.toString())
        assertEquals(ReservationState.CONFIRMED to "Grace Hopper", reservation.state to reservation.personalDetails.fullName)
        assertEquals("Grace Hopper", result.personalNameValueTextView.text.toString())
        // the venue's name leads to the directions to it
        result.locationValueTextView.performClick()
        // Clicking the venue's name must start an activity whose intent data uses the geo URI
        // scheme.
        assertEquals("geo", shadowOf(AppHost.application).nextStartedActivity.data!!.scheme)
        result.okButton.performClick()
        // After OK, the creation flow sheet must be gone from the activity.
        AppHost.idleUntil { AppHost.screen<ReservationCreationFlowBottomSheetFragment>(activity) == null }
    }

    @Test
    fun noShowFeeIsPaidInTheWebAppAfterReserving() {
        knowLocation(53.55, 9.99)
        val activity = AppHost.launch()
        // Here the venue card is found in the hot-locations pager, the first discovery section of
        // the start screen, not in the featured tab.
        val sections = AppHost.screen<MyLucaFragment>(activity)!!.binding.discoverySectionsLinearLayout
        AppHost.idleUntil { sections.getChildAt(0) is HotLocationsViewPager }
        // The pager's ViewPager2, like the one in the featured tab, keeps its cards in the
        // RecyclerView at child index 0.
        val cards = (sections.getChildAt(0) as HotLocationsViewPager).findViewById<ViewPager2>(R.id.locationsViewPager2)!!.getChildAt(0) as RecyclerView
        AppHost.idleUntilLaidOut(cards) { firstItem(cards) != null }
        firstItem(cards)!!.performClick()
        reserve(activity, "Fischhalle am Hafen")

        val process = page<DepositPaymentProcessFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding
        // 15,00 € for each of the 3 guests
        AppHost.idleUntil { process.primaryActionButton.text == "Pay 45,00 €" }
        assertEquals("15,00 € a guest", process.feePerGuestTextView.text.toString())
        process.primaryActionButton.performClick()
        val webView = page<DepositPaymentWebAppFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding.webView
        AppHost.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // The checkout page is submitted with the URL the web view loaded, the label it must show
        // and the "pay" action.
        AppHost.submitCheckoutPage(shadowOf(webView).lastLoadedUrl, "Pay 45,00 €", "pay")

        val success = page<DepositPaymentResultFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding.paymentSuccessBottomSheetRootView
        // The success view counts as ready only when it is shown and its payment code has been
        // filled in.
        AppHost.idleUntil { success.root.isShown && success.paymentCodeTextView.text.isNotEmpty() }
        assertEquals("45,00 €", success.totalFeeAmountTextView.text.toString())
        // After payment, the single stored reservation must be confirmed.
        assertEquals(ReservationState.CONFIRMED, locationsManager.fetchReservations().blockingGet().single().state)
        success.primaryActionButton.performClick()
        val result = page<ReservationCreationResultFragment, ReservationCreationFlowBottomSheetFragment>(activity).binding
        // The success button leads back to the creation flow's result page, which then shows the
        // paid deposit.
        AppHost.idleUntil { result.titleTextView.text == "Your table is reserved" }
        assertEquals("45,00 €", result.depositFeeAmountValueTextView.text.toString())
    }

    @Test
    fun reservationIsCanceledFromTheListsDetails() {
        val activity = AppHost.launch()
        // reserveNow() creates the reservation for the app's consumer, so the test waits until a
        // consumer id is known.
        AppHost.idleUntil { AppHost.consumerId() != null }
        val id = reserveNow(SPREEBLICK, "Ada Lovelace")
        val list = openReservations(activity)
        // Position 0 is the list's heading, so the reservation's row is at position 1.
        val item = list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Spreeblick Bar", item.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        item.performClick()

        val details = screen<ReservationDetailsBottomSheetFragment>(activity).binding
        AppHost.idleUntil { details.cancelReservationButton.isShown }
        details.cancelReservationButton.performClick()
        screen<CancelReservationBottomSheetFragment>(activity).binding.bottomSheetPrimaryActionButton.performClick()
        // The chip's text changes after the cancellation goes through, and then the stored state
        // is checked.
        AppHost.idleUntil { details.statusChip.text == "Canceled" }
        assertEquals(ReservationState.CANCELED, locationsManager.fetchReservation(id).blockingGet().state)
        // Once canceled, the reservation moves under the heading that reads "Past", which now sits
        // at position 0.
        AppHost.idleUntilLaidOut(list.binding.reservationsRecyclerView) { (list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(0)?.itemView as TextView?)?.text == "Past" }
    }

    @Test
    fun guestsNameIsChangedFromTheListsDetails() {
        val activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        val id = reserveNow(SPREEBLICK, "Ada Lovelace")
        val list = openReservations(activity)
        list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val details = screen<ReservationDetailsBottomSheetFragment>(activity).binding
        AppHost.idleUntil { details.personalDetailsEditImageView.isShown }
        details.personalDetailsEditImageView.performClick()
        val edit = screen<EditReservationPersonalDetailsBottomSheetFragment>(activity).binding
        // The edit form is prefilled with the stored name before the new one is typed.
        AppHost.idleUntil { edit.nameTextInput.text.toString() == "Ada Lovelace" }
        edit.nameTextInput.setText("Ada King")
        edit.saveButton.performClick()
        AppHost.idleUntil { details.personalNameValueTextView.text == "Ada King" }
        // The new name must reach both the details screen and the stored reservation.
        assertEquals("Ada King", locationsManager.fetchReservation(id).blockingGet().personalDetails.fullName)
    }

    @Test
    fun noShowFeeLeftOpenIsPaidFromTheDetailsAfterACancelledCheckout() {
        val activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        reserveNow(FISCHHALLE, "Ada Lovelace")
        // The list is opened through navigation here, not through the start screen's button as in
        // openReservations().
        activity.navigationController.navigate(R.id.reservationsFragment)
        val list = screen<ReservationsFragment>(activity)
        AppHost.idleUntilLaidOut(list.binding.reservationsRecyclerView) { list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(1) != null }
        list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val details = screen<ReservationDetailsBottomSheetFragment>(activity).binding
        // The amount button appears only while the fee is open. Clicking it starts the payment
        // flow that payInTheWebApp() drives.
        AppHost.idleUntil { details.amountButton.isShown }
        assertEquals("No-show fee outstanding", details.statusChip.text.toString())
        details.amountButton.performClick()

        payInTheWebApp(activity, "cancel")
        val error = page<DepositPaymentResultFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding.paymentErrorBottomSheetRootView
        AppHost.idleUntil { error.root.isShown && error.bottomSheetContentTextView.text.isNotEmpty() }
        // A canceled checkout is shown as a failed payment with the state in brackets.
        assertEquals("The payment did not go through (DECLINED).", error.bottomSheetContentTextView.text.toString())
        // The error's primary button returns to the process page, so payInTheWebApp() can find its
        // "Pay 30,00 €" button again.
        error.bottomSheetPrimaryActionButton.performClick()
        payInTheWebApp(activity, "pay")
        val success = page<DepositPaymentResultFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding.paymentSuccessBottomSheetRootView
        AppHost.idleUntil { success.root.isShown && success.paymentCodeTextView.text.isNotEmpty() }
        success.primaryActionButton.performClick()
        // After payment the details show the reservation as confirmed and hide the amount button.
        AppHost.idleUntil { details.statusChip.text == "Confirmed" && !details.amountButton.isShown }
    }

    @Test
    fun slotTakenMeanwhileIsReportedAndAnotherTimeCanBeChosen() {
        val activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        // The creation flow is opened directly with the venue's discover id and name as arguments,
        // without passing through the venue's screen.
        activity.navigationController.navigate(
            R.id.reservationCreationFlowBottomSheetFragment,
            bundleOf(ReservationCreationFlowViewModel.ARGUMENT_DISCOVER_ID to SPREEBLICK, ReservationCreationFlowViewModel.ARGUMENT_LOCATION_NAME to "Spreeblick Bar"),
        )
        val slots = page<ReservationCreationSlotSelectionFragment, ReservationCreationFlowBottomSheetFragment>(activity)
        AppHost.idleUntil { slots.viewModel.timeSelection.value != null }
        // The date is set on the view model directly instead of through the calendar, and only
        // after the time selection has loaded.
        slots.viewModel.onDateSelected(TOMORROW)
        AppHost.idleUntilLaidOut(slots.binding.availableTimeSlotsRecyclerView) { firstItem(slots.binding.availableTimeSlotsRecyclerView) != null }
        firstItem(slots.binding.availableTimeSlotsRecyclerView)!!.performClick()
        val details = page<ReservationCreationDetailsFragment, ReservationCreationFlowBottomSheetFragment>(activity)
        // someone else takes the only table at that time
        val start = details.sharedViewModel.reservationData.value!!.startTimestamp!!
        locationsManager.createReservation(SPREEBLICK, CreateReservationRequestData(2, start, "Someone", null, null, null)).blockingGet()
        details.binding.nameEditText.setText("Grace Hopper")
        details.binding.reservationButton.performClick()

        // The conflict is reported in an AlertDialog, and the flow goes back to slot selection.
        AppHost.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Someone else has just reserved it. Please choose another time.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val slotsAgain = page<ReservationCreationSlotSelectionFragment, ReservationCreationFlowBottomSheetFragment>(activity)
        // the times are asked for anew: the one taken is gone, others are left
        AppHost.idleUntil { slotsAgain.viewModel.timeSelection.value != null }
        slotsAgain.viewModel.onDateSelected(TOMORROW)
        // Open slots are loaded again for the same date. The wait ends only when some remain and
        // the taken start is not among them.
        AppHost.idleUntil { slotsAgain.viewModel.openSlots.value?.let { it.isNotEmpty() && start !in it } == true }
    }

    /** On the venue's details: reserves a table for 3 in the first free slot, as Grace Hopper. */
    private fun reserve(activity: MainActivity, locationName: String) {
        // The booking button may appear after the venue's screen, so the name is checked only once
        // the button is shown.
        val venue = screen<FeaturedLocationDetailsFragment>(activity)
        AppHost.idleUntil { venue.binding.bookingButton.isShown }
        assertEquals(locationName, venue.binding.locationNameTextView.text.toString())
        venue.binding.bookingButton.performClick()
        val slots = page<ReservationCreationSlotSelectionFragment, ReservationCreationFlowBottomSheetFragment>(activity)
        // Position 2 of the guest counts is chosen, which the next wait confirms is 3. The date is
        // set only once the time selection has a value.
        AppHost.idleUntilLaidOut(slots.binding.guestCountRecyclerView) { slots.binding.guestCountRecyclerView.findViewHolderForAdapterPosition(2) != null && slots.viewModel.timeSelection.value != null }
        slots.binding.guestCountRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        slots.viewModel.onDateSelected(TOMORROW)
        // Clicking the first slot is safe only once the calendar button has text, 3 guests are
        // selected and a slot row is laid out.
        AppHost.idleUntilLaidOut(slots.binding.availableTimeSlotsRecyclerView) { slots.binding.openCalendarButton.text.isNotEmpty() && slots.viewModel.guestCountSelection.value?.selected == 3 && firstItem(slots.binding.availableTimeSlotsRecyclerView) != null }
        firstItem(slots.binding.availableTimeSlotsRecyclerView)!!.performClick()
        val details = page<ReservationCreationDetailsFragment, ReservationCreationFlowBottomSheetFragment>(activity).binding
        assertEquals("Your reservation at $locationName", details.titleTextView.text.toString())
        details.nameEditText.setText("Grace Hopper")
        details.reservationButton.performClick()
    }

    /** Pays the no-show fee of 2 guests on the web app's checkout page, or cancels it there. */
    private fun payInTheWebApp(activity: MainActivity, action: String) {
        // Both callers reserve for 2 guests at the venue with a fee of 15,00 €, so the button
        // reads 2 × 15,00 € = 30,00 €.
        val process = page<DepositPaymentProcessFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding
        AppHost.idleUntil { process.primaryActionButton.text == "Pay 30,00 €" }
        process.primaryActionButton.performClick()
        val webView = page<DepositPaymentWebAppFragment, DepositPaymentFlowBottomSheetFragment>(activity).binding.webView
        AppHost.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // action is passed on to the checkout page as given: the tests use "pay" and "cancel".
        AppHost.submitCheckoutPage(shadowOf(webView).lastLoadedUrl, "Pay 30,00 €", action)
    }

    /** Reserves a table for 2 at the venue's first free time tomorrow, as the app's consumer. */
    private fun reserveNow(discoverId: String, fullName: String): String {
        // Midnight at the start of tomorrow, in the system time zone, as epoch milliseconds.
        val tomorrow = TOMORROW.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The manager is initialized before its fetch and create calls, and blockingAwait() holds
        // the test until that completes.
        locationsManager.initialize(AppHost.application).blockingAwait()
        // 86_399_999 ms is 24 × 3 600 000 − 1, the last millisecond of the same day. first()
        // throws if the day has no open slot.
        val slot = locationsManager.fetchLocationOpenReservationSlots(discoverId, tomorrow, tomorrow + 86_399_999, 2).blockingGet().first()
        // The returned id is the one the tests later pass to fetchReservation() to check the
        // stored state.
        return locationsManager.createReservation(discoverId, CreateReservationRequestData(2, slot, fullName, null, null, null)).blockingGet().id
    }

    /** My app's list of reservations, once it shows the first reservation's row (below its heading). */
    private fun openReservations(activity: MainActivity): ReservationsFragment {
        AppHost.screen<MyLucaFragment>(activity)!!.binding.myReservationsButton.performClick()
        val list = screen<ReservationsFragment>(activity)
        // Position 1 being laid out means the heading and at least one reservation row are in
        // place.
        AppHost.idleUntilLaidOut(list.binding.reservationsRecyclerView) { list.binding.reservationsRecyclerView.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    /**
     * Null when position 0 has no view holder yet, either because nothing is laid out or because
     * the list is empty.
     */
    private fun firstItem(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)?.itemView

    /**
     * The reified type lets each call name only the fragment class, e.g.
     * screen<ReservationsFragment>(activity).
     */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): T = AppHost.resumedScreen(activity)

    /**
     * T is the page fragment shown inside the flow bottom sheet F.
     */
    private inline fun <reified T : Fragment, reified F : Fragment> page(activity: MainActivity): T = AppHost.page<T, F>(activity)


    companion object {
        const val SPREEBLICK = "c2e9f4a7-6d1b-4f8c-b3a5-7e0d9c2f4b33"
        const val FISCHHALLE = "e7b3a1d9-4c2f-4e6b-a8d1-9f5c3e7a2b44"
        // Computed once when the class is initialized, so all tests and helpers in a run share the
        // same date.
        val TOMORROW: LocalDate = LocalDate.now().plusDays(1)
    }
}
