package de.evvenia.luca

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README): launcher, then main activity, with the intent's data
 * taken from -Dstart.deeplink. Prints the texts of the visible views of every window and saves a
 * PNG of the top one to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).setData(System.getProperty("start.deeplink")?.let(Uri::parse))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().get()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<*>
        windows.filterIsInstance<View>().forEachIndexed { index, root ->
            println("--- window ${index + 1}")
            printTexts(root)
        }
        val top = windows.filterIsInstance<View>().last()
        try {
            val bitmap = Bitmap.createBitmap(top.width, top.height, Bitmap.Config.ARGB_8888)
            top.draw(android.graphics.Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("--- saved target/screen.png")
        } catch (e: Throwable) {
            println("--- no screenshot: $e")
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println(if (view.text.isNotEmpty()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
