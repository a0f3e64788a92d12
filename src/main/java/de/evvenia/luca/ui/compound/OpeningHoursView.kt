package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.LayoutWeekOpeningHoursBinding

class OpeningHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutWeekOpeningHoursBinding =
        LayoutWeekOpeningHoursBinding.inflate(LayoutInflater.from(context), this, true)
}
