/*
 * Checks that the launcher screen hands over to the main activity: the application under
 * Robolectric is the app's own class, and the splash screen, set up with no intent, asks to start
 * MainActivity and finishes itself.
 */
package de.evvenia.luca

import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is LucaApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Takes the intent the splash screen passed to startActivity, so its component names the
        // screen started next.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
