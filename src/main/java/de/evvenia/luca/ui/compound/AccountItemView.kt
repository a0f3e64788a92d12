/*
 * A clickable row that inflates its item layout into itself and labels it with the android:text
 * given in the XML.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.ItemAccountBinding

class AccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemAccountBinding =
        ItemAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The item's label is the layout's android:text.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // When no text is given, getText returns null and the label stays empty.
        binding.itemTextView.text = attributes.getText(0)
        // The attribute array must be recycled once it has been read.
        attributes.recycle()
        // Makes the row take taps as a whole.
        isClickable = true
    }
}
