package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.LayoutOpeningHoursCollapsableBinding

class OpeningHoursCollapsableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOpeningHoursCollapsableBinding =
        LayoutOpeningHoursCollapsableBinding.inflate(LayoutInflater.from(context), this, true)
}
