/*
 * Keeps the state of the experience details screen and turns the loaded slots into three linked
 * choices. processArguments stores the slot to preselect and the experience, then loads the
 * discovery group data for the experience's discover id; keepDataUpdated fetches the slots into
 * slots. onExperienceLoaded derives the dates and picks one, onDateSelected derives the guest
 * counts and picks one, and onGuestCountSelected derives the fitting slots, keeping the chosen
 * slot only if it is still among them. onBookClicked packs the choices into ExperienceBookingData
 * for the payment sheet.
 */
package de.evvenia.luca.ui.discover.experiences.details

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.experiences.ExperienceData
import de.evvenia.luca.experiences.ExperienceSlotData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.discover.experiences.payment.ExperiencePaymentFlowBottomSheetFragment
import de.evvenia.luca.util.retryWhenWithDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDate

/**
 * An experience (argument "experience") and its open slots: a date, then the number of guests,
 * then a slot of that date for that many guests are chosen, and the slot is booked. A slot given
 * as argument ("slot") is chosen at first if it is still open.
 */
class ExperienceDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val experiencesManager = lucaApplication.experiencesManager
    private val locationsManager = lucaApplication.locationsManager

    val experience = MutableLiveData<ExperienceData>()
    val discoveryGroupData = MutableLiveData<DiscoveryGroupData>()
    /**
     * The last loaded slots of the experience; every derived list below is computed from it.
     */
    private var slots: List<ExperienceSlotData> = emptyList()
    /**
     * Set from the argument and cleared after its first use in onExperienceLoaded.
     */
    private var slotToSelect: ExperienceSlotData? = null

    private val mutableDates = MutableLiveData<List<LocalDate>>()
    val dates: LiveData<List<LocalDate>> = mutableDates
    private val mutableSelectedDate = MutableLiveData<LocalDate>()
    val selectedDate: LiveData<LocalDate> = mutableSelectedDate
    private val mutableGuestCounts = MutableLiveData<List<Int>>()
    val guestCounts: LiveData<List<Int>> = mutableGuestCounts
    private val mutableSelectedGuestCount = MutableLiveData<Int>()
    val selectedGuestCount: LiveData<Int> = mutableSelectedGuestCount
    private val mutableDateSlots = MutableLiveData<List<ExperienceSlotData>>()
    val dateSlots: LiveData<List<ExperienceSlotData>> = mutableDateSlots
    private val mutableSelectedSlot = MutableLiveData<ExperienceSlotData?>()
    val selectedSlot: LiveData<ExperienceSlotData?> = mutableSelectedSlot
    val isMoreInformationExpanded = MutableLiveData(false)

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(Completable.mergeArray(experiencesManager.initialize(application), locationsManager.initialize(application)))
    }

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<ExperienceSlotData>(arguments, ARGUMENT_SLOT) { Completable.fromAction { slotToSelect = it } })
            .andThen(processArgument<ExperienceData>(arguments, ARGUMENT_EXPERIENCE, true) { experience ->
                update(this.experience, experience)
                    .andThen(invoke(updateDiscoveryGroupData(experience.discoverId), true))
            })
    }

    /** The open slots, loaded anew whenever the screen is shown. */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated().andThen(Completable.defer {
            // defer reads experience.value only when subscribed, so processArguments must have set
            // it by then; the !! throws otherwise.
            experiencesManager.fetchExperienceSlots(experience.value!!)
                .retryWhenWithDelay()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { slots = it }
                .ignoreElement()
                .doOnComplete(ConsumerDispatchAction(this, 6))
                .compose(showLoadingIndicator())
        })
    }

    private fun updateDiscoveryGroupData(discoverId: String): Completable {
        return locationsManager.fetchDiscoveryGroupData(discoverId).flatMapCompletable { update(discoveryGroupData, it) }
    }

    fun onDateSelected(date: LocalDate) {
        mutableSelectedDate.value = date
        val daySlots = slots.filter { it.startsAtDateTime.toLocalDate() == date }
        // The counts span from the smallest minimum to the largest maximum of the day's slots:
        // slots for 2 to 4 and 3 to 6 guests give 2, 3, 4, 5, 6. A day without slots gives no
        // counts.
        val guestCounts = if (daySlots.isEmpty()) emptyList() else (daySlots.minOf { it.minimumGuestCount }..daySlots.maxOf { it.maximumGuestCount }).toList()
        mutableGuestCounts.value = guestCounts
        // The current count stays if the new day offers it, else the first offered count, else 0.
        // selectedDate is set above first because onGuestCountSelected reads it.
        onGuestCountSelected(selectedGuestCount.value?.takeIf { it in guestCounts } ?: guestCounts.firstOrNull() ?: 0)
    }

    /** Only the slots of the date with room for this many guests remain to be chosen. */
    fun onGuestCountSelected(guestCount: Int) {
        mutableSelectedGuestCount.value = guestCount
        val date = selectedDate.value
        // With slots for 2 to 4 and 3 to 6 guests, a count of 5 keeps only the second.
        val dateSlots = slots.filter { it.startsAtDateTime.toLocalDate() == date && guestCount in it.minimumGuestCount..it.maximumGuestCount }
        mutableDateSlots.value = dateSlots
        // The chosen slot survives only if a slot with its id is still listed; otherwise null is
        // set.
        mutableSelectedSlot.value = dateSlots.firstOrNull { it.id == selectedSlot.value?.id }
    }

    fun onSlotSelected(slot: ExperienceSlotData) {
        mutableSelectedSlot.value = slot
    }

    fun onMoreInformationToggled() {
        // Null counts as collapsed, so the first toggle from null expands.
        isMoreInformationExpanded.value = isMoreInformationExpanded.value != true
    }

    /** Books the chosen slot for the chosen number of guests, in the booking flow. */
    fun onBookClicked() {
        // Experience, slot and guest count must all be set; if any is missing, nothing happens.
        val experience = experience.value ?: return
        val slot = selectedSlot.value ?: return
        val bookingData = ExperienceBookingData(
            slotId = slot.id,
            experienceId = experience.id,
            timestamp = slot.startTimestamp,
            guestCount = selectedGuestCount.value ?: return,
            pricePerPerson = slot.pricePerPerson,
            locationName = experience.locationName,
            discoverId = experience.discoverId,
            requireConfirmation = experience.requireConfirmation,
        )
        navigateFromNavigationController(
            R.id.experiencePaymentFlowBottomSheetFragment,
            bundleOf(ExperiencePaymentFlowBottomSheetFragment.ARGUMENT_EXPERIENCE_DATA to bookingData)
        )
    }

    companion object {
        const val ARGUMENT_EXPERIENCE = "experience"
        const val ARGUMENT_SLOT = "slot"

        /**
         * The slots are loaded: their dates can be chosen, and the slot given as argument, else the
         * date chosen before or the first one, is chosen.
         */
        @JvmStatic
        fun onExperienceLoaded(viewModel: ExperienceDetailsViewModel) {
            val dates = viewModel.slots.map { it.startsAtDateTime.toLocalDate() }.distinct()
            viewModel.mutableDates.value = dates
            // The argument slot is looked up by id in the fresh list, so a slot no longer offered
            // is ignored and the loaded copy is used.
            val slotToSelect = viewModel.slotToSelect?.let { slot -> viewModel.slots.firstOrNull { it.id == slot.id } }
            // Cleared so that later reloads keep the user's own choices instead of returning to
            // it.
            viewModel.slotToSelect = null
            if (slotToSelect != null) {
                viewModel.onDateSelected(slotToSelect.startsAtDateTime.toLocalDate())
                // The current count is kept if this slot fits it, else the slot's minimum;
                // selecting the slot last keeps onGuestCountSelected from clearing it.
                viewModel.onGuestCountSelected(viewModel.selectedGuestCount.value?.takeIf { it in slotToSelect.minimumGuestCount..slotToSelect.maximumGuestCount } ?: slotToSelect.minimumGuestCount)
                viewModel.onSlotSelected(slotToSelect)
            } else {
                // The previous date stays if it still has slots, else the first date; with no
                // slots at all, today is chosen, which yields no counts and no slots.
                viewModel.onDateSelected(viewModel.selectedDate.value?.takeIf { it in dates } ?: dates.firstOrNull() ?: LocalDate.now())
            }
        }
    }
}
