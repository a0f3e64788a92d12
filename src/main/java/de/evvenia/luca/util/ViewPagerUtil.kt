package de.evvenia.luca.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import de.evvenia.luca.R

/**
 * Shows the pages as cards, with the edges of the neighbouring cards visible beside the current one.
 */
fun ViewPager2.setupAsCardsPager() {
    val spacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
    offscreenPageLimit = 1
    setPageTransformer(MarginPageTransformer(spacing))
    (getChildAt(0) as RecyclerView).apply {
        setPadding(spacing * 3, 0, spacing * 3, 0)
        clipToPadding = false
    }
}
