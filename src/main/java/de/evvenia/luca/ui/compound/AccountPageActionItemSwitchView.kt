package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.ViewAccountPageSwitchBinding

class AccountPageActionItemSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAccountPageSwitchBinding =
        ViewAccountPageSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The switch's label is the layout's android:text.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.toggleTextView.text = attributes.getText(0)
        attributes.recycle()
    }

    /** Listens to the user's changes only, not to [isChecked] set in code; a tap on the label toggles too. */
    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        binding.toggle.setOnClickListener { listener(binding.toggle.isChecked) }
        setOnClickListener { binding.toggle.performClick() }
    }

    var isChecked: Boolean
        get() = binding.toggle.isChecked
        set(value) {
            binding.toggle.isChecked = value
        }
}
