/*
 * Binds content cards to item views for a list or pager. The title, description, image and
 * optional colours come from each card, and a click hands the card to onCardClicked. DiffUtil
 * matches cards by id and redraws one whenever any of its fields differs.
 */
package de.evvenia.luca.ui.contentcards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import de.evvenia.luca.contentcards.ContentCard
import de.evvenia.luca.databinding.ItemContentCardBinding
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.util.GlideUtil

class ContentCardsAdapter(
    private val glide: RequestManager,
    private val onCardClicked: (ContentCard) -> Unit
) : ListAdapter<ContentCard, ContentCardsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The layout's own background and text colours are captured once per holder, before any card
     * changes them, so a recycled view can go back to them.
     */
    class ViewHolder(val binding: ItemContentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultBackground = binding.root.background
        val defaultTitleColors = binding.contentCardTitleTextView.textColors
        val defaultContentColors = binding.contentCardContentTextView.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contentCard = getItem(position)
        with(holder.binding) {
            contentCardTitleTextView.text = contentCard.title
            contentCardContentTextView.text = contentCard.description
            // A card with a valid colour gets a plain colour background. A card without one goes
            // back to the saved default, since the recycled view may still carry an earlier card's
            // colour.
            parseColor(contentCard.backgroundColor)?.let { root.background = ColorDrawable(it) }
                ?: run { root.background = holder.defaultBackground }
            // One text colour is used for both title and description, so #FFFFFF makes both white;
            // an invalid string restores the saved colours.
            parseColor(contentCard.textColor)?.let {
                contentCardTitleTextView.setTextColor(it)
                contentCardContentTextView.setTextColor(it)
            } ?: run {
                contentCardTitleTextView.setTextColor(holder.defaultTitleColors)
                contentCardContentTextView.setTextColor(holder.defaultContentColors)
            }
            GlideUtil.loadImage(contentCardImageView, contentCard.imageUrl, glide)
            root.setSafeOnClickListener { onCardClicked(contentCard) }
        }
    }

    /** A string that is no colour leaves the layout's colour. */
    private fun parseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()

    private class DiffCallback : DiffUtil.ItemCallback<ContentCard>() {
        override fun areItemsTheSame(oldItem: ContentCard, newItem: ContentCard) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ContentCard, newItem: ContentCard) = oldItem == newItem
    }
}
