package de.evvenia.luca.discovery.opening

import android.content.Context
import de.evvenia.luca.R
import de.evvenia.luca.util.TimeUtil
import java.io.Serializable

/**
 * A venue's opening hours by day of the week (ISO numbers, Monday = 1). A day without hours is a
 * closed day.
 */
data class OpeningDays(val openingHours: Map<Int, List<OpeningHours>>) : Serializable {

    /**
     * One opening period of a day, such as "11:00" to "23:00".
     */
    data class OpeningHours(val opensAt: String, val closesAt: String) : Serializable

    /**
     * The hours of a day, such as "11:00 – 14:00, 17:00 – 23:00", or that it is closed.
     */
    fun getOpeningHourText(context: Context, dayOfWeek: Int): String {
        val hours = openingHours[dayOfWeek].orEmpty()
        if (hours.isEmpty()) {
            return context.getString(R.string.opening_hours_closed)
        }
        return hours.joinToString(", ") { "${it.opensAt} – ${it.closesAt}" }
    }

    fun getCurrentOpeningHourText(context: Context): String {
        val today = TimeUtil.getCurrentDateTime().dayOfWeek
        return context.getString(R.string.opening_hours_today, getOpeningHourText(context, today))
    }
}
