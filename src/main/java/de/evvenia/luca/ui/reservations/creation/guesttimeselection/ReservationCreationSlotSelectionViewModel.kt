package de.evvenia.luca.ui.reservations.creation.guesttimeselection

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.network.pojo.DiscoveryGroupResponseData.ReservationConfig
import de.evvenia.luca.reservations.CreateReservationData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowViewModel
import de.evvenia.luca.util.SingleUtil
import de.evvenia.luca.util.TimeUtil
import io.reactivex.rxjava3.core.Completable
import selection.SelectionRange
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * The first page of making a reservation: how many guests (up to the venue's maximum), which day
 * (from the first one a reservation made now can start on) and which of the day's open times.
 */
class ReservationCreationSlotSelectionViewModel(application: Application) : BaseFlowChildViewModel<ReservationCreationFlowViewModel>(application) {

    private val locationsManager = lucaApplication.locationsManager

    val guestCounts = MutableLiveData<List<Int>>()
    val guestCountSelection = MutableLiveData<SelectionRange<Int>>()
    val dateSelection = MutableLiveData<DateSelectionRange>()
    val timeSelection = MutableLiveData<TimeSelectionRange>()

    /** The open start times (ms) of the chosen day for the chosen guests. */
    val openSlots = MutableLiveData<List<Long>>()

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(locationsManager.initialize(application))
            .andThen(SingleUtil.waitUntilAvailable { sharedViewModel.reservationData.value?.takeIf { it.reservationConfig != null } })
            .flatMapCompletable { data ->
                val config = data.reservationConfig!!
                val guestCount = (data.guestCount ?: DEFAULT_GUEST_COUNT).coerceIn(1, config.maximumGuestCount)
                val dateRange = createDateSelectionRange(config, data.startTimestamp?.let(::toLocalDate))
                update(guestCounts, (1..config.maximumGuestCount).toList())
                    .andThen(update(guestCountSelection, SelectionRange(1, config.maximumGuestCount, guestCount)))
                    .andThen(update(dateSelection, dateRange))
                    .andThen(update(timeSelection, createTimeSelectionRange(config, dateRange.selected!!, data.startTimestamp)))
            }
    }

    /** The open times are asked for whenever the page is shown, so times taken meanwhile are left out. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        invokeAndSubscribe(awaitInitialization().andThen(updateOpenSlots()))
    }

    fun onGuestCountSelected(guestCount: Int) {
        val range = guestCountSelection.value ?: return
        if (guestCount !in range) return
        guestCountSelection.value = SelectionRange(range.start, range.end, guestCount)
        invokeAndSubscribe(updateOpenSlots())
    }

    fun onDateSelected(date: LocalDate) {
        val range = dateSelection.value ?: return
        if (date !in range) return
        dateSelection.value = DateSelectionRange(range.start, range.end, date)
        timeSelection.value = createTimeSelectionRange(config, date, timeSelection.value?.selected)
        invokeAndSubscribe(updateOpenSlots())
    }

    fun onSlotSelected(startTimestamp: Long) {
        val range = timeSelection.value ?: return
        timeSelection.value = TimeSelectionRange(range.start, range.end, startTimestamp)
        sharedViewModel.onSlotSelected(guestCountSelection.value!!.selected!!, startTimestamp)
    }

    private val config: ReservationConfig
        get() = sharedViewModel.reservationData.value!!.reservationConfig!!

    /** The open times of the day and guests chosen; those of an earlier choice that come late are dropped. */
    private fun updateOpenSlots(): Completable = Completable.defer {
        val data: CreateReservationData = sharedViewModel.reservationData.value!!
        val range = timeSelection.value!!
        val guestSelection = guestCountSelection.value!!
        locationsManager.fetchLocationOpenReservationSlots(data.discoverId, range.start, range.end, guestSelection.selected!!)
            .filter { timeSelection.value === range && guestCountSelection.value === guestSelection }
            .flatMapCompletable { update(openSlots, it) }
            .compose(showLoadingIndicator())
    }

    /** The days to choose from: from the first day a reservation made now can start on, [MAXIMUM_DAYS_AHEAD] days on. */
    class DateSelectionRange(start: LocalDate, end: LocalDate, selected: LocalDate?) : SelectionRange<LocalDate>(start, end, selected)

    /** The starts (ms) a reservation can have on the chosen day, and the start chosen. */
    class TimeSelectionRange(start: Long, end: Long, selected: Long?) : SelectionRange<Long>(start, end, selected)

    companion object {
        const val DEFAULT_GUEST_COUNT = 2
        const val MAXIMUM_DAYS_AHEAD = 90L
        private val DEFAULT_MINIMUM_LEAD_DURATION = TimeUnit.HOURS.toMillis(1)

        /** A reservation made now starts at least the venue's lead duration and a minute from now. */
        fun getEarliestStart(config: ReservationConfig): Long {
            return TimeUtil.currentMillis + (config.minimumLeadDuration ?: DEFAULT_MINIMUM_LEAD_DURATION) + TimeUnit.MINUTES.toMillis(1)
        }

        fun createDateSelectionRange(config: ReservationConfig, selected: LocalDate?): DateSelectionRange {
            val start = toLocalDate(getEarliestStart(config))
            val end = toLocalDate(TimeUtil.currentMillis).plusDays(MAXIMUM_DAYS_AHEAD)
            return DateSelectionRange(start, end, selected?.takeIf { it in start..end } ?: start)
        }

        /** From the day's start, or the earliest start if later, to the day's end. */
        fun createTimeSelectionRange(config: ReservationConfig, date: LocalDate, selected: Long?): TimeSelectionRange {
            val zone = ZoneId.systemDefault()
            val start = maxOf(date.atStartOfDay(zone).toInstant().toEpochMilli(), getEarliestStart(config))
            val end = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1
            return TimeSelectionRange(start, end, selected?.takeIf { it in start..end })
        }

        private fun toLocalDate(timestamp: Long): LocalDate = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
    }
}
