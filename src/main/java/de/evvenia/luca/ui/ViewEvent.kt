package de.evvenia.luca.ui

import java.io.Serializable

/**
 * A value for the view that is to be handled once, such as a navigation or a dismissal.
 */
class ViewEvent<out T>(private val value: T) : Serializable {

    var hasBeenHandled = false
        private set

    fun getValueAndMarkAsHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return value
    }

    // Payment flow: events kept in saved state and marked as handled by their observers.

    var isHandled: Boolean
        get() = hasBeenHandled
        set(value) {
            hasBeenHandled = value
        }

    val isNotHandled: Boolean
        get() = !hasBeenHandled

    companion object {

        /** An event that carries nothing but its occurrence. */
        fun invocation(): ViewEvent<Unit> = ViewEvent(Unit)
    }
}
