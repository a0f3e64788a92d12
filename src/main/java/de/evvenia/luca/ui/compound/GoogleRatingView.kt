/*
 * Shows a rating as plain text in an inflated layout.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.LayoutGoogleRatingBinding

class GoogleRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGoogleRatingBinding =
        LayoutGoogleRatingBinding.inflate(LayoutInflater.from(context), this)

    fun setGoogleRating(rating: Float?) {
        // A null rating clears the text; otherwise the Float's own toString is shown, so 4.5f
        // appears as 4.5.
        binding.googleRatingTextView.text = rating?.toString()
    }
}
