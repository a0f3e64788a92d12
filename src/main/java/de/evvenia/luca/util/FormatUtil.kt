package de.evvenia.luca.util

import java.util.Locale

/**
 * A phone number as a tel: URI, such as "tel:+4930123456" for "+49 (30) 123 456"; null if it has
 * no digits.
 */
fun String.toPhoneNumberSchema(): String? {
    val number = trim().filterIndexed { index, char -> char.isDigit() || (index == 0 && char == '+') }
    return if (number.any { it.isDigit() }) "tel:$number" else null
}

/**
 * A distance in meters for display: "350 m" below one kilometer, else kilometers with one decimal,
 * such as "1.2 km".
 */
fun Double.toDistanceString(): String {
    return if (this < 1000) {
        "${toInt()} m"
    } else {
        String.format(Locale.getDefault(), "%.1f km", this / 1000)
    }
}

// Locations

/**
 * The number with [decimals] decimal places, such as "4.5" for 4.46f and one decimal.
 */
fun Float.toRoundedString(decimals: Int): String = String.format(Locale.getDefault(), "%.${decimals}f", this)
