/*
 * A switch with a bold description text, inflated into this frame. User toggles reach
 * onCheckedChanged, while isChecked reads and sets the switch itself.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.ViewSwitchWithDescriptionBinding

class DescriptionSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSwitchWithDescriptionBinding =
        ViewSwitchWithDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    // Payment flow: a switch with a text

    var onCheckedChanged: ((Boolean) -> Unit)? = null

    init {
        // Only changes made while the switch is pressed are passed on, so setting isChecked from
        // code does not call onCheckedChanged back.
        binding.toggle.setOnCheckedChangeListener { button, isChecked -> if (button.isPressed) onCheckedChanged?.invoke(isChecked) }
    }

    var isChecked: Boolean
        get() = binding.toggle.isChecked
        set(value) {
            binding.toggle.isChecked = value
        }

    fun setText(text: Int) {
        binding.infoBoldTextView.setText(text)
    }
}
