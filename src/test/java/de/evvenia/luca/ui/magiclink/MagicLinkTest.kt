/*
 * Drives account activation through the magic-link bottom sheet end to end in Robolectric, against
 * a test backend whose sent mails are read back with backend.mailsTo. requestLink walks from the
 * start screen through the choice and email-input pages, and openLink then launches the app with a
 * mailed link. openLink waits until the sheet is gone and the application's pending deeplink is
 * cleared. The tests check the consumer's confirmed-email flag, that a link works once, signing
 * back in to the same consumer id after logout, input validation, the reset-app path and the entry
 * from a membership voucher.
 */
package de.evvenia.luca.ui.magiclink

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import backend.mailsTo
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel.ViewState
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel
import de.evvenia.luca.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MagicLinkTest : AppHostTestBase() {

    /**
     * Waits for the sheet to be resumed, not merely present, so its binding and view model are
     * ready for clicks; the !! relies on that wait having succeeded.
     */
    private fun sheetOf(activity: MainActivity): MagicLinkBottomSheetFragment {
        AppHost.idleUntil { AppHost.screen<MagicLinkBottomSheetFragment>(activity)?.isResumed == true }
        return AppHost.screen(activity)!!
    }

    /** From the start screen's activation button to the sent link. */
    private fun requestLink(email: String): MagicLinkBottomSheetFragment {
        val activity = AppHost.launch()
        val home = AppHost.screen<MyLucaFragment>(activity)!!
        // The activation button sits in the disabled header, so that header must be shown before
        // the click.
        AppHost.idleUntil { home.binding.headerDisabledView.root.isShown }
        home.binding.headerDisabledView.activateAccountButton.performClick()
        val sheet = sheetOf(activity)
        sheet.binding.magicLinkChoiceBottomSheetRootView.continueWithEmailButton.performClick()
        // Both the state and the visible input page are awaited, because the state can change
        // before the email page is on screen.
        AppHost.idleUntil { sheet.viewModel.viewState.value is ViewState.EmailInput && sheet.binding.magicLinkEmailInputBottomSheetRootView.root.isShown }
        sheet.binding.magicLinkEmailInputBottomSheetRootView.emailEditText.setText(email)
        sheet.binding.magicLinkEmailInputBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil {
            sheet.viewModel.viewState.value.let { it is ViewState.EmailSent || it is ViewState.Error } ||
                sheet.binding.magicLinkEmailInputBottomSheetRootView.emailEditTextLayout.error != null
        }
        return sheet
    }

    private fun openLink(link: String): MainActivity {
        val activity = AppHost.launch(link)
        // Waiting only for the sheet to vanish is not enough: the deeplink is held on the
        // application until handled, so both are checked before callers assert on the result.
        AppHost.idleUntil { AppHost.screen<MagicLinkBottomSheetFragment>(activity) == null && AppHost.application.deeplink == null }
        return activity
    }

    /**
     * Reads the flag synchronously with blockingGet, so assertions see the value stored at that
     * moment.
     */
    private fun isEmailConfirmed() = AppHost.application.consumerManager.isEmailConfirmed().blockingGet()

    @Test
    fun magicLinkActivatesTheAccountFromTheStartScreen() {
        val sheet = requestLink("ada@example.com")
        AppHost.idleUntil { sheet.binding.magicLinkEmailSentBottomSheetRootView.root.isShown }
        // The resend button starts disabled right after a link has been sent.
        assertFalse(sheet.binding.magicLinkEmailSentBottomSheetRootView.resendButton.isEnabled)
        assertFalse(isEmailConfirmed())
        sheet.binding.magicLinkEmailSentBottomSheetRootView.openEmailAppButton.performClick()
        // The email app is started through an intent whose selector carries CATEGORY_APP_EMAIL, so
        // the selector is checked rather than the outer intent.
        assertTrue(shadowOf(AppHost.application).nextStartedActivity.selector!!.hasCategory(Intent.CATEGORY_APP_EMAIL))

        // single() throws unless exactly one mail reached the address, so this also asserts that
        // one link was sent.
        val home = AppHost.screen<MyLucaFragment>(openLink(backend.mailsTo("ada@example.com").single()))!!

        assertTrue(isEmailConfirmed())
        // After confirmation the default header replaces the disabled one.
        AppHost.idleUntil { home.binding.headerDefaultView.root.isShown }
    }

    @Test
    fun linkWorksOnceAndAConfirmedAddressSignsInToItsAccount() {
        requestLink("ada@example.com")
        val link = backend.mailsTo("ada@example.com").single()
        openLink(link)
        // Kept to compare with the id after signing in again.
        val account = AppHost.consumerId()

        // Opening the same link a second time brings the sheet back, and it must end in the
        // invalid-link error.
        val reused = sheetOf(AppHost.launch(link))
        AppHost.idleUntil { reused.viewModel.viewState.value is ViewState.Error }
        assertEquals(reused.getString(R.string.magic_link_error_invalid_link), (reused.viewModel.viewState.value as ViewState.Error).message)

        // Logout yields a different consumer id and an unconfirmed email.
        AppHost.application.consumerManager.logout().blockingAwait()
        assertNotEquals(account, AppHost.consumerId())
        assertFalse(isEmailConfirmed())
        requestLink("ada@example.com")
        // last() picks the newer of the two mails to the address; opening it returns to the first
        // account's id instead of keeping the new one.
        openLink(backend.mailsTo("ada@example.com").last())
        assertEquals(account, AppHost.consumerId())
        assertTrue(isEmailConfirmed())
    }

    @Test
    fun invalidAddressIsNotSentAndGoogleIsUnavailable() {
        // The address has no @, so requestLink returns through the field-error branch and the
        // state remains EmailInput.
        val sheet = requestLink("ada-at-example.com")
        assertTrue(sheet.viewModel.viewState.value is ViewState.EmailInput)
        assertEquals(sheet.getString(R.string.magic_link_email_invalid), sheet.binding.magicLinkEmailInputBottomSheetRootView.emailEditTextLayout.error)
        assertTrue(backend.mailsTo("ada-at-example.com").isEmpty())

        // Back returns from the email page to the choice page; there the one-tap option leads to
        // the error page in this environment.
        sheet.binding.magicLinkEmailInputBottomSheetRootView.bottomSheetHeaderBackButton.performClick()
        sheet.binding.magicLinkChoiceBottomSheetRootView.googleOneTapButton.performClick()
        AppHost.idleUntil { sheet.binding.magicLinkEmailErrorBottomSheetRootView.root.isShown }
        assertEquals(sheet.getString(R.string.magic_link_google_unavailable),
            sheet.binding.magicLinkEmailErrorBottomSheetRootView.bottomSheetContentTextView.text.toString())

        // the app can start again with none of its data
        val consumer = AppHost.consumerId()
        // Reset asks for confirmation in an AlertDialog; its positive button restarts at
        // SplashActivity with a new consumer id.
        sheet.binding.magicLinkEmailErrorBottomSheetRootView.resetAppButton.performClick()
        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idleUntil { shadowOf(AppHost.application).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(AppHost.application).nextStartedActivity.component!!.className)
        assertNotEquals(consumer, AppHost.consumerId())
    }

    @Test
    fun membershipVoucherLeadsToTheActivation() {
        val activity = AppHost.launch()
        activity.navigationController.navigate(R.id.voucherBottomSheetFragment)
        AppHost.idleUntil { AppHost.screen<VoucherBottomSheetFragment>(activity)?.isResumed == true }
        val voucher = AppHost.screen<VoucherBottomSheetFragment>(activity)!!
        // Confirming the membership code directly on the view model skips typing it.
        voucher.viewModel.onVoucherCodeConfirmed("SAMPLE_VOUCHER_MEMBERSHIP")
        AppHost.idleUntil { voucher.viewModel.viewState.value is VoucherViewModel.ViewState.PremiumMemberActivationNeeded }

        voucher.binding.voucherActivationNeededBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()

        // The voucher sheet's primary action hands over to the magic-link sheet, opened on its
        // choice page.
        assertTrue(sheetOf(activity).binding.magicLinkChoiceBottomSheetRootView.root.isShown)
    }
}
