/*
 * Feeds a location's image URLs to the details screen's image slider as a ListAdapter. submitList
 * diffs the new list against the old one, and each page loads its URL into its image view with the
 * given Glide request manager.
 */
package de.evvenia.luca.ui.discover.featuredLocations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import de.evvenia.luca.databinding.ItemImageSliderBinding
import de.evvenia.luca.util.GlideUtil

/**
 * The pages of a location's image slider, one image URL each.
 */
class FeaturedLocationImagesAdapter(private val glide: RequestManager) :
    ListAdapter<String, FeaturedLocationImagesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImageSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.loadImage(holder.binding.imageView, getItem(position), glide)
    }

    class ViewHolder(val binding: ItemImageSliderBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A URL is both its identity and its content, so a repeated URL counts as the same item
         * during diffing.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
