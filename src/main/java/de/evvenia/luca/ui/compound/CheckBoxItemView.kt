/*
 * A check box row labelled with the XML's android:text. Its checked state and label can also be
 * set in code, and a listener can follow its changes.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.ItemCustomCheckBoxBinding

class CheckBoxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemCustomCheckBoxBinding =
        ItemCustomCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The check box's label is the layout's android:text.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.checkBoxTextView.text = attributes.getText(0)
        attributes.recycle()
    }

    /**
     * Reads and writes the inner check box directly, so no state is kept in this view.
     */
    var isChecked: Boolean
        get() = binding.checkBox.isChecked
        set(value) {
            binding.checkBox.isChecked = value
        }

    /**
     * Replaces the label taken from the XML.
     */
    fun setText(text: CharSequence) {
        binding.checkBoxTextView.text = text
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        // Unlike a click listener, this fires for changes made in code too, so setting isChecked
        // to a new value calls the listener.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
