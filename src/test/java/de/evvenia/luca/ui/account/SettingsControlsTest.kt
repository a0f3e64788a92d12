/*
 * Exercises the account tab's controls end to end against the launched main activity and the test
 * backend. The @Before step launches the activity and waits for a consumer id, so each test starts
 * with a registered consumer. The helpers then navigate by clicking the real bottom navigation and
 * list items. Outcomes are read from where the app puts them: stored preferences, the backend's
 * consumers and mails, the latest dialog, or the next activity the application started.
 * nextStartedActivity takes that intent off Robolectric's queue, so each started activity can be
 * read only once.
 */
package de.evvenia.luca.ui.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import backend.confirmEmail
import backend.issueTestResult
import backend.mailsTo
import backend.saveCard
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.account.information.SettingsInformationFragment
import de.evvenia.luca.ui.account.notifications.NotificationsFragment
import de.evvenia.luca.ui.account.notifications.NotificationsViewModel
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsFragment
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The account tab's controls: notification switches, support, reset, data request, licences, saved payment methods. */
@RunWith(RobolectricTestRunner::class)
class SettingsControlsTest : AppHostTestBase() {

    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // Assigned before every test; screen() and openAccountTab read it, and the reset test
        // replaces it with the relaunched activity.
        activity = AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
    }

    private inline fun <reified T : Fragment> screen(): T = AppHost.resumedScreen(activity)

    private fun openAccountTab(): SettingsFragment {
        activity.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        return screen()
    }

    /**
     * Waits for a showing dialog, then casts it; a dialog of any other kind fails the cast.
     */
    private fun shownDialog(): AlertDialog {
        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Null when the dialog has no message view, which makes a comparison with an expected string
     * fail.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The next activity the app starts from its application, such as the launcher or a mail app. */
    private fun nextStartedActivity(): Intent {
        var intent: Intent? = null
        // The lambda both takes the next started intent off the queue and stores it in the
        // captured variable, so the intent read by the last poll is the one returned.
        AppHost.idleUntil { intent = shadowOf(AppHost.application).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun notificationSwitchesTurnedOffStayOffWhenTheScreenIsOpenedAgain() {
        openAccountTab().binding.notificationsItem.performClick()
        val notifications = screen<NotificationsFragment>()
        // The reservations switch must be visible and on before it is turned off.
        AppHost.idleUntil { notifications.binding.reservationsToggle.isShown && notifications.binding.reservationsToggle.isChecked }
        notifications.binding.reservationsToggle.findViewById<View>(R.id.toggle)!!.performClick()
        // After the push opt-in is turned off, the reservations switch is expected to disappear,
        // as the next wait checks.
        notifications.binding.pushNotificationOptInToggle.findViewById<View>(R.id.toggle)!!.performClick()
        AppHost.idleUntil { !notifications.binding.reservationsToggle.isShown }
        val preferences = AppHost.application.preferencesManager
        // Expected stored value: push opt-in off, and reservations as the only disabled category,
        // so payments stays enabled.
        AppHost.idleUntil {
            preferences.restoreIfAvailable(NotificationsViewModel.KEY_NOTIFICATION_SETTINGS, NotificationsViewModel.NotificationSettings::class.java)
                .blockingGet() == NotificationsViewModel.NotificationSettings(false, setOf(NotificationsViewModel.Category.RESERVATIONS))
        }
        // Leaves the screen so the next click builds a new notifications fragment, which has to
        // load the stored settings.
        activity.navigationController.popBackStack()

        screen<SettingsFragment>().binding.notificationsItem.performClick()
        val again = screen<NotificationsFragment>()
        // Both values load separately; the toggles are read only after each one is set.
        AppHost.idleUntil { again.viewModel.notificationSettings.value != null && again.viewModel.arePushNotificationsEnabled.value != null }
        assertFalse(again.binding.pushNotificationOptInToggle.isChecked)
        // The reservations switch may be hidden or shown unchecked; either passes.
        assertFalse(again.binding.reservationsToggle.isShown || again.binding.reservationsToggle.isChecked)
        assertTrue(again.binding.paymentsToggle.isChecked)
        assertEquals(setOf(NotificationsViewModel.Category.RESERVATIONS), again.viewModel.notificationSettings.value!!.disabledCategories)
    }

    @Test
    fun resetBringsTheAppBackToItsStartWithNoConsumer() {
        val first = AppHost.consumerId()!!
        // The first consumer's email is confirmed so the test can show that the new consumer
        // starts unconfirmed.
        backend.confirmEmail(first)
        openAccountTab().binding.resetAppItem.performClick()
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Reset restarts at the splash activity with FLAG_ACTIVITY_CLEAR_TASK, which clears the
        // current task.
        val restart = nextStartedActivity()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Reset has registered a new consumer whose id differs from the first one.
        val second = AppHost.consumerId()
        assertNotEquals(first, second)
        assertFalse(backend.consumers.getValue(second!!).isEmailConfirmed)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).create().get()
        // The splash's next started activity becomes the new main activity; assigning it makes
        // screen() look in the relaunched app.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
        screen<MyLucaFragment>()
        val settings = openAccountTab()
        // The settings screen must show the new consumer before the test checks that it offers
        // sign-up or login again.
        AppHost.idleUntil { settings.viewModel.consumer.value?.id == second }
        assertTrue(settings.binding.signupOrLoginButton.isShown)
    }

    @Test
    fun theSavedPaymentMethodsShow() {
        // The saved card is expected in its row as the brand, four dots and the last digits.
        backend.saveCard(AppHost.consumerId()!!, "Visa", "4242", "12/27")
        openAccountTab().binding.paymentSettingsItem.performClick()
        val settings = screen<PaymentSettingsFragment>()
        // Exactly one row means the single saved card is listed.
        AppHost.idleUntilLaidOut(settings.binding.paymentMethodRecycleView) { settings.binding.paymentMethodRecycleView.childCount == 1 }
        assertTrue(settings.binding.paymentMethodTitle.isShown)
        val row = settings.binding.paymentMethodRecycleView.getChildAt(0)
        assertEquals("Visa •••• 4242", row.findViewById<TextView>(R.id.lastDigitsTextView)!!.text.toString())
    }

    @Test
    fun dataRequestIsMailedToTheConfirmedAddressOnly() {
        openAccountTab().binding.informationItem.performClick()
        val information = screen<SettingsInformationFragment>()
        information.binding.dataRequestItem.performClick()
        // Before an email is confirmed, the data request only shows a not-activated message.
        assertEquals(information.getString(R.string.data_request_account_not_activated), shownDialog().message())
        shownDialog().dismiss()

        val consumer = backend.consumers.getValue(AppHost.consumerId()!!)
        // Email, confirmation and full name are set directly on the backend's consumer, without
        // any screen.
        consumer.email = "ada@example.com"
        backend.confirmEmail(consumer.id)
        consumer.fullName = "Ada Lovelace"
        information.binding.dataRequestItem.performClick()
        AppHost.idleUntil { backend.mailsTo("ada@example.com").isNotEmpty() }
        // The single mail to that address holds a URL whose content must contain the consumer's
        // full name.
        assertTrue(URL(backend.mailsTo("ada@example.com").single()).readText().contains("Ada Lovelace"))
        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog).message() == information.getString(R.string.data_request_sent) }
    }

    @Test
    fun dataRequestHandsTheDocumentsReservationsAndIdentityToTheAppPicked() {
        val application = AppHost.application
        // The returned link builds the test document added below.
        val link = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", 1_767_780_000)
        application.documentManager.initialize(application).andThen(application.documentManager.addDocument(OpenTestCheckDocument(link))).blockingAwait()
        application.idNowManager.initialize(application).andThen(application.idNowManager.requestIdentification()).blockingGet()
        val locations = application.locationsManager
        // Slots are fetched for two guests from one day ahead to eight days ahead (86_400_000 ms
        // is one day), and the first slot is reserved.
        val slot = application.consumerManager.initialize(application).andThen(locations.initialize(application)).andThen(locations.fetchLocationOpenReservationSlots(SPREEBLICK, System.currentTimeMillis() + 86_400_000, System.currentTimeMillis() + 8 * 86_400_000, 2)).blockingGet().first()
        // The reservation's short id must appear in the shared text.
        val shortId = locations.createReservation(SPREEBLICK, CreateReservationRequestData(2, slot, "Grace Hopper", null, null, null)).blockingGet().shortId

        openAccountTab().binding.informationItem.performClick()
        screen<SettingsInformationFragment>().binding.dataRequestItem.performClick()
        // The started activity wraps the app's share intent in EXTRA_INTENT, and the text that
        // intent carries is checked.
        val text = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(application.getString(R.string.app_data_title)))
        // The text must hold one line each for the identification, the test result and the
        // reservation, after the title.
        assertTrue(text, "Identity verification: REQUESTED" in text)
        assertTrue(text, "Test result: PCR negative, from Testzentrum Mitte for Erika Mustermann" in text)
        assertTrue(text, "Reservation $shortId at Spreeblick Bar for 2 guests" in text)
    }

    @Test
    fun supportIsMailedAndTheLicencesListTheLibraries() {
        openAccountTab().binding.supportItem.performClick()
        // Support also starts an intent that wraps another; the inner one is a mailto intent for
        // the support email resource.
        val mail = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:" + AppHost.application.getString(R.string.support_email), mail.dataString)

        screen<SettingsFragment>().binding.informationItem.performClick()
        screen<SettingsInformationFragment>().binding.licensesItem.performClick()
        // The licences dialog lists one entry for each item of the licenses array.
        assertEquals(AppHost.application.resources.getStringArray(R.array.licenses).size, shownDialog().listView.adapter.count)
    }
}

/** Spreeblick Bar, which takes reservations. */
private const val SPREEBLICK = "c2e9f4a7-6d1b-4f8c-b3a5-7e0d9c2f4b33"
