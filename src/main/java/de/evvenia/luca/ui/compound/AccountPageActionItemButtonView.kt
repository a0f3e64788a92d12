/*
 * A LinearLayout that inflates the account page button layout into itself and adds no behaviour of
 * its own.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.ViewAccountPageButtonBinding

class AccountPageActionItemButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this view.
     */
    private val binding: ViewAccountPageButtonBinding =
        ViewAccountPageButtonBinding.inflate(LayoutInflater.from(context), this)
}
