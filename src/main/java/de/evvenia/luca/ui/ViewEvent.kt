package de.evvenia.luca.ui

/**
 * A value for the view that is to be handled once, such as a navigation or a dismissal.
 */
class ViewEvent<out T>(private val value: T) {

    var hasBeenHandled = false
        private set

    fun getValueAndMarkAsHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return value
    }
}
