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

    var isChecked: Boolean
        get() = binding.toggle.isChecked
        set(value) {
            binding.toggle.isChecked = value
        }
}
