/*
 * Renders a mixed list in which ReservationData items become reservation rows and any other item
 * becomes a header row whose value is a string resource id. The view type chosen per item picks
 * the holder, and binding casts the item back, so each non-reservation item has to be an Int.
 * ListAdapter diffs submitted lists with DiffCallback, and a row's click hands its reservation to
 * the callback given to the constructor.
 */
package de.evvenia.luca.ui.reservations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import de.evvenia.luca.R
import de.evvenia.luca.databinding.ItemReservationBinding
import de.evvenia.luca.databinding.ItemReservationSectionHeaderBinding
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.util.GlideUtil
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate

/**
 * The reservations under their sections' headers (a string resource); a tap on one opens it.
 */
class ReservationsAdapter(private val glide: RequestManager, private val onReservationClicked: (ReservationData) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = if (getItem(position) is ReservationData) TYPE_RESERVATION else TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_RESERVATION) {
            ReservationViewHolder(ItemReservationBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(ItemReservationSectionHeaderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.root.setText(getItem(position) as Int)
            is ReservationViewHolder -> {
                val reservation = getItem(position) as ReservationData
                val binding = holder.binding
                val context = binding.root.context
                binding.titleTextView.text = reservation.locationName
                // The state text comes from ReservationsFragment, so both screens word states the
                // same way.
                binding.statusChip.text = ReservationsFragment.getStateText(context, reservation.state)
                binding.premiumChip.isVisible = reservation.isPremium
                binding.dateTextView.text = context.getReadableDate(reservation.startTimestamp)
                binding.timeTextView.text = TimeUtil.getReadableTime(context, reservation.startTimestamp)
                // The guest count both picks the plural form and fills it in; e.g. in English a
                // count of 1 picks the singular form.
                binding.guestsCountTextView.text = context.resources.getQuantityString(R.plurals.reservation_guests, reservation.guestCount, reservation.guestCount)
                GlideUtil.loadImage(binding.headerImageView, reservation.imageUrl, glide)
                // Set on every bind, so a recycled holder opens the reservation it now shows.
                binding.root.setOnClickListener { onReservationClicked(reservation) }
            }
        }
    }

    class HeaderViewHolder(val binding: ItemReservationSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ReservationViewHolder(val binding: ItemReservationBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Reservations match by id even when their contents change; headers, being resource
            // ids, match when equal, so the same section header keeps its row across updates.
            return if (oldItem is ReservationData && newItem is ReservationData) oldItem.id == newItem.id else oldItem == newItem
        }
        /**
         * Contents are compared with equals, whatever the item type.
         */
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_RESERVATION = 1
    }
}
