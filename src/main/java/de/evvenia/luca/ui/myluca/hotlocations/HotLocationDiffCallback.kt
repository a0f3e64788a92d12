/*
 * Tells a ListAdapter how to diff hot location entries: entries with the same discoveryId are the
 * same item, and their contents match when the whole entries are equal.
 */
package de.evvenia.luca.ui.myluca.hotlocations

import androidx.recyclerview.widget.DiffUtil

import de.evvenia.luca.location.HotLocationsData

class HotLocationDiffCallback : DiffUtil.ItemCallback<HotLocationsData>() {
    override fun areItemsTheSame(oldItem: HotLocationsData, newItem: HotLocationsData): Boolean {
        return oldItem.discoveryId == newItem.discoveryId
    }

    override fun areContentsTheSame(oldItem: HotLocationsData, newItem: HotLocationsData): Boolean {
        return oldItem == newItem
    }
}
