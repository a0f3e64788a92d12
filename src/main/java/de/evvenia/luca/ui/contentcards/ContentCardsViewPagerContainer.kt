package de.evvenia.luca.ui.contentcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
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
}
