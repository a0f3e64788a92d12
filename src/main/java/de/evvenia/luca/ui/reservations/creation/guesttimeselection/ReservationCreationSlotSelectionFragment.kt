/*
 * Wires the first reservation page's controls to ReservationCreationSlotSelectionViewModel. Guest
 * counts and open start times each show in a horizontal list backed by the generic ItemsAdapter,
 * and a tap on an item goes back to the view model. A date picker is bounded by the view model's
 * date range, and the time button shows or hides the list of times. LiveData changes reach the
 * lists and button labels through the companion's functions, which expect the adapters set in
 * onViewCreated.
 */
package de.evvenia.luca.ui.reservations.creation.guesttimeselection

import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsPairObserver
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsMultiObserver
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding
import de.evvenia.luca.databinding.ItemAmountSelectionBinding
import de.evvenia.luca.databinding.ItemTimestampSelectionBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsObserver
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsSlotObserver
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.getReadableDate
import selection.SelectionRange
import java.time.LocalDate
import java.time.ZoneId

/**
 * The first page of making a reservation, see [ReservationCreationSlotSelectionViewModel].
 */
class ReservationCreationSlotSelectionFragment :
    BaseFlowChildFragment<ReservationCreationSlotSelectionViewModel, ReservationCreationFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ReservationSlotSelectionPage()
    override val sharedViewModelClass = ReservationCreationFlowViewModel::class.java
    override val viewModelClass = ReservationCreationSlotSelectionViewModel::class.java
    /**
     * The binding comes from the delegate, so the companion functions can reach it through the
     * fragment.
     */
    override val binding: FragmentReservationDetailsSelectionBinding by ViewBindingDelegate(this, FragmentReservationDetailsSelectionBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guestCountRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Whether an item is checked is worked out only at bind time from the current selection. A
        // new selection therefore needs the rebind in onSelectionRangeChanged, because the list of
        // counts itself does not change.
        binding.guestCountRecyclerView.adapter = ItemsAdapter(ItemAmountSelectionBinding::inflate) { item, guestCount: Int ->
            item.root.text = guestCount.toString()
            item.root.isChecked = guestCount == viewModel.guestCountSelection.value?.selected
            item.root.setOnClickListener { viewModel.onGuestCountSelected(guestCount) }
        }
        binding.availableTimeSlotsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Time items carry no checked state; the chosen time shows on openTimeSelectionButton
        // instead.
        binding.availableTimeSlotsRecyclerView.adapter = ItemsAdapter(ItemTimestampSelectionBinding::inflate) { item, startTimestamp: Long ->
            item.root.text = TimeUtil.getReadableTime(requireContext(), startTimestamp)
            item.root.setOnClickListener { viewModel.onSlotSelected(startTimestamp) }
        }
        binding.openCalendarButton.setOnClickListener { showCalendar() }
        binding.openTimeSelectionButton.setOnClickListener {
            // Only toggles visibility; the list's contents come from openSlots.
            binding.availableTimeSlotsRecyclerView.isVisible = !binding.availableTimeSlotsRecyclerView.isVisible
        }
        // The guest counts are handed to the adapter through onItemsChanged.
        viewModel.guestCounts.observe(viewLifecycleOwner) { onItemsChanged(this, it) }
        viewModel.guestCountSelection.observe(viewLifecycleOwner, ExperienceDetailsMultiObserver(4, binding, this))
        viewModel.dateSelection.observe(viewLifecycleOwner, ExperienceDetailsObserver(2, binding, this))
        viewModel.timeSelection.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(binding, this, 5))
        viewModel.openSlots.observe(viewLifecycleOwner, ExperienceDetailsSlotObserver(2, binding, this))
    }

    private fun showCalendar() {
        // Does nothing until the view model has set a date range.
        val range = viewModel.dateSelection.value ?: return
        val selected = range.selected ?: range.start
        // DatePickerDialog counts months from zero while LocalDate counts from one. LocalDate
        // month 3 opens as picker month 2, and the listener adds one back.
        DatePickerDialog(requireContext(), { _, year, month, day -> viewModel.onDateSelected(LocalDate.of(year, month + 1, day)) }, selected.year, selected.monthValue - 1, selected.dayOfMonth)
            .apply {
                // The picker's bounds are epoch millis for the start of each day in the device's
                // zone, from toTimestamp.
                datePicker.minDate = range.start.toTimestamp()
                datePicker.maxDate = range.end.toTimestamp()
            }
            .show()
    }

    /** A horizontal list of values to choose from, each shown by [bind]. */
    private class ItemsAdapter<T : Any, B : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T) -> Unit,
    ) : ListAdapter<T, ItemsAdapter.ViewHolder<B>>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Items are plain values, so both sameness checks use equality.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {
        class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        // attachToRoot is false because RecyclerView attaches the row itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) = bind(holder.binding, getItem(position))
    }

    companion object {

        /**
         * Start of the day in the device's zone. This conversion is used for the picker bounds and
         * for the date label.
         */
        private fun LocalDate.toTimestamp() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /** The guest counts to choose from. */
        @JvmStatic
        fun onItemsChanged(fragment: ReservationCreationSlotSelectionFragment, guestCounts: List<Int>) {
            // Holds only after onViewCreated, where this list got an ItemsAdapter of Int.
            @Suppress("UNCHECKED_CAST")
            (fragment.binding.guestCountRecyclerView.adapter as ItemsAdapter<Int, *>).submitList(guestCounts)
        }

        /** Marks the guest count chosen. */
        @JvmStatic
        fun onSelectionRangeChanged(binding: FragmentReservationDetailsSelectionBinding, fragment: ReservationCreationSlotSelectionFragment, guestCountSelection: SelectionRange<*>) {
            // Rebinds every row so the checked state is worked out again.
            binding.guestCountRecyclerView.adapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onDateSelectionRangeChanged(
            binding: FragmentReservationDetailsSelectionBinding,
            fragment: ReservationCreationSlotSelectionFragment,
            dateSelection: ReservationCreationSlotSelectionViewModel.DateSelectionRange,
        ) {
            // With no selected date the button text becomes null.
            binding.openCalendarButton.text = dateSelection.selected?.let { fragment.requireContext().getReadableDate(it.toTimestamp()) }
        }

        @JvmStatic
        fun onTimeSelectionRangeChanged(
            binding: FragmentReservationDetailsSelectionBinding,
            fragment: ReservationCreationSlotSelectionFragment,
            timeSelection: ReservationCreationSlotSelectionViewModel.TimeSelectionRange,
        ) {
            // Falls back to the choose-time prompt when no start is chosen, for example after a
            // date change that drops a start outside the new day.
            binding.openTimeSelectionButton.text = timeSelection.selected?.let { TimeUtil.getReadableTime(fragment.requireContext(), it) }
                ?: fragment.getString(R.string.reservation_slot_choose_time)
        }

        /** The open times of the chosen day. */
        @JvmStatic
        fun onListChanged(binding: FragmentReservationDetailsSelectionBinding, fragment: ReservationCreationSlotSelectionFragment, openSlots: List<Long>) {
            // Holds only after onViewCreated, where this list got an ItemsAdapter of Long.
            @Suppress("UNCHECKED_CAST")
            (binding.availableTimeSlotsRecyclerView.adapter as ItemsAdapter<Long, *>).submitList(openSlots)
            // The description shows only when the day has no open times, so the guest sees a
            // message instead of an empty row.
            binding.availableTimeDescriptionTextView.isVisible = openSlots.isEmpty()
        }
    }
}
