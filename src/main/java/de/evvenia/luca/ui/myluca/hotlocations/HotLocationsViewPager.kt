/*
 * A compound view that shows an optional section title above a horizontal pager of hot location
 * cards and its page indicator. It inflates its layout into itself, owns the adapter and exposes
 * it so callers can submit lists.
 */
package de.evvenia.luca.ui.myluca.hotlocations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import de.evvenia.luca.databinding.LayoutHorizontalLocationPagerBinding
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.util.setupAsCardsPager

class HotLocationsViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHorizontalLocationPagerBinding

    private val adapter: HotLocationsAdapter

    /**
     * Reads onItemClicked only when a click happens, so a listener assigned after construction
     * still reaches the adapter created in init.
     */
    private val _onItemClicked: (HotLocationsData, Long?) -> Unit = { hotLocation, offset -> onItemClicked(hotLocation, offset) }
    var onItemClicked: (HotLocationsData, Long?) -> Unit = { _, _ -> }

    var title: String = ""
        set(value) {
            field = value
            // A blank title hides the header view.
            binding.sectionTitleTextView.isVisible = value.isNotBlank()
            binding.sectionTitleTextView.text = value
        }

    init {
        adapter = HotLocationsAdapter(
            glide = Glide.with(this),
            onItemClicked = _onItemClicked
        )

        orientation = VERTICAL

        binding = LayoutHorizontalLocationPagerBinding.inflate(LayoutInflater.from(context), this)

        binding.locationsViewPager2.setupAsCardsPager()
        binding.locationsViewPager2.adapter = adapter
        binding.locationsPageIndicator.attachTo(binding.locationsViewPager2)
    }

    fun getAdapter() = adapter
}
