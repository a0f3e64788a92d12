/*
 * Backs the hot locations pager with a ListAdapter, which diffs submitted lists through
 * HotLocationDiffCallback and updates only the rows that changed. Every view holder shares one
 * Glide RequestManager. The click callback is handed to the holder on each bind instead of being
 * stored in it.
 */
package de.evvenia.luca.ui.myluca.hotlocations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import de.evvenia.luca.databinding.ItemHotLocationBinding
import de.evvenia.luca.location.HotLocationsData

class HotLocationsAdapter(
    private val glide: RequestManager,
    private val onItemClicked: (HotLocationsData, Long?) -> Unit
) : ListAdapter<HotLocationsData, HotLocationViewHolder>(HotLocationDiffCallback()) {

    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotLocationViewHolder = HotLocationViewHolder(
        ItemHotLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false), glide
    )

    override fun onBindViewHolder(holder: HotLocationViewHolder, position: Int) {
        val hotLocation = getItem(position)
        holder.onBind(hotLocation, onItemClicked)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
