package de.evvenia.luca.ui

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores further clicks within [SAFE_CLICK_INTERVAL] ms of the last
 * one it passed on, so that a double tap doesn't run an action twice. Null removes the listener.
 */
fun View.setSafeOnClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    var lastClickTime = -SAFE_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            listener.onClick(view)
        }
    }
}
