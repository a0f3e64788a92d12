package de.evvenia.luca.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * An amount of money (in euros) as a number of cents.
 */
fun BigDecimal.toCurrencyAmountNumber(): Int {
    return movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact()
}

/**
 * An amount of cents, as euros to be shown: `1234` is `12,34 €`.
 */
fun Int.toCurrencyAmountString(): String = String.format(Locale.GERMANY, "%.2f €", this / 100.0)

/**
 * A unix timestamp (seconds) in milliseconds.
 */
fun fromUnixTimestamp(timestamp: Long): Long = TimeUnit.SECONDS.toMillis(timestamp)
