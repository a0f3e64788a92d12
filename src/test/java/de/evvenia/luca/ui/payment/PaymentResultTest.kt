/*
 * Robolectric tests of what follows a finished payment. Every test first books the hotel's bill to
 * a room through payRoomCharge, which needs no web checkout. Each then works one of the success
 * page's offers or the payment history, and checks the outcome both on screen and in the backend's
 * records of mails, raffle entries and regulars. The page and sheet helpers find flow pages and
 * sheets inside the payment flow bottom sheet, and AppHost.idleUntil polls after each step until
 * the awaited state holds.
 */
package de.evvenia.luca.ui.payment

import android.Manifest
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import backend.mails
import backend.mailsTo
import backend.raffleEntries
import backend.regulars
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.room.PaymentRoomChargeBottomSheetFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryDetailFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.ui.qrcode.standalone.QrCodeScannerBottomSheetFragment
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleBottomSheetFragment
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptBottomSheetFragment
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result page of a paid bill: receipt, raffle, becoming a regular; and the payments listed in My app. */
@RunWith(RobolectricTestRunner::class)
class PaymentResultTest : AppHostTestBase() {

    @Test
    fun receiptAskedForReachesTheMailboxButNotWithoutAnAddress() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        val success = payRoomCharge(activity)
        AppHost.idleUntil { success.receiptButton.isShown }
        success.receiptButton.performClick()
        val receipt = sheet<PaymentReceiptBottomSheetFragment>(activity)
        val input = receipt.binding.receiptEmailInputBottomSheetRootView

        input.receiptEmailEditText.setText("")
        input.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil { input.receiptEmailEditTextLayout.error != null }
        // An empty address sets an error on the field, and the sheet stays in its input state.
        assertEquals(PaymentReceiptViewModel.ViewState.EMAIL_INPUT, receipt.viewModel.viewState.value)

