/*
 * A clickable row that shows a profile's name and email address, both set through setProfile.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.ItemAccountProfileBinding

class AccountProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemAccountProfileBinding =
        ItemAccountProfileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
    }

    /**
     * Sets both lines together, and a null value clears its line.
     */
    fun setProfile(name: CharSequence?, email: CharSequence?) {
        binding.itemTextView.text = name
        binding.itemEmailTextView.text = email
    }
}
