/*
 * Runs jobs reached from the account tab in the launched app: redeeming a membership voucher and
 * opening its details, sending feedback, the push-notification switch, the analytics preference,
 * the debug Wi-Fi settings and an error dialog that stays until closed. Each test calls launch,
 * which starts the main activity and waits for a consumer id, and most then click the tab's
 * bottom-navigation item and take the resumed fragment of the expected type through screen. Values
 * that must be kept are checked by going back and opening the screen anew, so they must come back
 * in a second instance rather than from the first screen's views.
 */
package de.evvenia.luca.ui.account

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import backend.confirmEmail
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.ViewError
import de.evvenia.luca.ui.account.analytics.AnalyticsPreferencesFragment
import de.evvenia.luca.ui.account.debug.DebugSettingsFragment
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment
import de.evvenia.luca.ui.account.notifications.NotificationsFragment
import de.evvenia.luca.ui.myluca.memberships.details.MembershipDetailsBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab's jobs that run through the account screens' handlers. */
@RunWith(RobolectricTestRunner::class)
class AccountHandlersTest : AppHostTestBase() {

    /**
     * Set by launch; every helper and test step after it uses this activity.
     */
    private lateinit var activity: MainActivity

    /**
     * Returns the resumed fragment of type T in the activity; reified so each call names only the
     * type.
     */
    private inline fun <reified T : Fragment> screen(): T = AppHost.resumedScreen(activity)

    private fun launch() {
        activity = AppHost.launch()
        // Waiting for the consumer id means the app has a consumer the backend calls below can
        // refer to.
        AppHost.idleUntil { AppHost.consumerId() != null }
    }

    private fun openAccountTab(): SettingsFragment {
        // Clicks the bottom-navigation item whose id is the settings destination, as a tap on the
        // tab would.
        activity.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        return screen()
    }

    @Test
    fun membershipFromAVoucherIsListedInTheAccountTabAndShowsItsDetails() {
        launch()
        // The consumer's email is confirmed on the backend before the voucher is redeemed.
        backend.confirmEmail(AppHost.consumerId()!!)
        activity.navigationController.navigate(R.id.voucherBottomSheetFragment)
        val voucher = screen<VoucherBottomSheetFragment>()
        voucher.binding.voucherInputBottomSheetRootView.codeEditText.setText("SAMPLE_VOUCHER_MEMBERSHIP")
        // IME_ACTION_DONE on the code field submits the voucher as the keyboard's done key would.
        voucher.binding.voucherInputBottomSheetRootView.codeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Redemption runs asynchronously; the test goes on only once the view model reports
        // success.
        AppHost.idleUntil { voucher.viewModel.viewState.value is ViewState.Success }
        // The voucher sheet is closed before the account tab is opened.
        voucher.dismiss()

        val settings = openAccountTab()
        // Waits on the view model first, then on layout, since the list row exists only once the
        // recycler view has laid out.
        AppHost.idleUntil { settings.viewModel.memberships.value?.size == 1 }
        AppHost.idleUntilLaidOut(settings.binding.membershipsRecyclerView) { settings.binding.membershipsRecyclerView.childCount == 1 }
        assertTrue(settings.binding.membershipsTitleTextView.isShown)
        settings.binding.membershipsRecyclerView.getChildAt(0).performClick()
        val details = screen<MembershipDetailsBottomSheetFragment>()
        // The details sheet's title must match the title the memberships manager emits first.
        assertEquals(AppHost.application.membershipsManager.fetchMemberships().blockingFirst().title, details.binding.bottomSheetTitleTextView.text.toString())
    }

