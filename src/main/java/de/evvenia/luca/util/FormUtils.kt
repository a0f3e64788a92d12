/*
 * Checks form input. Each value is trimmed first, except in the text check, which rejects
 * whitespace-only values.
 */
package de.evvenia.luca.util

import android.util.Patterns

/**
 * The checks of the values entered in forms.
 */
object FormUtils {

    /**
     * An optional plus, a digit, 4 to 18 digits, spaces, parentheses, slashes or hyphens, then a
     * digit. "+49 30 123456" matches; "12345" is too short.
     */
    private val PHONE_NUMBER = Regex("\\+?[0-9][0-9 ()/-]{4,18}[0-9]")

    fun isValidEmailAddress(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    fun isValidText(value: String): Boolean = value.isNotBlank()

    fun isValidPhoneNumber(value: String): Boolean = PHONE_NUMBER.matches(value.trim())
}
