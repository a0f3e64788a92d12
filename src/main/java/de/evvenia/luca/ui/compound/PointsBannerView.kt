/*
 * A banner with a single text about points, hidden whenever the count is zero or less.
 */
package de.evvenia.luca.ui.compound

import de.evvenia.luca.util.toCurrencyAmountString
import de.evvenia.luca.R
import androidx.core.view.isVisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.evvenia.luca.databinding.LayoutPointsBannerBinding

class PointsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPointsBannerBinding =
        LayoutPointsBannerBinding.inflate(LayoutInflater.from(context), this)

    // Payment flow: the points a payment earns

    fun setCollectablePoints(points: Int) {
        isVisible = points > 0
        // The plural form is picked by the count, which is also the first format argument.
        binding.lucaPointsEarnedTextView.text = resources.getQuantityString(R.plurals.pay_points_collectable, points, points)
    }

    fun setEarnedPoints(points: Int, value: Int?) {
        isVisible = points > 0
        // A null money value is shown as 0 formatted as currency. For example, 5 points with a
        // null value give a text containing 5 and the formatted 0.
        binding.lucaPointsEarnedTextView.text = resources.getQuantityString(R.plurals.pay_points_earned, points, points, (value ?: 0).toCurrencyAmountString())
    }
}
