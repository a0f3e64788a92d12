/*
 * A horizontal row that inflates its layout into itself and shows a token in a text view. The
 * token property reads and writes that text view directly and keeps no copy of its own.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.ViewCopyTokenHorizontalBinding

class CopyTokenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCopyTokenHorizontalBinding =
        ViewCopyTokenHorizontalBinding.inflate(LayoutInflater.from(context), this)

    /** The token shown, to be copied. */
    var token: CharSequence?
        get() = binding.tokenTextView.text
        set(value) {
            binding.tokenTextView.text = value
        }
}
