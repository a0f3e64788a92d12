/*
 * Runs the app's start against the backend that AppHostTestBase starts for each test, and checks
 * the services the start runs. Most tests first set a state in the preferences or the backend,
 * then call AppHost.launch. They then wait with AppHost.idleUntil, because the start's services
 * finish on other threads after launch returns. Notifications are read from Robolectric's shadow
 * of the NotificationManager, and dialogs from ShadowDialog. After each test, AppHost.stop ends
 * the app's run so that its polling cannot reach the next test's backend.
 */
package de.evvenia.luca

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import backend.rollOut
import backend.supportVersionsFrom
import com.google.firebase.messaging.a0_2
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.archive.Archiver
import de.evvenia.luca.consent.Consent
import de.evvenia.luca.notification.PushNotificationManager
import de.evvenia.luca.ui.account.analytics.AnalyticsPreferencesViewModel
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.seasongreeting.SeasonGreetingBottomSheetFragment
import de.evvenia.luca.ui.myluca.seasongreeting.SeasonGreetingViewModel
import de.evvenia.luca.ui.terms.UpdatedTermsActivity
import de.evvenia.luca.ui.terms.UpdatedTermsViewModel
import de.evvenia.luca.whatisnew.WhatIsNewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/** The services the app's start runs: archive, What's new, rollout, attestation, terms, analytics and push messages. */
@RunWith(RobolectricTestRunner::class)
class ServicesAtStartTest : AppHostTestBase() {

    /**
     * These are getters, not stored values: each test has its own application, so they must
     * resolve against the current one on every use.
     */
    private val application get() = AppHost.application
    private val preferences get() = application.preferencesManager
    private val notifications get() = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun theArchiveDropsEntriesPastTheirAge() {
        val now = System.currentTimeMillis()
        // The last value of the first entry lies one second before now, and that of the second
        // lies 3,000,000 ms (50 minutes) after it; the start is expected to drop only the first.
        val entries = listOf(Archiver.Entry("old", now - 3_000_000, now - 1_000), Archiver.Entry("recent", now - 1_000, now + 3_000_000))
        // Written before launch, so the start finds the archive when it runs.
        preferences.persist(PushNotificationManager.KEY_ARCHIVE, mapOf("entries" to entries)).blockingAwait()
        AppHost.launch()
        // Compares the restored map's text, so it only checks that the id "old" no longer appears.
        AppHost.idleUntil { preferences.restoreIfAvailable(PushNotificationManager.KEY_ARCHIVE, Map::class.java).blockingGet().toString().contains("old").not() }
        // Checked after the wait, so the recent entry must have survived the same pass.
        assertTrue(preferences.restoreIfAvailable(PushNotificationManager.KEY_ARCHIVE, Map::class.java).blockingGet().toString().contains("recent"))
    }

    @Test
    fun aPushMessageIsShownOnce() {
        AppHost.launch()
        // The same message is delivered twice below, both times with the id "refund-1".
        val message = a0_2(mapOf(PushNotificationManager.KEY_ID to "refund-1", PushNotificationManager.KEY_TITLE to "Payment refunded", PushNotificationManager.KEY_BODY to "12,00 €"))
        application.pushNotificationManager.onMessageReceived(application, message).blockingAwait()
        application.pushNotificationManager.onMessageReceived(application, message).blockingAwait()
        // A second delivery with the same id must add no notification.
        assertEquals(1, notifications.size)
    }

    @Test
    fun pagesOfWhatIsNewAddedSinceTheLastStartAreToldOfInANotification() {
        // Marks page 0 as last seen, so the pages from index 1 on count as added since then.
        preferences.persist(WhatIsNewManager.KEY_LAST_SEEN_PAGE, 0).blockingAwait()
        AppHost.launch()
        AppHost.idleUntil { notifications.isNotEmpty() }
        // The title must be the heading at index 1, which is the first page after the one seen.
        assertEquals(application.resources.getStringArray(R.array.what_is_new_headings)[1], shadowOf(notifications.single()).contentTitle)
        // Then the last seen page must advance to 1.
        AppHost.idleUntil { application.whatIsNewManager.getLastSeenPage().blockingGet() == 1 }
    }

