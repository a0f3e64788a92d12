package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.evvenia.luca.databinding.LayoutOpeningHoursCollapsableBinding
import de.evvenia.luca.discovery.opening.OpeningDays

/**
 * Today's opening hours of a venue; the toggle, or a tap on the view, expands them to the whole
 * week and collapses them again.
 */
class OpeningHoursCollapsableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOpeningHoursCollapsableBinding =
        LayoutOpeningHoursCollapsableBinding.inflate(LayoutInflater.from(context), this, true)

    var isExpanded: Boolean = false
        set(value) {
            field = value
            binding.openingHoursGroup.isVisible = value
            binding.openingHoursCollapseToggleButton.isActivated = value
        }

    init {
        binding.openingHoursCollapseToggleButton.setOnClickListener { isExpanded = !isExpanded }
        binding.root.setOnClickListener { isExpanded = !isExpanded }
        isExpanded = false
    }

    /** Shows the opening hours; a venue without any hides the view. */
    fun setOpeningDays(openingDays: OpeningDays?) {
        isVisible = openingDays != null
        openingDays ?: return
        binding.openingStatusTextView.text = openingDays.getCurrentOpeningHourText(context)
        binding.openingHoursListView.setOpeningDays(openingDays)
    }
}
