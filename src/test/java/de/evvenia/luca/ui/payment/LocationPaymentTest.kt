/*
 * Robolectric tests that drive the in-venue payment flow end to end through its screens. Each test
 * launches the app with a payment link for a location and table, then polls with AppHost.idleUntil
 * until a page reaches the awaited state. It then clicks views or calls view-model methods, and
 * checks both the screen and the backend: bill status, open amount, points balance and default
 * card. The flow lives in one bottom sheet whose child fragments are its pages and sheets, and the
 * page and sheet helpers find them there. submitCheckoutPage acts for the user on the web
 * checkout. The asserted totals follow one rule: a location's first payment gets 10 % off, and the
 * tip is added on the undiscounted amount.
 */
package de.evvenia.luca.ui.payment

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.closeBill
import backend.confirmEmail
import backend.saveCard
import de.evvenia.luca.R
import de.evvenia.luca.payment.PaymentAmounts.TipAmount
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.ui.compound.LucaPointsPaymentView.PointsViewState
import de.evvenia.luca.ui.payment.children.LocationPaymentAmountFragment
import de.evvenia.luca.ui.payment.children.PaymentEarnedPointsFragment
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionBottomSheetFragment
import de.evvenia.luca.ui.payment.children.room.PaymentRoomChargeBottomSheetFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemBottomSheetFragment
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentWebAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class LocationPaymentTest : AppHostTestBase() {

    @Test
    fun tablesBillIsPaidWithTipInTheWebAppAndEarnsPoints() {
        // A link for a table with an open bill opens the flow straight at the process page.
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        val process = page<LocationPaymentProcessFragment>(activity)
        // 28,50 € less the first payment's 10 % discount, plus the preselected tip of 15 %
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 29,93 €" }
        assertEquals("Café Lindenblatt", process.binding.bottomSheetTitleTextView.text.toString())

        process.binding.primaryActionButton.performClick()
        // The expected button text lets the checkout step check it shows the same total before it
        // pays.
        submitCheckoutPage(activity, "Pay 29,93 €", "pay")

        val success = page<LocationPaymentResultFragment>(activity).binding.paymentSuccessBottomSheetRootView
        // The success page is shown before its values are filled in, so the wait also needs a
        // non-empty sum.
        AppHost.idleUntil { success.root.isShown && success.sumValueTextView.text.isNotEmpty() }
        assertEquals("29,93 €", success.sumValueTextView.text.toString())
        // 29 points for 29,93 € here and 1 point for 1,00 € in the points test: the expected
        // points are the whole euros paid, each point worth one cent.
        assertEquals("You collected 29 points worth 0,29 €", success.lucaPointsEarnedLayout.findTextView().text.toString())
        val paymentManager = AppHost.application.paymentManager
        // The bill is read back through the app's own manager; blockingGet waits for the result,
        // and !! fails the test if no bill comes back.
        val bill = paymentManager.fetchOpenPaymentRequestIfAvailable(CAFE, "12").blockingGet()!!
        assertEquals(OpenPaymentRequestResponseData.Status.CLOSED, bill.status)
        // compareTo is used because BigDecimal.equals also compares scale, so 0 and 0.00 would
        // differ.
        assertEquals(0, BigDecimal.ZERO.compareTo(bill.openAmount))
        // The earned points are already in the backend balance when the success page reports them.
        assertEquals(29, paymentManager.fetchPointsBalanceResponse().blockingGet().availableBalance)

        success.nextButton.performClick()
        val earnedPoints = page<PaymentEarnedPointsFragment>(activity)
        assertEquals("You collected 29 points", earnedPoints.binding.earnedPointsTitleTextView.text.toString())
        earnedPoints.binding.earnedPointsCreateAccountButton.performClick()
        // Choosing to create an account closes the whole flow sheet; the test only checks that it
        // goes away.
        AppHost.idleUntil { AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity) == null }
    }

    @Test
    fun roomChargeIsPaidWithoutTheWebApp() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        val process = page<LocationPaymentProcessFragment>(activity)
        // The room-charge button is awaited so the click lands on the loaded page.
        AppHost.idleUntil { process.binding.bookToRoomButton.isShown }
        process.binding.bookToRoomButton.performClick()
        val room = sheet<PaymentRoomChargeBottomSheetFragment>(activity)
        room.binding.roomNumberEditText.setText("204")
        room.binding.nameEditText.setText("Weber")
        // Booking to a room pays without any web checkout, so the next page is already the result.
        room.binding.reservationButton.performClick()

        val success = page<LocationPaymentResultFragment>(activity).binding.paymentSuccessBottomSheetRootView
        AppHost.idleUntil { success.root.isShown && success.sumValueTextView.text.isNotEmpty() }
        // The same 26,50 € that the hotel's process page offers in the cancelled-checkout test.
        assertEquals("26,50 €", success.sumValueTextView.text.toString())
        assertEquals(OpenPaymentRequestResponseData.Status.CLOSED, AppHost.application.paymentManager.fetchOpenPaymentRequestIfAvailable(HOTEL, "7").blockingGet()!!.status)
    }

    @Test
    fun tipChoicesFollowTheInvoiceAndATipAboveTheMaximumIsWarnedOf() {
        val process = page<LocationPaymentProcessFragment>(AppHost.launch("https://app.example/pay/$CAFE/12"))
        // The tip choices exist once a tip has been preselected.
        AppHost.idleUntil { process.viewModel.selectedTipAmount.value != null }
        // 28,50 €: shares of the invoice, the middle one chosen
        assertEquals(listOf(TipAmount(285, 10), TipAmount(428, 15), TipAmount(570, 20)), process.viewModel.tipAmountChoices.value)
        assertEquals(TipAmount(428, 15), process.viewModel.selectedTipAmount.value)

        // A partial amount of 800 cents recomputes the choices; the new selection of 200 shows
        // that the recalculation is done.
        process.viewModel.onPartialAmountSelected(800)
        AppHost.idleUntil { process.viewModel.selectedTipAmount.value == TipAmount(200, null) }
        // Up to 10 €: fixed amounts
        assertEquals(listOf(100, 200, 300), process.viewModel.tipAmountChoices.value!!.map { it.amount })
        // 800 − 80 discount + 200 tip = 920 cents.
        assertEquals("Pay 9,20 €", process.binding.primaryActionButton.text.toString())

        // At most 30 % of the invoice
        process.viewModel.onTipAmountSelected(TipAmount(300, null))
        AppHost.idleUntil { process.binding.tipErrorTextView.isShown }
        // 30 % of 800 cents is 240, so a 300-cent tip is over the limit: the error shows and
        // paying is disabled.
        assertEquals("The tip may be at most 2,40 €.", process.binding.tipErrorTextView.text.toString())
        assertFalse(process.binding.primaryActionButton.isEnabled)

        // choices made again for a new amount keep the fixed tip chosen
        process.viewModel.onPartialAmountSelected(1000)
        // 1000 − 100 + 300 = 1200 cents. The 300-cent tip is now within 30 % of 1000.
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 12,00 €" }
        assertEquals(TipAmount(300, null), process.viewModel.selectedTipAmount.value)
    }

    @Test
    fun itemsPaidByOneGuestLeaveTheRestOfTheBillOpenWithoutAnotherFirstPaymentDiscount() {
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        val process = page<LocationPaymentProcessFragment>(activity)
        AppHost.idleUntil { process.binding.splitPaymentButton.isShown }
        process.binding.splitPaymentButton.performClick()
        val split = sheet<PaymentSplitByLineItemBottomSheetFragment>(activity)
        AppHost.idleUntil { split.viewModel.items.value != null }
        // Each increase adds one unit of that item to this guest's share. Items are picked by name
        // from the loaded list, and first throws if a name is missing.
        split.viewModel.onItemAmountIncreased(split.viewModel.items.value!!.first { it.name == "Quiche Lorraine" })
        split.viewModel.onItemAmountIncreased(split.viewModel.items.value!!.first { it.name == "Flat white" })
        split.binding.continueWithAmountButton.performClick()
        // 12,50 € + 3,80 €, less 10 %, plus 15 %
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 17,12 €" }
        // In cents: 1630 − 163 = 1467, plus 15 % of 1630 (244,5 rounded to 245), gives 1712. Only
        // the chosen items, one each, make up the payment.
        assertEquals(listOf("Flat white" to 1, "Quiche Lorraine" to 1), process.viewModel.paymentLineItems.value!!.items.map { it.name to it.quantity })

        payInTheWebApp(activity, process, "Pay 17,12 €")

        val bill = AppHost.application.paymentManager.fetchOpenPaymentRequestIfAvailable(CAFE, "12").blockingGet()!!
        assertEquals(OpenPaymentRequestResponseData.Status.OPEN, bill.status)
        // 28,50 − 16,30 = 12,20 € stays open.
        assertEquals(0, BigDecimal("12.20").compareTo(bill.openAmount))
        // Open quantity of each line item, in the order the backend lists them.
        assertEquals(listOf(1, 0, 2), bill.lineItems!!.map { it.quantity - it.quantityPaid })
        val campaign = AppHost.application.paymentManager.getActiveDiscountCampaignIfAvailable(CAFE).blockingGet()
        // After the first payment no campaign is active at the cafe, so later shares get no
        // discount.
        assertEquals(null, campaign)
    }

    @Test
    fun pointsPayAllButTheMinimumAlsoWhenTheTipChanges() {
        val activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        // Waits for the consumer id that the backend calls need, and confirms its email before the
        // two vouchers are redeemed.
        backend.confirmEmail(AppHost.consumerId()!!)
        listOf("WELCOME10", "SUMMER50").forEach { AppHost.application.paymentManager.redeemPointsVoucher(it).blockingGet() }
        AppHost.application.deeplink = "https://app.example/pay/$CAFE/4"
        // The bill link is stored as the application's pending deeplink, and the flow sheet is
        // opened by navigation in the running activity instead of by a relaunch.
        activity.navigationController.navigate(R.id.locationPaymentFlowBottomSheetFragment)
        val process = page<LocationPaymentProcessFragment>(activity)
        // 5,00 € less 10 %, plus 2,00 € tip
        AppHost.idleUntil { process.binding.lucaPointsView.isShown && process.binding.primaryActionButton.text == "Pay 6,50 €" }

        // With points on, the 650-cent total drops to the 100 cents still to be paid; points cover
        // the other 550.
        process.viewModel.onUseLucaPointsToggled(true)
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 1,00 €" }
        assertTrue(process.viewModel.pointsViewState.value is PointsViewState.EnoughPointsToCoverInvoice)
        process.viewModel.onTipChoiceSelected(TipAmount(100, null))
        // A 1,00 € tip makes the total 450 + 100 = 550 cents, and points cover all but the
        // 100-cent minimum, 450 cents, so the price stays at 1,00 €.
        AppHost.idleUntil { process.viewModel.paymentAmounts.value!!.usedPoints == 450 }
        assertEquals("Pay 1,00 €", process.binding.primaryActionButton.text.toString())

        payInTheWebApp(activity, process, "Pay 1,00 €")
        // 600 points less the 450 used, plus 1 earned on 1,00 €
        assertEquals(151, AppHost.application.paymentManager.fetchPointsBalanceResponse().blockingGet().availableBalance)
    }

    @Test
    fun billClosedAtTheCounterEndsTheFlowWithAnError() {
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        // Waiting only for the process page means the bill is open in the flow when it gets
        // closed.
        page<LocationPaymentProcessFragment>(activity)

        // The backend closes the bill with no input in the app.
        backend.closeBill(CAFE, "12")

        // The flow notices on its own: its sheet goes away and an alert explains why.
        AppHost.idleUntil { AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity) == null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This bill has been closed or is no longer available.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun withoutABillTheAmountIsEnteredWhereTheLocationAllowsIt() {
        // Table 3 at the cafe has no open bill, so the flow starts at the amount page.
        val cafe = AppHost.launch("https://app.example/pay/$CAFE/3")
        val amount = page<LocationPaymentAmountFragment>(cafe)
        // The field is awaited both enabled and shown before typing.
        AppHost.idleUntil { amount.binding.amountEditText.isEnabled && amount.binding.amountEditText.isShown }
        amount.binding.amountEditText.setText("0,50")
        amount.binding.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil { amount.binding.errorTextView.text.isNotEmpty() }
        // 0,50 € is below the 1,00 € minimum, so the error shows and the page stays.
        assertEquals("The amount must be at least 1,00 €.", amount.binding.errorTextView.text.toString())
        amount.binding.amountEditText.setText("12,5")
        amount.binding.bottomSheetPrimaryActionButton.performClick()
        // 12,5 is read as 12,50 €: 1250 − 125 = 1125, plus 15 % of 1250 (187,5 rounded to 188),
        // gives 1313 cents.
        val process = page<LocationPaymentProcessFragment>(cafe)
        // less 10 %, plus 15 %
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 13,13 €" }

        val hotel = page<LocationPaymentAmountFragment>(AppHost.launch("https://app.example/pay/$HOTEL/9"))
        // The hotel has no bill at table 9 and does not let guests enter an amount, so the page
        // only explains and cannot continue.
        AppHost.idleUntil { hotel.binding.bottomSheetContentTextView.text == "There is no open bill at this table." }
        assertFalse(hotel.binding.bottomSheetPrimaryActionButton.isEnabled)
    }

    @Test
    fun cancelledCheckoutShowsTheFailureAndTryingAgainPays() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        val process = page<LocationPaymentProcessFragment>(activity)
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 26,50 €" }
        process.binding.primaryActionButton.performClick()
        // Cancelling in the checkout makes the payment fail, and the error page shows the DECLINED
        // reason.
        submitCheckoutPage(activity, "Pay 26,50 €", "cancel")

        val error = page<LocationPaymentResultFragment>(activity).binding.paymentErrorBottomSheetRootView
        AppHost.idleUntil { error.root.isShown && error.bottomSheetContentTextView.text.isNotEmpty() }
        assertEquals("The payment did not go through (DECLINED).", error.bottomSheetContentTextView.text.toString())
        // The error page's action leads back to the process page, so the same amount can be paid
        // again.
        error.bottomSheetPrimaryActionButton.performClick()

        // page's type is inferred from payInTheWebApp's parameter, so this looks up the process
        // page anew.
        payInTheWebApp(activity, page(activity), "Pay 26,50 €")
    }

    @Test
    fun theCardChosenToPayWithIsTheDefaultNextTime() {
        AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        // The card is saved straight into the backend without being chosen in the app, so it is
        // not yet the default.
        backend.saveCard(AppHost.consumerId()!!, "Visa", "4242", "12/27")
        var activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        var methodView = page<LocationPaymentProcessFragment>(activity).binding.paymentMethodView
        AppHost.idleUntil { methodView.hasPaymentMethods }
        // An empty digits text means no method is chosen yet, even though one is stored.
        assertEquals("", lastDigits(methodView))

        methodView.findViewById<View>(R.id.changeButton)!!.performClick()
        val cards = AppHost.resumedScreen<PaymentMethodSelectionBottomSheetFragment>(activity).binding.paymentMethodRecycleView
        // Waits until a row is laid out for every item, so the card's row exists to be clicked.
        AppHost.idleUntilLaidOut(cards) { cards.childCount == cards.adapter!!.itemCount }
        cards.children.first { lastDigits(it) == "Visa •••• 4242" }.performClick()
        AppHost.idleUntil { lastDigits(methodView) == "Visa •••• 4242" }
        val paymentManager = AppHost.application.paymentManager
        // The new default reaches the backend asynchronously, so the backend is polled until it
        // reports the card's digits.
        AppHost.idleUntil { paymentManager.fetchPaymentMethods(PaymentManager.Companion.PaymentProvider.RAPYD).blockingGet().defaultPaymentMethod?.lastDigits == "4242" }

        activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        methodView = page<LocationPaymentProcessFragment>(activity).binding.paymentMethodView
        // A fresh launch reloads the methods and preselects the saved default.
        AppHost.idleUntil { lastDigits(methodView) == "Visa •••• 4242" }
    }

    /**
     * Reads the digits label of any view that holds one; it serves both the method view and list
     * rows, and fails the test if the label is missing.
     */
    private fun lastDigits(view: View) = view.findViewById<TextView>(R.id.lastDigitsTextView)!!.text.toString()

    /** Pays the chosen amounts in the web app, and waits for the result page. */
    private fun payInTheWebApp(activity: MainActivity, process: LocationPaymentProcessFragment, payButtonText: String) {
        process.binding.primaryActionButton.performClick()
        submitCheckoutPage(activity, payButtonText, "pay")
        val success = page<LocationPaymentResultFragment>(activity).binding.paymentSuccessBottomSheetRootView
        // A non-empty payment code marks the result page as filled with the finished payment.
        AppHost.idleUntil { success.root.isShown && success.codeValueTextView.text.isNotEmpty() }
    }

    /**
     * Robolectric's WebView renders nothing, so the URL it was told to load is handed to AppHost,
     * which submits that checkout with the action pay or cancel.
     */
    private fun submitCheckoutPage(activity: MainActivity, payButtonText: String, action: String) {
        val webView = page<LocationPaymentWebAppFragment>(activity).binding.webView
        AppHost.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        AppHost.submitCheckoutPage(shadowOf(webView).lastLoadedUrl, payButtonText, action)
    }

    /**
     * Polls the flow sheet's child fragments until one of type T is there, and returns the first
     * found in whatever lifecycle state.
     */
    private inline fun <reified T : Fragment> sheet(activity: MainActivity): T {
        var sheet: T? = null
        AppHost.idleUntil {
            sheet = AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()
            sheet != null
        }
        return sheet!!
    }

    /**
     * Fixes the flow bottom sheet as host, so calls name only the page type.
     */
    private inline fun <reified T : Fragment> page(activity: MainActivity): T = AppHost.page<T, LocationPaymentFlowBottomSheetFragment>(activity)


    /**
     * Depth-first search for the first TextView. For a non-group leaf the ViewGroup cast throws,
     * and runCatching turns that into null so the search moves on. If no TextView exists,
     * firstNotNullOf throws.
     */
    private fun android.view.View.findTextView(): android.widget.TextView {
        return this as? android.widget.TextView ?: (this as android.view.ViewGroup).let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { runCatching { it.findTextView() }.getOrNull() }
        }
    }

    /**
     * Location ids used in the payment links, which have the form /pay/<location>/<table>.
     */
    companion object {
        private const val CAFE = "7d3b8f0e-2c41-4a57-9a8e-5b1f0c2d6e11"
        private const val HOTEL = "e2a94c17-5b3d-4f08-8c6e-91d0a7f3b248"
    }
}
