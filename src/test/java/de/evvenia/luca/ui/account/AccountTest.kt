/*
 * Walks the account tab in the launched app: editing the profile, opening each settings item,
 * logging out and deleting an account, opting into marketing from a content card's link and from
 * the notifications screen, and sending feedback. openAccountTab launches the main activity,
 * optionally with a deep link, waits for a consumer id and clicks the tab, handing the resumed
 * settings screen to the test. Results are checked both in the views and on the backend, where
 * consumer refreshes the consumer data before reading it.
 */
package de.evvenia.luca.ui.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import backend.confirmEmail
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.contentcards.ContentCardsManager
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.account.analytics.AnalyticsPreferencesFragment
import de.evvenia.luca.ui.account.debug.DebugSettingsFragment
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment
import de.evvenia.luca.ui.account.information.SettingsInformationFragment
import de.evvenia.luca.ui.account.notifications.NotificationsFragment
import de.evvenia.luca.ui.account.profile.AccountDeletionBottomSheetFragment
import de.evvenia.luca.ui.account.profile.AccountFragment
import de.evvenia.luca.ui.contentcards.details.ContentCardDetailsBottomSheetFragment
import de.evvenia.luca.ui.marketing.MarketingOptInBottomSheetFragment
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppHostTestBase() {

    /**
     * Set by openAccountTab or by a direct launch in a test; screen and navigation calls use it.
     */
    private lateinit var activity: MainActivity

    private inline fun <reified T : Fragment> screen(): T = AppHost.resumedScreen(activity)

    /**
     * A null deeplink launches the app without a link.
     */
    private fun openAccountTab(deeplink: String? = null): SettingsFragment {
        activity = AppHost.launch(deeplink)
        AppHost.idleUntil { AppHost.consumerId() != null }
        activity.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        return screen()
    }

    /**
     * Refreshes the consumer data and then reads it, blocking, so assertions see data read after
     * the change under test.
     */
    private fun consumer() = AppHost.application.consumerManager.run { refreshConsumerData().andThen(getOrFetchConsumerData()).blockingGet() }

    @Test
    fun accountTabLeadsToTheProfileWhichKeepsNameAndPhone() {
        val settings = openAccountTab()
        AppHost.idleUntil { settings.viewModel.consumer.value != null }
        // A fresh consumer is still offered the sign-up or login button.
        assertTrue(settings.binding.signupOrLoginButton.isShown)

        settings.binding.profileItem.performClick()
        val account = screen<AccountFragment>()
        account.binding.fullNameEditText.setText("Ada Lovelace")
        account.binding.phoneNumberEditText.setText("+49 30 1234567")
        // After saving, the settings screen's consumer must carry the new name, and the phone
        // number is read back from the consumer profile.
        account.binding.saveButton.performClick()

        AppHost.idleUntil { screen<SettingsFragment>().viewModel.consumer.value?.fullName == "Ada Lovelace" }
        assertEquals("+49 30 1234567", AppHost.application.consumerManager.getOrFetchConsumerProfile().blockingGet().phoneNumber)
    }

    @Test
    fun settingsItemsOpenTheirScreens() {
        val settings = openAccountTab()
        // Each settings row paired with the class of the screen it must open.
        val items = mapOf(
            settings.binding.notificationsItem to NotificationsFragment::class.java,
            settings.binding.analyticsItem to AnalyticsPreferencesFragment::class.java,
            settings.binding.feedbackItem to FeedbackBottomSheetFragment::class.java,
            settings.binding.informationItem to SettingsInformationFragment::class.java,
            settings.binding.debugSettingsItem to DebugSettingsFragment::class.java
        )
        items.forEach { (item, screen) ->
            item.performClick()
            // A screen counts as opened when the newest child of the navigation host is of the
            // expected class.
            AppHost.idleUntil { screen.isInstance(activity.navigationHostChildren().lastOrNull()) }
            // Pops back to the settings screen but keeps it (inclusive false), so the next row is
            // clicked on that same screen.
            activity.navigationController.popBackStack(R.id.settingsFragment, false)
        }
    }

    /**
     * The primary navigation fragment hosts the destinations; its child fragments are the screens
     * and sheets it shows, and the tests take the last as the newest.
     */
    private fun MainActivity.navigationHostChildren(): List<Fragment> =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    @Test
    fun onlyAConfirmedAccountCanBeLeftAndADeletedOneIsGone() {
        val settings = openAccountTab()
        settings.binding.profileItem.performClick()
        val unconfirmed = screen<AccountFragment>()
        AppHost.idleUntil { unconfirmed.viewModel.consumer.value != null }
        // A consumer without a confirmed email is not offered logout.
        assertFalse(unconfirmed.binding.logoutAccountItem.isShown)

        val first = AppHost.consumerId()!!
        // After confirming on the backend the profile is left and opened again, and the new screen
        // must show the logout item.
        backend.confirmEmail(first)
        activity.navigationController.popBackStack()
        screen<SettingsFragment>().binding.profileItem.performClick()
        val confirmed = screen<AccountFragment>()
        AppHost.idleUntil { confirmed.binding.logoutAccountItem.isShown }
        confirmed.binding.logoutAccountItem.performClick()
        // Logging out returns to the home destination and leaves the app with a new consumer id.
        AppHost.idleUntil { activity.navigationController.currentDestination?.id == R.id.myLucaFragment }
        val second = AppHost.consumerId()!!
        assertNotEquals(first, second)

        activity.navigationController.navigate(R.id.accountFragment)
        screen<AccountFragment>().binding.deleteAccountItem.performClick()
        val deletion = screen<AccountDeletionBottomSheetFragment>()
        // Choosing Other reveals the free-text reason field.
        deletion.binding.accountDeletionReasonOther.performClick()
        assertTrue(deletion.binding.otherReasonTextView.isShown)
        deletion.binding.otherReasonEditText.setText("Moving abroad")
        deletion.binding.bottomSheetPrimaryActionButton.performClick()

        AppHost.idleUntil { activity.navigationController.currentDestination?.id == R.id.myLucaFragment }
        // The logged-out consumer still exists on the backend while the deleted one is gone, and
        // the app moves on to yet another id.
        assertTrue(backend.consumers.containsKey(first))
        assertFalse(backend.consumers.containsKey(second))
        assertNotEquals(second, AppHost.consumerId())
    }

    @Test
    fun marketingOptInFromTheContentCardLinkAndTheNotifications() {
        activity = AppHost.launch()
        val home = screen<MyLucaFragment>()
        AppHost.idleUntil { home.viewModel.contentCards.value!!.isNotEmpty() }
        backend.confirmEmail(AppHost.consumerId()!!)
        home.viewModel.onRefresh()
        AppHost.idleUntil { home.viewModel.contentCards.value!!.firstOrNull()?.id == ContentCardsManager.MARKETING_OPT_IN_ID }
        // The first child of the content-card pager, laid out before its title view is searched
        // for.
        val cards = home.binding.contentCardsViewPagerContainer.findViewById<ViewPager2>(R.id.contentCardsViewPager2)!!.getChildAt(0)
        // Waits for layout until a card title exists; the click below goes to the title's
        // grandparent, the card itself.
        AppHost.idleUntilLaidOut(cards) { home.binding.contentCardsViewPagerContainer.findViewById<View>(R.id.contentCardTitleTextView) != null }
        (home.binding.contentCardsViewPagerContainer.findViewById<View>(R.id.contentCardTitleTextView)!!.parent.parent as View).performClick()
        val details = screen<ContentCardDetailsBottomSheetFragment>()
        // The card's button shows once the sheet has the card.
        AppHost.idleUntil { details.binding.bottomSheetPrimaryActionButton.isShown }
        // The button fires an intent instead of navigating inside the app.
        details.binding.bottomSheetPrimaryActionButton.performClick()
        // The shadow application records the started intent, which must resolve to the app's own
        // SplashActivity.
        val link = shadowOf(AppHost.application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, AppHost.application.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // The link's data is fed back into the app, which must then show the marketing opt-in
        // sheet.
        activity = AppHost.launch(link.dataString)
        screen<MarketingOptInBottomSheetFragment>().binding.acceptButton.performClick()
        // The sheet disappearing and the backend flag being set confirm the acceptance.
        AppHost.idleUntil { AppHost.screen<MarketingOptInBottomSheetFragment>(activity) == null }
        assertTrue(consumer().isMarketingOptInEnabled)

        activity.navigationController.navigate(R.id.notificationsFragment)
        val notifications = screen<NotificationsFragment>()
        // The notifications screen shows the opt-in already on; clicking its toggle must turn it
        // off on the backend once loading has finished.
        AppHost.idleUntil { notifications.binding.marketingOptInToggle.isChecked }
        notifications.binding.marketingOptInToggle.findViewById<View>(R.id.toggle)!!.performClick()
        AppHost.idleUntil { notifications.viewModel.isLoading.value == false && !consumer().isMarketingOptInEnabled }
    }

    @Test
    fun feedbackIsSentOnlyWithAMessage() {
        openAccountTab().binding.feedbackItem.performClick()
        val feedback = screen<FeedbackBottomSheetFragment>()
        val input = feedback.binding.feedbackInputBottomSheetRootView
        input.bottomSheetPrimaryActionButton.performClick()
        // Sending an empty message only sets the field's error text.
        assertEquals(feedback.getString(R.string.feedback_input_empty), input.messageEditTextLayout.error)

        input.messageEditText.setText("More places in Hamburg, please")
        input.bottomSheetPrimaryActionButton.performClick()

        AppHost.idleUntil { feedback.binding.feedbackSuccessBottomSheetRootView.root.isShown }
        // The backend holds exactly this one message for the consumer.
        assertEquals(listOf("More places in Hamburg, please"), backend.consumers.getValue(AppHost.consumerId()!!).feedback)

        // the thanks offer the news by email
        val optIn = feedback.binding.feedbackSuccessBottomSheetRootView.marketingOptInSwitch
        // The opt-in switch in the thanks starts unchecked.
        assertTrue(optIn.isShown && !optIn.isChecked)
        optIn.findViewById<View>(R.id.toggle)!!.performClick()
        // Clicking the switch's toggle sets the opt-in on the backend and checks the switch.
        AppHost.idleUntil { consumer().isMarketingOptInEnabled && optIn.isChecked }
    }
}
