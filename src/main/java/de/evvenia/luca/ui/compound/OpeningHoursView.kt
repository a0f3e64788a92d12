/*
 * Fills seven label-and-value rows, Monday to Sunday, with the localised day name and the venue's
 * opening-hour text for that day.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.LayoutWeekOpeningHoursBinding
import de.evvenia.luca.discovery.opening.OpeningDays
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * A venue's opening hours, a row for each day of the week.
 */
class OpeningHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutWeekOpeningHoursBinding =
        LayoutWeekOpeningHoursBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOpeningDays(openingDays: OpeningDays) {
        // The list order must stay Monday first, because the index plus one is the ISO day number.
        // Index 0 gives DayOfWeek 1, Monday, and index 6 gives 7, Sunday; the same number is
        // passed to OpeningDays.getOpeningHourText.
        listOf(
            binding.mondayValueStatementItemView,
            binding.tuesdayValueStatementItemView,
            binding.wednesdayValueStatementItemView,
            binding.thursdayValueStatementItemView,
            binding.fridayValueStatementItemView,
            binding.saturdayValueStatementItemView,
            binding.sundayValueStatementItemView,
        ).forEachIndexed { index, view ->
            val dayOfWeek = index + 1
            // Day names follow the device's default locale, in their full form.
            view.setLabelAndValue(
                DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault()),
                openingDays.getOpeningHourText(context, dayOfWeek)
            )
        }
    }
}
