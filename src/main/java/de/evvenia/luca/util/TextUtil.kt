package de.evvenia.luca.util

import android.content.Context
import androidx.annotation.StringRes

object TextUtil {

    /**
     * The string resource with each `{name}` placeholder replaced by its value.
     */
    fun getPlaceholderString(context: Context, @StringRes stringResource: Int, vararg placeholders: Pair<String, String>): String {
        return placeholders.fold(context.getString(stringResource)) { text, (name, value) -> text.replace("{$name}", value) }
    }
}
