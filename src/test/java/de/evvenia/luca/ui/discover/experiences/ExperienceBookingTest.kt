/*
 * Books experiences from the Discover tab end to end, through the booking pages hosted in the
 * payment flow sheet and a web checkout. openExperiences opens the venue's experiences, book picks
 * a date, guest count and slot and fills in the contact form, and page resolves each next page of
 * the flow sheet. Paid bookings leave the app through a started activity whose URL is handed to
 * AppHost.submitCheckoutPage, which pays or cancels there. Results are checked on the result page
 * and against the app's managers, such as the points balance and the places left in a slot.
 */
package de.evvenia.luca.ui.discover.experiences

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.confirmEmail
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.locations.knowLocation
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingRequestData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingConfirmationFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingWebAppFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperiencePaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperiencePaymentResultFragment
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExperienceBookingTest : AppHostTestBase() {

    @Test
    fun freeTastingIsBookedFromTheDiscoverTab() {
        val activity = openExperiences()
        // Two guests on the tasting; only the confirmation page is needed here.
        val (_, confirmation) = book(activity, TASTING, guests = 2)
        AppHost.idleUntil { confirmation.binding.bookExperienceButton.isEnabled }
        // The tasting costs nothing, so the page offers a free booking in place of card payment.
        assertEquals("Book for free", confirmation.binding.bookExperienceButton.text.toString())
        confirmation.binding.bookExperienceButton.performClick()

        val result = page<ExperiencePaymentResultFragment>(activity).binding.successPrePaymentLayout
        AppHost.idleUntil { result.root.isShown && result.reservationCodeValueTextView.text.isNotEmpty() }
        assertEquals("2", result.guestsValueTextView.text.toString())
        // The result shows the booked guest count and a disclaimer that nothing was paid in
        // advance.
        assertEquals("Nothing to pay in advance.", result.amountPaidDisclaimerTextView.text.toString())
    }

    @Test
    fun latteArtClassIsPrePaidInTheWebApp() {
        val activity = openExperiences()
        val (_, confirmation) = book(activity, LATTE_ART, guests = 3)
        AppHost.idleUntil { confirmation.binding.payWithCardButton.isEnabled }
        confirmation.binding.payWithCardButton.performClick()

        // Three guests on the latte art class come to 75,00 €, which is the text the checkout's
        // pay button must show.
        payInTheWebApp(activity, "Pay 75,00 €")
        val result = page<ExperiencePaymentResultFragment>(activity).binding.successPrePaymentLayout
        AppHost.idleUntil { result.root.isShown && result.amountPaidValueTextView.text.isNotEmpty() }
        assertEquals("75,00 €", result.amountPaidValueTextView.text.toString())
        // Paying 75,00 € earns 75 points, one for each euro, as the points test also shows.
        assertEquals(75, AppHost.application.paymentManager.fetchPointsBalanceResponse().blockingGet().availableBalance)
    }

    @Test
    fun cancelledCheckoutShowsTheFailureAndTryingAgainPaysTheSameBooking() {
        val activity = openExperiences()
        val (details, confirmation) = book(activity, LATTE_ART, guests = 3)
        AppHost.idleUntil { confirmation.binding.payWithCardButton.isEnabled }
        confirmation.binding.payWithCardButton.performClick()
        // The checkout is cancelled instead of paid.
        payInTheWebApp(activity, "Pay 75,00 €", "cancel")

        val error = page<ExperiencePaymentResultFragment>(activity).binding.paymentErrorBottomSheetRootView
        AppHost.idleUntil { error.root.isShown }
        // The error's primary action leads back to the booking page for the same booking.
        error.bottomSheetPrimaryActionButton.performClick()
        val again = page<ExperienceBookingConfirmationFragment>(activity)
        AppHost.idleUntil { again.binding.payWithCardButton.isEnabled }
        again.binding.payWithCardButton.performClick()
        payInTheWebApp(activity, "Pay 75,00 €")

        val result = page<ExperiencePaymentResultFragment>(activity).binding.successPrePaymentLayout
        AppHost.idleUntil { result.root.isShown && result.amountPaidValueTextView.text.isNotEmpty() }
        // booked once: 3 of the slot's 6 places are left
        val slotId = details.viewModel.selectedSlot.value!!.id
        val slots = AppHost.application.experiencesManager.fetchExperienceSlots(details.viewModel.experience.value!!).blockingGet()
        // The slot's maximumGuestCount is the number of free places: 6 minus the 3 booked once, so
        // the cancelled attempt holds no places.
        assertEquals(3, slots.single { it.id == slotId }.maximumGuestCount)
    }

    @Test
    fun pointsLowerThePrePaymentAndAreSpentAtTheCheckout() {
        val activity = openExperiences()
        backend.confirmEmail(AppHost.consumerId()!!)
        // Redeeming follows the email confirmation above; the vouchers must add up to the 600
        // points spent below, since 600 − 600 + 69 = 69.
        listOf("WELCOME10", "SUMMER50").forEach { AppHost.application.paymentManager.redeemPointsVoucher(it).blockingGet() }
        val (_, confirmation) = book(activity, LATTE_ART, guests = 3)
        AppHost.idleUntil { confirmation.binding.lucaPointsView.isShown && confirmation.binding.payWithCardButton.isEnabled }

        confirmation.viewModel.onUseLucaPointsToggled(true)
        // Using points lowers the price from 75,00 € to 69,00 €: 6,00 € for 600 points, so 100
        // points make one euro.
        AppHost.idleUntil { confirmation.binding.payWithCardButton.text == "Pay 69,00 €" }
        confirmation.binding.payWithCardButton.performClick()

        payInTheWebApp(activity, "Pay 69,00 €")
        // Only waits for the result page; the balance is checked next.
        page<ExperiencePaymentResultFragment>(activity)
        // 600 points spent, 69 earned on 69,00 €
        assertEquals(69, AppHost.application.paymentManager.fetchPointsBalanceResponse().blockingGet().availableBalance)
    }

    @Test
    fun slotTakenMeanwhileIsNotBookedAndShowsAnError() {
        val activity = openExperiences()
        val (details, confirmation) = book(activity, TASTING, guests = 2)
        // Others take the slot's four places while the form is filled in.
        val slotId = details.viewModel.selectedSlot.value!!.id
        val experienceId = details.viewModel.experience.value!!.id
        // Two bookings of 2 guests each take the slot's four places.
        repeat(2) {
            val request = ExperiencesSlotBookingRequestData("Max Weber", "max@example.com", "+49 30 7654321", null, 2)
            AppHost.application.experiencesManager.bookExperienceSlot(experienceId, slotId, request).blockingGet()
        }
        AppHost.idleUntil { confirmation.binding.bookExperienceButton.isEnabled }
        confirmation.binding.bookExperienceButton.performClick()

        // The booking fails with an error dialog instead of moving on.
        AppHost.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Something went wrong", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The page stays open and holds no booking response.
        assertTrue(confirmation.isResumed && confirmation.viewModel.experienceSlotBookingResponseData.value == null)
        val slots = AppHost.application.experiencesManager.fetchExperienceSlots(details.viewModel.experience.value!!).blockingGet()
        // A slot with no places left is no longer returned.
        assertTrue(slots.none { it.id == slotId })
    }

    @Test
    fun contactDetailsEnteredAreRememberedForTheNextBooking() {
        val activity = openExperiences()
        val (details, confirmation) = book(activity, LATTE_ART, guests = 3)
        AppHost.idleUntil { confirmation.binding.payWithCardButton.isEnabled }
        // Closing the flow sheet abandons the booking before payment.
        AppHost.screen<ExperiencePaymentFlowBottomSheetFragment>(activity)!!.binding.bottomSheetHeaderCancelButton.performClick()
        AppHost.idleUntil { AppHost.screen<ExperiencePaymentFlowBottomSheetFragment>(activity) == null }

        // Booking again from the details opens a new confirmation page.
        details.binding.bookExperienceButton.performClick()
        val next = page<ExperienceBookingConfirmationFragment>(activity)
        // The name and phone come back filled in, but the email does not.
        AppHost.idleUntil { next.binding.phoneTextInput.text.toString() == "+49 30 1234567" }
        assertEquals("Jana Berger", next.binding.nameTextInput.text.toString())
        assertEquals("", next.binding.emailTextInput.text.toString())
    }

    /** The Discover tab, the venue's details and its experiences. */
    private fun openExperiences(): MainActivity {
        knowLocation(52.52, 13.405)
        val activity = AppHost.launch()
        activity.binding.bottomNavigationView.selectedItemId = R.id.featuredLocationsFragment
        AppHost.idleUntil { AppHost.screen<FeaturedLocationsFragment>(activity)?.viewModel?.featuredLocations?.value?.isNotEmpty() == true }
        val featured = AppHost.screen<FeaturedLocationsFragment>(activity)!!
        // The venue is found by name; its index serves as both the pager position and the list
        // item to tap.
        val position = featured.viewModel.featuredLocations.value!!.indexOfFirst { it.name == "Kaffeehaus Morgenrot" }
        // Jumping without animation puts the card in place for the tap.
        featured.binding.viewPager.setCurrentItem(position, false)
        tap(featured.binding.viewPager, position)
        AppHost.idleUntil { AppHost.screen<FeaturedLocationDetailsFragment>(activity)?.binding?.experienceChip?.isShown == true }
        AppHost.screen<FeaturedLocationDetailsFragment>(activity)!!.binding.experienceChip.performClick()
        // The experiences must be loaded and a consumer id known before any booking starts.
        AppHost.idleUntil { AppHost.screen<ExperiencesFragment>(activity)?.viewModel?.experiences?.value != null && AppHost.consumerId() != null }
        return activity
    }

    /** The experience's details: the second date, the number of guests and the first slot; then its booking page, filled in. */
    private fun book(activity: MainActivity, experience: Int, guests: Int): Pair<ExperienceDetailsFragment, ExperienceBookingConfirmationFragment> {
        val experiences = AppHost.screen<ExperiencesFragment>(activity)!!
        // experience is a pager position, as the companion's constants are.
        experiences.binding.viewPager.setCurrentItem(experience, false)
        tap(experiences.binding.viewPager, experience)
        AppHost.idleUntil { AppHost.screen<ExperienceDetailsFragment>(activity)?.viewModel?.dateSlots?.value?.isNotEmpty() == true }
        val details = AppHost.screen<ExperienceDetailsFragment>(activity)!!
        // Position 1 is the second date.
        tap(details.binding.dateSelectionRecyclerView, 1)
        // The guest list starts at one guest, so the position is guests − 1: 3 guests taps
        // position 2.
        tap(details.binding.guestCountSelectionRecyclerView, guests - 1)
        // Picks the first time slot.
        tap(details.binding.timeSelectionRecyclerView, 0)
        details.binding.bookExperienceButton.performClick()

        val confirmation = page<ExperienceBookingConfirmationFragment>(activity)
        // The form is filled only once the booking data has loaded.
        AppHost.idleUntil { confirmation.viewModel.bookingData.value != null }
        confirmation.binding.nameTextInput.setText("Jana Berger")
        confirmation.binding.emailTextInput.setText("jana@example.com")
        confirmation.binding.phoneTextInput.setText("+49 30 1234567")
        return details to confirmation
    }

    /** Uses the web app's checkout page that the app opened as a user would: pays with its form. */
    private fun payInTheWebApp(activity: MainActivity, payButtonText: String, action: String = "pay") {
        page<ExperienceBookingWebAppFragment>(activity)
        var url: String? = null
        // The web app page starts an activity with the checkout URL; each poll takes one started
        // intent off the queue until one carries a URL.
        AppHost.idleUntil { url = shadowOf(activity).nextStartedActivity?.dataString; url != null }
        // action is pay by default; cancel makes the checkout fail.
        AppHost.submitCheckoutPage(url!!, payButtonText, action)
    }

    /** Taps the item at [position] of [list] (a list, or a pager, whose first child is its list) once laid out. */
    private fun tap(list: View, position: Int) {
        // A pager is unwrapped to its first child, which must be a RecyclerView or the cast
        // throws.
        val recyclerView = list as? RecyclerView ?: (list as ViewGroup).getChildAt(0) as RecyclerView
        // findViewByPosition finds only laid-out items, so the list is laid out until the item at
        // position exists.
        AppHost.idleUntilLaidOut(recyclerView) { recyclerView.layoutManager?.findViewByPosition(position) != null }
        recyclerView.layoutManager!!.findViewByPosition(position)!!.performClick()
    }

    /**
     * Each page of the flow is looked up through AppHost.page, with the payment flow sheet as the
     * host type.
     */
    private inline fun <reified T : Fragment> page(activity: MainActivity): T = AppHost.page<T, ExperiencePaymentFlowBottomSheetFragment>(activity)

    companion object {
        // Pager positions of the venue's experiences: the latte art class first, the tasting
        // second.
        private const val LATTE_ART = 0
        private const val TASTING = 1
    }
}
