package de.evvenia.luca

import android.Manifest
import android.content.Intent
import androidx.camera.lifecycle.ProcessCameraProvider
import de.evvenia.luca.ui.qrcode.standalone.QrCodeScannerBottomSheetFragment
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * The host's part of running the app under Robolectric: the backend stand-in, the app's base URL
 * setting pointed at it, and the start from the launcher.
 */
object AppHost {

    val application: LucaApplication
        get() = RuntimeEnvironment.getApplication() as LucaApplication

    /** The app's warnings in this test, told when a wait times out. */
    private val warnings = CopyOnWriteArrayList<String>()

    private val warningsTree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority >= Log.WARN) warnings.add(message)
        }
    }

    fun startBackend(): BackendStandIn {
        warnings.clear()
        if (warningsTree !in Timber.forest()) Timber.plant(warningsTree)
        // Each test has its own application: the view model factory must not keep the last one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val backend = BackendStandIn.start()
        application.preferencesManager.initialize(application)
            .andThen(application.preferencesManager.persist(NetworkManager.BASE_URL_KEY, backend.baseUrl))
            .blockingAwait()
        return backend
    }

    fun consumerId(): String? {
        return application.preferencesManager.restoreIfAvailable(NetworkManager.CONSUMER_ID_KEY, String::class.java).blockingGet()
    }

    /** The screens launched in this test, closed by [stop]. */
    private val launched = mutableListOf<ActivityController<*>>()

    fun launch(deeplink: String? = null): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).setData(deeplink?.let(Uri::parse))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().also(launched::add).get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also(launched::add).setup().visible().get()
    }

    /**
     * Ends the test's run of the app as the system ends its process: its screens close, which ends their
     * view models' work, the app's own subscriptions end, and the backend stops. Else an app of an earlier
     * test goes on polling and would reach the backend of a later test on the same port.
     */
    fun stop(backend: BackendStandIn) {
        launched.reversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        launched.clear()
        application.applicationDisposable.clear()
        backend.stop()
    }

    /** The screen of the given type that the main activity shows, if any. */
    inline fun <reified T : Fragment> screen(activity: MainActivity): T? {
        return activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()
    }

    /** Waits until the main activity shows a resumed screen of the given type, and returns it. */
    inline fun <reified T : Fragment> resumedScreen(activity: MainActivity): T {
        idleUntil { screen<T>(activity)?.isResumed == true }
        return screen(activity)!!
    }

    /** Waits until the flow sheet of type [F] shows a resumed page of type [T], and returns it. */
    inline fun <reified T : Fragment, reified F : Fragment> page(activity: MainActivity): T {
        var page: T? = null
        idleUntil {
            page = screen<F>(activity)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    /** Uses a web app's checkout page as a user would: opens it and submits its form with the button of [action]. */
    fun submitCheckoutPage(url: String, payButtonText: String, action: String) {
        val page = URL(url).readText()
        assertTrue(page, page.contains(payButtonText))
        val connection = URL(Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("action=$action".toByteArray()) }
        connection.inputStream.close()
    }

    /** Opens the QR code scanner as a host would, with camera access allowed, and holds [code] in front of the camera. */
    fun scan(activity: MainActivity, code: String) {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        if (screen<QrCodeScannerBottomSheetFragment>(activity) == null) activity.navigationController.navigate(R.id.qrCodeScannerBottomSheetFragment)
        ProcessCameraProvider.showCode(code)
    }

    /**
     * Runs the main looper until [condition] holds (the app works on other threads too). The bound is
     * wide, as a busy machine stretches the app's work on those threads: only a broken job reaches it.
     */
    fun idleUntil(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out; the app warned: $warnings" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper until [condition] holds for the rows [list] lays out. A list lays its rows out on a
     * frame: the looper's clock moves on to it. Under Robolectric the window counts as gone, and a layout asked
     * for while one runs can be dropped where a device would lay out again on a later frame: each turn asks again.
     */
    fun idleUntilLaidOut(list: View, condition: () -> Boolean) = idleUntil {
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