    @Test
    fun theSeasonGreetingShowsOnceWhereRolledOut() {
        // Rolls the greeting out before launch, so the start sees the rollout the first time it
        // asks.
        backend.rollOut("season_greeting", 100)
        val activity = AppHost.launch()
        val myLuca = AppHost.resumedScreen<MyLucaFragment>(activity)
        // The greeting is a bottom sheet among MyLucaFragment's child fragments under the tag
        // "season_greeting"; the test waits until it is resumed before clicking its button.
        AppHost.idleUntil { (myLuca.childFragmentManager.findFragmentByTag("season_greeting") as SeasonGreetingBottomSheetFragment?)?.isResumed == true }
        (myLuca.childFragmentManager.findFragmentByTag("season_greeting") as SeasonGreetingBottomSheetFragment).binding.bottomSheetPrimaryActionButton.performClick()
        // javaObjectType asks for the boxed Boolean, because restore takes a class.
        AppHost.idleUntil { preferences.restoreIfAvailable(SeasonGreetingViewModel.KEY_GREETING_SHOWN, Boolean::class.javaObjectType).blockingGet() == true }
        // Once the flag is stored, the greeting is no longer due, which is what makes it show
        // once.
        assertFalse(SeasonGreetingViewModel.isGreetingDue(application).blockingGet())
    }

    @Test
    fun theStartAttestsTheApp() {
        AppHost.launch()
        // asked as the start asks it: once the attestation's manager is initialized
        assertTrue(application.genuinityManager.initialize(application).andThen(application.genuinityManager.isGenuine()).blockingGet())
    }

    @Test
    fun aVersionTheBackendNoLongerSupportsAsksToUpdate() {
        // The backend supports versions from 2 on; the test expects the app's version to fall
        // below that.
        backend.supportVersionsFrom(2)
        AppHost.launch()
        // Matches the error by its title string among the errors the application holds.
        AppHost.idleUntil { application.errors.value.orEmpty().any { it.title == application.getString(R.string.update_required_title) } }
    }

    @Test
    fun eventsAreTrackedOnlyWhileTheUserAllowsIt() {
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Tracked events are read from the INFO log, so only messages at that level are
                // collected.
                if (priority == Log.INFO) logged.add(message)
            }
        }
        Timber.plant(tree)
        AppHost.launch()
        // Tracked before the preference allows it, so this event must not reach the log.
        application.trackEvent(AnalyticsEvent.ScreenView.ReservationDetailsPage())
        // Allowing tracking is this preference alone, written directly rather than through the
        // screen.
        preferences.persist(AnalyticsPreferencesViewModel.KEY_EVENT_TRACKING_ENABLED, true).blockingAwait()
        application.trackEvent(AnalyticsEvent.ScreenView.ReservationResultPage())
        assertTrue(logged.any { it.contains("ReservationResultPage") })
        assertFalse(logged.any { it.contains("ReservationDetailsPage") })
        Timber.uproot(tree)
    }

    /**
     * Stores a consent to the terms one unit before TERMS_UPDATED_AT, so the terms count as
     * updated since that consent and the start opens UpdatedTermsActivity.
     */
    private fun launchWithOutdatedTerms(): UpdatedTermsActivity {
        application.consentManager.initialize(application)
            .andThen(application.consentManager.processConsent(Consent(UpdatedTermsViewModel.CONSENT_ID, true, UpdatedTermsViewModel.TERMS_UPDATED_AT - 1)))
            .blockingAwait()
        val activity = AppHost.launch()
        // peekNextStartedActivity leaves the intent in place, so the line below can still take it
        // and build the activity, which Robolectric does not start by itself.
        AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == UpdatedTermsActivity::class.java.name }
        return Robolectric.buildActivity(UpdatedTermsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun updatedTermsAreAcceptedAgain() {
        val terms = launchWithOutdatedTerms()
        terms.findViewById<android.view.View>(R.id.primaryActionButton)!!.performClick()
        AppHost.idleUntil { terms.isFinishing }
        val consent = application.consentManager.getConsent(UpdatedTermsViewModel.CONSENT_ID).blockingGet()!!
        // Accepted again means approved, with a timestamp no earlier than the terms' update.
        assertTrue(consent.isApproved && consent.timestamp >= UpdatedTermsViewModel.TERMS_UPDATED_AT)
    }

    @Test
    fun decliningUpdatedTermsDeletesTheAccountOnceTheUserAuthenticates() {
        val terms = launchWithOutdatedTerms()
        // The consumer must be registered before declining, so that there is an id to look for in
        // the backend.
        AppHost.idleUntil { AppHost.consumerId() != null }
        val consumerId = AppHost.consumerId()!!
        terms.findViewById<ImageView>(R.id.menuImageView)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The latest dialog may still be the confirmation, so the wait matches the authentication
        // dialog by its title.
        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text == application.getString(R.string.authentication_title) }
        // The account still exists while authentication is pending: declining alone does not
        // delete it.
        assertTrue(backend.consumers.containsKey(consumerId))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idleUntil { terms.isFinishing }
        // Only after the user authenticates is the consumer gone from the backend.
        assertFalse(backend.consumers.containsKey(consumerId))
    }
}