        input.receiptEmailEditText.setText("guest@example.com")
        input.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil { receipt.binding.receiptSuccessBottomSheetRootView.root.isShown }
        val receipts = backend.mailsTo("guest@example.com")
        assertEquals(1, receipts.size)
        // Exactly one mail in all means the rejected empty address sent nothing.
        assertEquals(1, backend.mails().size)
        // Each mail is a URL whose content holds the receipt text with the paid sum.
        assertTrue(java.net.URL(receipts.single()).readText().contains("Paid: 26,50 €"))
    }

    @Test
    fun raffleEntryIsSentOnlyWithConsent() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        val success = payRoomCharge(activity)
        AppHost.idleUntil { success.raffleButton.isShown }
        assertEquals("Take part in the Summer raffle", success.raffleButton.text.toString())
        success.raffleButton.performClick()
        val raffle = sheet<PaymentRaffleBottomSheetFragment>(activity)

        raffle.binding.emailEditText.setText("guest@example.com")
        // Confirming the address from the keyboard without consent keeps sending disabled and
        // records no entry.
        raffle.binding.emailEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.idleUntil { !raffle.binding.primaryActionButton.isEnabled }
        assertTrue(backend.raffleEntries().isEmpty())

        raffle.binding.consentCheckBox.isChecked = true
        AppHost.idleUntil { raffle.binding.primaryActionButton.isEnabled }
        raffle.binding.primaryActionButton.performClick()
        // After an entry is sent, the success page no longer offers the raffle.
        AppHost.idleUntil { !success.raffleButton.isShown }
        assertEquals(listOf("guest@example.com" to "Summer raffle"), backend.raffleEntries().map { it.email to it.campaign })
    }

    @Test
    fun dataSharedWithTheLocationAreKept() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        val success = payRoomCharge(activity)
        success.shareLocationButton.performClick()
        val sheet = sheet<BecomeRegularBottomSheetFragment>(activity)
        val form = sheet.binding.formLayout
        assertEquals("Become a regular at Hotel Seeblick Bar", form.titleTextView.text.toString())
        // The padded full name is expected in the backend record below without its surrounding
        // spaces.
        form.fullNameEditText.setText(" Jana Weber ")
        form.callNameEditText.setText("Jana")
        form.saveButton.performClick()

        AppHost.idleUntil { sheet.binding.successLayout.root.isShown }
        // The confirmation addresses the guest by the call name.
        assertEquals("Hotel Seeblick Bar knows you as Jana now.", sheet.binding.successLayout.bodyTextView.text.toString())
        assertEquals(listOf(AppHost.consumerId() to "Jana Weber"), backend.regulars(HOTEL).map { it.consumerId to it.fullName })
        sheet.binding.successLayout.confirmButton.performClick()
        // Once the data are shared, the success page stops offering to share them.
        AppHost.idleUntil { !success.shareLocationButton.isShown }
    }

    @Test
    fun paymentHistoryListsAPaymentJustMade() {
        val activity = AppHost.launch("https://app.example/pay/$HOTEL/7")
        payRoomCharge(activity)
        // Dismissing the flow leaves the screen behind it, whose payments button opens the
        // history.
        AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity)!!.dismiss()

        AppHost.resumedScreen<MyLucaFragment>(activity).binding.myPaymentsButton.performClick()
        val history = AppHost.resumedScreen<PaymentHistoryFragment>(activity)
        // Waits for exactly one laid-out row, the payment just made.
        AppHost.idleUntilLaidOut(history.binding.paymentsList) { history.binding.paymentsList.childCount == 1 }
        val row = history.binding.paymentsList.getChildAt(0)
        val texts = listOf(de.evvenia.luca.R.id.titleTextView, de.evvenia.luca.R.id.statusTextView, de.evvenia.luca.R.id.amountTextView)
            .map { row.findViewById<android.widget.TextView>(it)!!.text.toString() }
        assertEquals(listOf("Hotel Seeblick Bar", "Paid", "26,50 €"), texts)
        assertFalse(history.binding.emptyGroup.isShown)

        // the row opens the payment's details
        row.performClick()
        val details = AppHost.resumedScreen<PaymentHistoryDetailFragment>(activity).binding
        AppHost.idleUntil { details.paymentDetailsDefaultLayout.guestSumAmountValueTextView.text == "26,50 €" }
        val payment = details.paymentDetailsDefaultLayout
        assertEquals("Hotel Seeblick Bar", payment.titleTextView.text.toString())
        // The shown code is the verifier the backend lists for the consumer's only payment; single
        // fails the test if there are more.
        assertEquals(AppHost.application.paymentManager.fetchConsumerPayments(null).blockingGet().payments.single().paymentVerifier, payment.paymentCodeValueTextView.text.toString())
        assertTrue(payment.root.isShown && payment.requestReceiptButton.isShown && !payment.failedTextView.isShown)
        // A paid payment shows the default details with a receipt button, no failure note and no
        // refund layout.
        assertFalse(details.paymentDetailsRefundedLayout.root.isShown)
    }

    @Test
    fun paymentStartedFromTheEmptyHistoryIsListedOnceItsFlowCloses() {
        val activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        AppHost.resumedScreen<MyLucaFragment>(activity).binding.myPaymentsButton.performClick()
        val history = AppHost.resumedScreen<PaymentHistoryFragment>(activity)
        // The new-payment button is shown while the history is empty.
        AppHost.idleUntil { history.binding.newPaymentButton.isShown }
        history.binding.newPaymentButton.performClick()
        val intro = AppHost.resumedScreen<PaymentFragment>(activity).binding.paymentIntroLayout.paymentIntroActionButton
        AppHost.idleUntil { intro.isEnabled }
        // Camera access is granted beforehand, so the scanner opens without asking.
        shadowOf(AppHost.application).grantPermissions(Manifest.permission.CAMERA)
        intro.performClick()
        AppHost.resumedScreen<QrCodeScannerBottomSheetFragment>(activity)
        AppHost.scan(activity, "https://app.example/pay/$HOTEL/7")
        payRoomCharge(activity)
        AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity)!!.dismiss()
        // The flow's dismissal returns to the payment intro, which is awaited before navigating up
        // to the history.
        AppHost.idleUntil { AppHost.screen<PaymentFragment>(activity)?.isResumed == true }
        activity.navigationController.navigateUp()

        val shown = AppHost.resumedScreen<PaymentHistoryFragment>(activity)
        AppHost.idleUntilLaidOut(shown.binding.paymentsList) { shown.binding.paymentsList.childCount == 1 }
        // With a payment listed, the empty state's button is gone.
        assertFalse(shown.binding.newPaymentButton.isShown)
    }

    /** Charges the table's bill to room 204 and returns the result page's success layout. */
    private fun payRoomCharge(activity: MainActivity): LayoutPaymentSuccessBinding {
        val process = page<LocationPaymentProcessFragment>(activity)
        AppHost.idleUntil { process.binding.bookToRoomButton.isShown }
        process.binding.bookToRoomButton.performClick()
        val room = sheet<PaymentRoomChargeBottomSheetFragment>(activity)
        room.binding.roomNumberEditText.setText("204")
        room.binding.nameEditText.setText("Weber")
        room.binding.reservationButton.performClick()
        // The reservation button pays at once, so the result page follows directly.
        return successPage(activity)
    }

    private fun successPage(activity: MainActivity): LayoutPaymentSuccessBinding {
        val success = page<LocationPaymentResultFragment>(activity).binding.paymentSuccessBottomSheetRootView
        // The page is shown before it is filled, so a non-empty payment code is also awaited.
        AppHost.idleUntil { success.root.isShown && success.codeValueTextView.text.isNotEmpty() }
        return success
    }

    /**
     * Polls the flow sheet's child fragments for a resumed T, so an instance of that type that is
     * not resumed is skipped.
     */
    private inline fun <reified T : Fragment> sheet(activity: MainActivity): T {
        var sheet: T? = null
        AppHost.idleUntil {
            sheet = AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }
            sheet != null
        }
        return sheet!!
    }

    /**
     * Fixes the flow bottom sheet as host, so calls name only the page type.
     */
    private inline fun <reified T : Fragment> page(activity: MainActivity): T = AppHost.page<T, LocationPaymentFlowBottomSheetFragment>(activity)

    /**
     * Location id in the payment links. Its table 7 holds the 26,50 € bill that the tests pay.
     */
    companion object {
        private const val HOTEL = "e2a94c17-5b3d-4f08-8c6e-91d0a7f3b248"
    }
}
