package de.evvenia.luca.ui

import android.content.Context
import androidx.annotation.StringRes

/**
 * An error to be shown to the user, see [de.evvenia.luca.LucaApplication.showError]. With
 * [removeWhenShown] it is forgotten once shown; otherwise it stays until removed.
 */
class ViewError private constructor(val title: String, val description: String, val removeWhenShown: Boolean) {

    class Builder(private val context: Context) {

        private var title = ""
        private var description = ""
        private var removeWhenShown = false

        fun withTitle(@StringRes title: Int) = apply { this.title = context.getString(title) }

        fun withDescription(@StringRes description: Int) = apply { this.description = context.getString(description) }

        fun removeWhenShown() = apply { removeWhenShown = true }

        fun build() = ViewError(title, description, removeWhenShown).also { it.retry = retry }

        // Experiences: errors that offer to try again

        private var retry: (() -> Unit)? = null

        fun withRetry(retry: () -> Unit) = apply { this.retry = retry }
    }

    /** What trying again does, if the error offers it. */
    var retry: (() -> Unit)? = null
        private set
}
