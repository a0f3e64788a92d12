/*
 * A constraint layout holding a single text view added in code. The text property reads and writes
 * that text view directly, with no layout inflated.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.widget.TextView
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class NavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).also { addView(it) }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }
}
