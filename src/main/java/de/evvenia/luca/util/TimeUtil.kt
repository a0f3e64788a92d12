package de.evvenia.luca.util

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import java.util.Date

object TimeUtil {

    val currentMillis: Long
        get() = System.currentTimeMillis()

    @get:JvmName("currentDateTime")
    val currentDateTime: DateTime
        get() = DateTime(currentMillis)

    fun getCurrentDateTime(): DateTime = currentDateTime

    /**
     * The time of day of a timestamp (ms), in the device's 12 or 24 hour format, such as "19:30".
     */
    fun getReadableTime(context: Context, timestamp: Long): String {
        return DateFormat.getTimeFormat(context).format(Date(timestamp))
    }

    /**
     * The date of a timestamp (ms), in the device's medium date format, such as "Jun 14, 2025".
     */
    fun getReadableDate(context: Context, timestamp: Long): String {
        return DateFormat.getMediumDateFormat(context).format(Date(timestamp))
    }
}

/**
 * The date and time of day of a timestamp (ms) in the device's formats, such as "24.12.2024, 19:30".
 */
fun Context.getReadableDateTime(timestamp: Long): String {
    return getReadableDate(timestamp) + ", " + TimeUtil.getReadableTime(this, timestamp)
}

/** The date of a timestamp (ms) in the device's format, such as "24.12.2024". */
fun Context.getReadableDate(timestamp: Long): String = DateFormat.getDateFormat(this).format(Date(timestamp))
