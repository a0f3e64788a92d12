/*
 * Fills one reused hot location card from a HotLocationsData entry. onBind sets the image, name,
 * distance, price level, campaign badge and tags, and sends a tap on the whole card to the caller.
 * Because RecyclerView recycles views, the badge, distance, price and first-tag code sets
 * visibility for both the present and the absent case. The second tag is decided only after
 * layout, because whether it fits depends on the measured widths of the chips already shown.
 */
package de.evvenia.luca.ui.myluca.hotlocations

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.view.children
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import de.evvenia.luca.R
import de.evvenia.luca.databinding.ItemHotLocationBinding
import de.evvenia.luca.location.HotLocationsData
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.util.GlideUtil
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.toDistanceString

class HotLocationViewHolder(val binding: ItemHotLocationBinding, private val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the first badge is shown. Its color strings must be in a form Color.parseColor accepts,
     * such as #RRGGBB, or the call throws IllegalArgumentException.
     */
    private fun setBadges(binding: ItemHotLocationBinding, badges: List<HotLocationsData.BadgeData>) {
        if (badges.isNotEmpty()) {
            val badge = badges.first()
            binding.campaignTextView.isVisible = true
            binding.campaignTextView.text = badge.text
            binding.campaignTextView.setTextColor(Color.parseColor(badge.color))
            binding.campaignTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(badge.backgroundColor))
        } else {
            binding.campaignTextView.isVisible = false
        }
    }

    private fun setFirstTag(
        binding: ItemHotLocationBinding, firstTag: String?
    ) {
        if (firstTag != null) {
            binding.customTag1Chip.text = firstTag
            binding.customTag1Chip.isVisible = true
        } else {
            binding.customTag1Chip.isGone = true
        }
    }

    private fun setSecondTag(
        binding: ItemHotLocationBinding, secondTag: String?
    ) {
        if (secondTag == null) {
            binding.customTag2Chip.isGone = true
        } else {
            // measure only after the first tag chip has been laid out twice
            binding.customTag1Chip.doOnNextLayout {
                binding.customTag1Chip.doOnNextLayout {
                    // Sums the widths of all chips in the group to see what is already taken in
                    // the row.
                    val chipsWidth = binding.tagsChipGroup.children.sumOf { it.width }
                    val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_small) * 3
                    // Room left for the second chip: for example a 600 px group with 300 px of
                    // chips and an 8 px spacing_small gives 600 - 300 - 24 = 276 px.
                    val maxWidthForSecondChip = binding.tagsChipGroup.width - chipsWidth - padding

                    val tag = secondTag

                    // Counts how many leading characters of the tag fit in that room, measured
                    // with the first chip's paint, and stops at the first prefix that is too wide.
                    var charsInChip = 0
                    for (i in 1 until tag.length){
                        val nextWidth = binding.customTag1Chip.paint.measureText(tag, 0, i)
                        if (nextWidth > maxWidthForSecondChip){
                            break;
                        }else{
                            charsInChip += 1
                        }
                    }
                    // The chip gets the full tag text only if at least five characters fit;
                    // otherwise it is hidden.
                    if (charsInChip >= 5) {
                        binding.customTag2Chip.text = tag
                        binding.customTag2Chip.isVisible = true
                    } else {
                        binding.customTag2Chip.isGone = true
                    }
                }
            }
        }
    }

    private fun setOpenReservationTimestamps(
        binding: ItemHotLocationBinding,
        timeSlots: List<Long>?,
        hotLocation: HotLocationsData,
        onItemClicked: (HotLocationsData, Long?) -> Unit,
    ) {
        if (timeSlots != null) {
            binding.timeSlotsEmptyStateTextView.isGone = timeSlots.any()

            val timeSlotsViews = listOf(binding.timeSlot1TextView, binding.timeSlot2TextView, binding.timeSlot3TextView)
            for (i in timeSlotsViews.indices) {
                val view = timeSlotsViews[i]
                val timeSlot = timeSlots.getOrNull(i)
                view.isInvisible = (timeSlot == null)
                if (timeSlot != null) {
                    view.text = TimeUtil.getReadableTime(binding.root.context, timeSlot)
                    view.setSafeOnClickListener {
                        onItemClicked.invoke(hotLocation, timeSlot)
                    }
                } else {
                    view.setSafeOnClickListener(null)
                }

            }
        } else {
            binding.timeSlotsView.isGone = true
        }
    }

    fun onBind(hotLocation: HotLocationsData, onItemClicked: (HotLocationsData, Long?) -> Unit) {
        GlideUtil.loadImage(binding.imageView, hotLocation.imageUrl, glide)
        // A tap on the card itself reports no time slot, so the second argument is null.
        binding.root.setSafeOnClickListener { onItemClicked.invoke(hotLocation, null) }

        binding.nameTextView.text = hotLocation.name

        // A zero or negative distance hides the chip. The text is still set, and it becomes null
        // when the distance is null.
        binding.distanceChip.isVisible = hotLocation.distance != null && hotLocation.distance > 0.0
        binding.distanceChip.text = hotLocation.distance?.toDistanceString()

        binding.priceLevelChip.isVisible = hotLocation.priceLevel != null
        hotLocation.priceLevel?.let {
            binding.priceLevelChip.isVisible = true
            // priceLevel counts from zero: 0 shows one euro sign and 2 shows three.
            binding.priceLevelChip.text = "€".repeat(hotLocation.priceLevel + 1)
        }

        setBadges(binding, hotLocation.badges)

        // The time slot row is hidden on every bind.
        binding.timeSlotsView.isGone = true

        // Tags beyond the second are ignored, and getOrNull turns a missing tag into the hide
        // branch.
        setFirstTag(binding, hotLocation.tags.getOrNull(0))
        setSecondTag(binding, hotLocation.tags.getOrNull(1))
    }
}
