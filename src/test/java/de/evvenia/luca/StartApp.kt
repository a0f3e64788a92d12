package de.evvenia.luca

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.mails
import com.google.android.material.textfield.TextInputLayout
import backend.saveCard
import de.evvenia.luca.locations.knowLocation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README): the backend stand-in, then the launcher and the main
 * activity, opened with the deeplink given as -Dstart.deeplink (or scanning -Dstart.scan). Prints the texts of the visible
 * views of every window, bottom to top, and saves a PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = AppHost.startBackend()
        // -Dstart.location=52.52,13.405: the device's last known location
        System.getProperty("start.location")?.split(",")?.let { (latitude, longitude) -> knowLocation(latitude.toDouble(), longitude.toDouble()) }
        val activity = AppHost.launch(System.getProperty("start.deeplink"))
        // -Dstart.scan=<code>: opens the QR code scanner and holds the code in front of the camera.
        System.getProperty("start.scan")?.let { AppHost.scan(activity, it) }
        val end = System.currentTimeMillis() + 3000
        AppHost.idleUntil { System.currentTimeMillis() > end }
        // -Dstart.card="Visa,4242,12/27": a card the consumer saved on the payment provider's page
        System.getProperty("start.card")?.split(",")?.let { (brand, digits, expiration) -> backend.saveCard(AppHost.consumerId()!!, brand, digits, expiration) }
        // -Dstart.tap="First text|Second text": taps the shown views with these texts (or descriptions), one after the other, as a user would;
        // "Hint=value" types the value into the shown field with that hint.
        System.getProperty("start.tap")?.split("|")?.forEach { step ->
            val (text, input) = step.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
            val view = windows().reversed().firstNotNullOfOrNull { findShownText(it, text) }
            when {
                view == null -> println("--- no \"$text\" to tap")
                input == null -> tap(view)
                else -> ((view as? TextInputLayout)?.editText ?: view as TextView).setText(input)
            }
            val tapped = System.currentTimeMillis() + 2000
            AppHost.idleUntil { System.currentTimeMillis() > tapped }
        }
        val windows = windows()
        windows.forEachIndexed { index, root ->
            println("--- window ${index + 1}")
            printTexts(root)
        }
        try {
            val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
            windows.forEach { it.draw(Canvas(bitmap)) }
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("--- saved target/screen.png")
        } catch (e: Exception) {
            println("--- no picture: $e")
        }
        // What the app asked the system to start: a mail app, its own launcher after a reset, ...
        generateSequence { shadowOf(AppHost.application).nextStartedActivity }.forEach { started ->
            val target = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            println("--- started ${target.component?.className ?: target.action} ${target.dataString.orEmpty()}")
        }
        // The backend stand-in's mailbox: the links it sent, such as magic links.
        backend.mails().forEach { println("--- mail to ${it.to}: ${it.link}") }
        backend.stop()
    }

    private fun windows(): List<View> {
        return (field("mViews") zip field("mParams")).sortedBy { (it.second as WindowManager.LayoutParams).type }.map { it.first as View }
    }

    private fun findShownText(view: View, text: String): View? {
        if (!view.isShown) return null
        if ((view is TextView && view.text.toString() == text) || view.contentDescription?.toString() == text) return view
        if ((view as? TextInputLayout)?.hint?.toString() == text || (view as? TextView)?.hint?.toString() == text) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findShownText(group.getChildAt(it), text) } }
    }

    /** Clicks the view, or the nearest of its parents that takes clicks. */
    private fun tap(view: View) {
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        (if (target.isClickable) target else view).performClick()
    }

    private fun field(name: String): List<*> {
        return WindowManagerGlobal::class.java.getDeclaredField(name).apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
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
