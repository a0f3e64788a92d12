/*
 * A vertical linear layout that inflates a separator layout into itself.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.ViewSeparatorBinding

class SeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initializers run in declaration order, so the orientation is set before the layout is
     * inflated.
     */
    init {
        orientation = VERTICAL
    }

    private val binding: ViewSeparatorBinding =
        ViewSeparatorBinding.inflate(LayoutInflater.from(context), this)
}