    @Test
    fun feedbackThanksCloseTheSheetAndTheMessageIsNotKept() {
        launch()
        openAccountTab().binding.feedbackItem.performClick()
        val feedback = screen<FeedbackBottomSheetFragment>()
        val input = feedback.binding.feedbackInputBottomSheetRootView
        input.messageEditText.setText("Great app")
        input.bottomSheetPrimaryActionButton.performClick()
        // The success view shows once the feedback has gone out; by then the message field has
        // been cleared.
        AppHost.idleUntil { feedback.binding.feedbackSuccessBottomSheetRootView.root.isShown }
        assertEquals("", input.messageEditText.text.toString())

        feedback.binding.feedbackSuccessBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()
        // The thanks button closes the sheet, so the fragment is no longer added.
        AppHost.idleUntil { !feedback.isAdded }
    }

    @Test
    fun pushNotificationsSwitchFollowsWhetherTheSystemLetsTheAppNotify() {
        val notificationManager = AppHost.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are switched off at system level before launch, so the screen's first
        // reading is false.
        shadowOf(notificationManager).setNotificationsEnabled(false)
        launch()
        openAccountTab().binding.notificationsItem.performClick()
        val notifications = screen<NotificationsFragment>()
        AppHost.idleUntil { notifications.viewModel.arePushNotificationsEnabled.value == false }
        assertFalse(notifications.binding.pushNotificationOptInToggle.isChecked)

        // The system setting changes while the screen is closed; a new NotificationsFragment
        // opened after going back must show the switch on.
        shadowOf(notificationManager).setNotificationsEnabled(true)
        activity.navigationController.popBackStack()
        screen<SettingsFragment>().binding.notificationsItem.performClick()
        val again = screen<NotificationsFragment>()
        AppHost.idleUntil { again.binding.pushNotificationOptInToggle.isChecked }
    }

    @Test
    fun analyticsPreferenceIsKept() {
        launch()
        openAccountTab().binding.analyticsItem.performClick()
        val analytics = screen<AnalyticsPreferencesFragment>()
        // Tracking starts off; the inner view with id toggle is the part that takes the click.
        AppHost.idleUntil { analytics.viewModel.isEventTrackingEnabled.value == false }
        analytics.binding.eventTrackingToggle.findViewById<View>(R.id.toggle)!!.performClick()
        AppHost.idleUntil { analytics.viewModel.isEventTrackingEnabled.value == true }
        activity.navigationController.popBackStack()

        screen<SettingsFragment>().binding.analyticsItem.performClick()
        val again = screen<AnalyticsPreferencesFragment>()
        // A new instance shows the switch checked, so the choice was kept beyond the first screen.
        AppHost.idleUntil { again.binding.eventTrackingToggle.isChecked }
    }

    @Test
    fun debugSettingsKeepTheWifiNetworkToTest() {
        launch()
        openAccountTab().binding.debugSettingsItem.performClick()
        val debug = screen<DebugSettingsFragment>()
        // The fields are edited only once the stored credentials are in the view model.
        AppHost.idleUntil { debug.viewModel.wifiCredentials.value != null }
        debug.binding.ssidTextInput.setText("Venue Guests")
        debug.binding.passwordTextInput.setText("secret")
        debug.binding.wifiHiddenCheckBox.isChecked = true
        // Going back leaves the screen; the typed values must come back in a new instance.
        activity.navigationController.popBackStack()

        screen<SettingsFragment>().binding.debugSettingsItem.performClick()
        val again = screen<DebugSettingsFragment>()
        AppHost.idleUntil { again.binding.ssidTextInput.text.toString() == "Venue Guests" }
        assertEquals("secret", again.binding.passwordTextInput.text.toString())
        assertTrue(again.binding.wifiHiddenCheckBox.isChecked)
    }

    @Test
    fun anErrorThatStaysUntilSeenIsForgottenOnceItsDialogIsClosed() {
        launch()
        // An error with only a title, shown through the application, which keeps it in its errors
        // list while the dialog is up.
        val error = ViewError.Builder(AppHost.application).withTitle(R.string.settings_payment).build()
        AppHost.application.showError(error)
        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf(error), AppHost.application.errors.value)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the positive button removes the error from the list and closes the dialog.
        AppHost.idleUntil { AppHost.application.errors.value!!.isEmpty() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
