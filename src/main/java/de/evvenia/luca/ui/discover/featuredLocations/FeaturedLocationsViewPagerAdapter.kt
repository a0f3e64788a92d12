/*
 * Shows featured locations as cards in a RecyclerView-backed list, with each card showing an
 * image, a name, tag chips and feature chips. A ListAdapter compares submitted lists through
 * DiffCallback and rebinds only the rows that changed. onCreateViewHolder inflates a card binding,
 * and onBindViewHolder hands the item at that position to ViewHolder.bind. bind fills the views
 * and wires clicks to the callbacks given to the constructor.
 */
package de.evvenia.luca.ui.discover.featuredLocations

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.material.chip.Chip
import de.evvenia.luca.databinding.ItemFeaturedLocationBinding
import de.evvenia.luca.locations.featured.FeaturedLocationData
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.util.GlideUtil

/**
 * launchingContext is the context handed to onShareListener, while chips and inflation use the
 * views' own context.
 */
class FeaturedLocationsViewPagerAdapter(
    private val launchingContext: Context,
    private val glide: RequestManager,
    private val onItemClickListener: ((FeaturedLocationData) -> Unit),
    private val onShareListener: ((Context, FeaturedLocationData) -> Unit),
    private val onGoogleRatingClicked: (() -> Unit),
) : ListAdapter<FeaturedLocationData, FeaturedLocationsViewPagerAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFeaturedLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false),
        )
    }

    /**
     * Declared inner so bind can reach the adapter's callbacks and launchingContext.
     */
    inner class ViewHolder(private val binding: ItemFeaturedLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun updateTags(tags: List<String>) {
            binding.apply {
                tagsChipGroupContainer.isVisible = tags.isNotEmpty()
                // Holders are recycled, so chips from the previously bound item must be removed
                // first, or they would pile up.
                tagsChipGroup.removeAllViews()
                tags.forEach {
                    val chip = Chip(binding.root.context, null).apply {
                        text = it
                    }
                    tagsChipGroup.addView(chip)
                }
            }
        }

        private fun updateFeatureChips(data: FeaturedLocationData) {
            binding.apply {
                // The container's visibility follows hasFeatures and is set apart from the three
                // chips below.
                lucaFeaturesChipGroupContainer.isVisible = data.hasFeatures
                // show/hide a chip based on `data.supportedLucaFeatures`
                lucaPointsChip.isVisible = data.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.POINTS)
                reservationsChip.isVisible = data.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.RESERVATIONS)
                experienceChip.isVisible = data.supportedLucaFeatures.contains(FeaturedLocationData.LucaFeatures.EXPERIENCES)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: FeaturedLocationData) {
            binding.apply {
                // Listeners are set again on every bind, so each lambda captures the item now
                // shown and not the one a recycled holder held before.
                root.setSafeOnClickListener {
                    onItemClickListener.invoke(data)
                }
                shareLocationButton.setSafeOnClickListener {
                    onShareListener.invoke(launchingContext, data)
                }
                GlideUtil.loadImage(backgroundImage, data.featuredImageUrl, glide)
                locationNameTextView.text = data.name
                googleRatingView.isVisible = false // Disabled
                googleRatingView.setGoogleRating(data.googleScore)
                googleRatingView.setSafeOnClickListener {
                    onGoogleRatingClicked.invoke()
                }
                updateTags(data.getTags())
                updateFeatureChips(data)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FeaturedLocationData>() {
        override fun areItemsTheSame(oldItem: FeaturedLocationData, newItem: FeaturedLocationData): Boolean {
            // Rows are matched by id, so an item that keeps its id but changes fields is rebound
            // in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeaturedLocationData, newItem: FeaturedLocationData): Boolean {
            // Relies on FeaturedLocationData's equals, and any inequality causes onBindViewHolder
            // to run again for that row.
            return (oldItem == newItem)
        }
    }
}
