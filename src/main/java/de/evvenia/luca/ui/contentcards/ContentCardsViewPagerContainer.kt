/*
 * A vertical layout with a ViewPager2 of content cards and a page indicator.
 */
package de.evvenia.luca.ui.contentcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import de.evvenia.luca.contentcards.ContentCard
import de.evvenia.luca.databinding.LayoutContentCardsViewPagerBinding

class ContentCardsViewPagerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private val binding: LayoutContentCardsViewPagerBinding =
        LayoutContentCardsViewPagerBinding.inflate(LayoutInflater.from(context), this)

    fun setContentCards(contentCards: List<ContentCard>, onCardClicked: (ContentCard) -> Unit) {
        // Each call builds a new adapter, so the pager starts over with the new list and the new
        // click handler.
        val adapter = ContentCardsAdapter(Glide.with(this), onCardClicked)
        binding.contentCardsViewPager2.adapter = adapter
        // The indicator is attached once the pager has its adapter, and the list is submitted
        // afterwards.
        binding.contentCardsPageIndicator.attachTo(binding.contentCardsViewPager2)
        adapter.submitList(contentCards)
    }
}
