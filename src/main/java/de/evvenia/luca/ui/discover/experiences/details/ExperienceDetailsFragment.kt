/*
 * Shows one experience and lets the user choose a date, a guest count and a slot before booking
 * it. onViewCreated builds four ExperienceItemsAdapters from an inflater, a bind function and a
 * tap callback, puts them on the image pager and three horizontal lists, wires the buttons, and
 * then observes the view model. The date, guest count and slot adapters send taps to the view
 * model. The companion's static functions take the fragment and its binding as arguments and push
 * new values into the adapters and views; the three selection lists are resubmitted with their
 * current items plus the chosen entry.
 */
package de.evvenia.luca.ui.discover.experiences.details

import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding
import de.evvenia.luca.databinding.ItemExperienceDateBinding
import de.evvenia.luca.databinding.ItemExperienceDetailImageBinding
import de.evvenia.luca.databinding.ItemExperienceDetailsGuestCountBinding
import de.evvenia.luca.databinding.ItemExperienceTimeslotBinding
import de.evvenia.luca.experiences.ExperienceData
import de.evvenia.luca.experiences.ExperienceSlotData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.discover.experiences.ExperienceItemsAdapter
import de.evvenia.luca.ui.discover.experiences.ExperiencesFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.toCurrencyAmountString
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * An experience with its images, description and venue, where a date, the number of guests and a
 * slot are chosen and booked, see [ExperienceDetailsViewModel].
 */
class ExperienceDetailsFragment : BaseFragment<ExperienceDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = ExperienceDetailsViewModel::class.java
    override val binding: FragmentExperienceDetailsBinding by ViewBindingDelegate(this, FragmentExperienceDetailsBinding::inflate)

    /**
     * Created in onViewCreated; the companion functions read these, so they must not run before
     * the view exists.
     */
    private lateinit var imagesAdapter: ExperienceItemsAdapter<String?, ItemExperienceDetailImageBinding>
    private lateinit var datesAdapter: ExperienceItemsAdapter<LocalDate, ItemExperienceDateBinding>
    private lateinit var guestCountsAdapter: ExperienceItemsAdapter<Int, ItemExperienceDetailsGuestCountBinding>
    private lateinit var slotsAdapter: ExperienceItemsAdapter<ExperienceSlotData, ItemExperienceTimeslotBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glide = Glide.with(this)
        // Image taps do nothing; each item is loaded through ExperiencesFragment.showImage with
        // the one Glide request manager made above.
        imagesAdapter = ExperienceItemsAdapter(ItemExperienceDetailImageBinding::inflate, { binding, url -> ExperiencesFragment.showImage(binding.imageView, url, glide) }, {})
        datesAdapter = ExperienceItemsAdapter(ItemExperienceDateBinding::inflate, { binding, date -> binding.dateTextView.text = date.format(DATE_FORMATTER) }, viewModel::onDateSelected)
        guestCountsAdapter = ExperienceItemsAdapter(ItemExperienceDetailsGuestCountBinding::inflate, { binding, count -> binding.personCountTextView.text = count.toString() }, viewModel::onGuestCountSelected)
        slotsAdapter = ExperienceItemsAdapter(ItemExperienceTimeslotBinding::inflate, ::bindSlot, viewModel::onSlotSelected)
        binding.imageSliderViewPager.adapter = imagesAdapter
        // The empty configuration leaves each tab without text or icon, so the tabs only mark
        // pages; showExperience hides them when there is at most one image.
        TabLayoutMediator(binding.indicatorTabLayout, binding.imageSliderViewPager) { _, _ -> }.attach()
        listOf(
            binding.dateSelectionRecyclerView to datesAdapter,
            binding.guestCountSelectionRecyclerView to guestCountsAdapter,
            binding.timeSelectionRecyclerView to slotsAdapter
        ).forEach { (recyclerView, adapter) ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }
        // The venue view gets the child fragment manager before its data arrives from the observer
        // below.
        binding.discoveryGroupInformationView.initialize(childFragmentManager)
        binding.backButton.setSafeOnClickListener { findNavController().navigateUp() }
        binding.longDescriptionButton.setSafeOnClickListener {
            // Toggles between three lines and no limit: any maxLines other than 3, the unlimited
            // one included, collapses to 3, and exactly 3 expands.
            binding.descriptionTextView.maxLines = if (binding.descriptionTextView.maxLines == COLLAPSED_DESCRIPTION_LINES) Int.MAX_VALUE else COLLAPSED_DESCRIPTION_LINES
        }
        binding.moreInformationCollapseIndicatorImageView.setSafeOnClickListener { viewModel.onMoreInformationToggled() }
        binding.moreInformationTextView.setSafeOnClickListener { viewModel.onMoreInformationToggled() }
        binding.bookExperienceButton.setSafeOnClickListener { viewModel.onBookClicked() }

        // Registered only after every adapter exists; LiveData delivers to viewLifecycleOwner
        // while that lifecycle is at least started and drops the observers when the view is
        // destroyed.
        viewModel.experience.observe(viewLifecycleOwner) { showExperience(this, it) }
        viewModel.discoveryGroupData.observe(viewLifecycleOwner) { binding.discoveryGroupInformationView.discoveryGroupData = it }
        viewModel.isMoreInformationExpanded.observe(viewLifecycleOwner, FragmentObserver(binding, 5))
        viewModel.dates.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 4))
        viewModel.selectedDate.observe(viewLifecycleOwner, ExperienceDetailsObserver(0, this, binding))
        viewModel.guestCounts.observe(viewLifecycleOwner) { guestCountsAdapter.submitList(it) }
        viewModel.selectedGuestCount.observe(viewLifecycleOwner, ExperienceDetailsMultiObserver(0, this, binding))
        viewModel.dateSlots.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(binding, this, 0))
        viewModel.selectedSlot.observe(viewLifecycleOwner, ExperienceDetailsSlotObserver(0, this, binding))
    }

    companion object {

        /**
         * Serves both as the collapsed size and as the test for being collapsed in the description
         * toggle.
         */
        private const val COLLAPSED_DESCRIPTION_LINES = 3
        /**
         * Abbreviated weekday, then day and month without leading zeros, each followed by a dot;
         * the weekday name follows the default locale.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE d.M.")

        /**
         * Gets the fragment as argument because a companion function has no instance; it can still
         * read the private imagesAdapter.
         */
        private fun showExperience(fragment: ExperienceDetailsFragment, experience: ExperienceData) {
            val binding = fragment.binding
            binding.experienceNameTextView.text = experience.title
            binding.locationNameTextView.text = experience.locationName
            binding.descriptionTextView.text = experience.longDescription
            // An experience without images still gets one item with a null URL, so the pager is
            // never empty.
            fragment.imagesAdapter.submitList(experience.imageUrls.ifEmpty { listOf(null) })
            // Indicator tabs appear only from two images on; one image or the null placeholder
            // shows none.
            binding.indicatorTabLayout.isVisible = experience.imageUrls.size > 1
        }

        /** Shows a slot: its date and time, for how many guests, and its price. */
        @JvmStatic
        fun bindSlot(binding: ItemExperienceTimeslotBinding, slot: ExperienceSlotData) {
            val context = binding.root.context
            // Date and time come from the same slot in two forms: the LocalDate of
            // startsAtDateTime formatted with DATE_FORMATTER, and startTimestamp through TimeUtil.
            binding.dateTimeTextView.text = context.getString(
                R.string.experiences_slot_date_time,
                slot.startsAtDateTime.toLocalDate().format(DATE_FORMATTER),
                TimeUtil.getReadableTime(context, slot.startTimestamp)
            )
            binding.personCountTextView.text = context.getString(R.string.experiences_slot_guests, slot.minimumGuestCount, slot.maximumGuestCount)
            // Any price not above zero, zero included, is shown as the free label instead of an
            // amount.
            binding.pricePerPersonTextView.text = if (slot.pricePerPerson > 0) {
                context.getString(R.string.experiences_slot_price, slot.pricePerPerson.toCurrencyAmountString())
            } else {
                context.getString(R.string.experiences_slot_free)
            }
        }

        /** The dates with open slots. */
        @JvmStatic
        fun onItemsChanged(fragment: ExperienceDetailsFragment, dates: List<LocalDate>) {
            fragment.datesAdapter.submitList(dates)
        }

        @JvmStatic
        fun onDateChanged(fragment: ExperienceDetailsFragment, binding: FragmentExperienceDetailsBinding, date: LocalDate) {
            // The items stay as they are; only the date passed with them changes, so no list is
            // fetched again.
            fragment.datesAdapter.submitList(fragment.datesAdapter.items, date)
            // indexOf gives -1 for a date not in the list; coerceAtLeast turns that into 0, so the
            // list then scrolls to its start instead of failing.
            binding.dateSelectionRecyclerView.scrollToPosition(fragment.datesAdapter.items.indexOf(date).coerceAtLeast(0))
        }

        /** The number of guests chosen. */
        @JvmStatic
        fun onIntegerChanged(fragment: ExperienceDetailsFragment, binding: FragmentExperienceDetailsBinding, guestCount: Int) {
            fragment.guestCountsAdapter.submitList(fragment.guestCountsAdapter.items, guestCount)
            // The count picks the plural form and also fills its placeholder, so 1 and 2 can read
            // differently.
            binding.guestCountSelectionTextView.text = fragment.resources.getQuantityString(R.plurals.experience_guest_count, guestCount, guestCount)
        }

        /** The slots of the chosen date with room for the chosen number of guests. */
        @JvmStatic
        fun onListChanged(binding: FragmentExperienceDetailsBinding, fragment: ExperienceDetailsFragment, slots: List<ExperienceSlotData>) {
            fragment.slotsAdapter.submitList(slots)
            // An empty list, for example when no slot of the date fits the guest count, changes
            // the heading to the no-slots text.
            binding.timeSelectionTextView.setText(if (slots.isEmpty()) R.string.experiences_no_slots else R.string.experiences_time)
        }

        @JvmStatic
        fun onSlotChanged(fragment: ExperienceDetailsFragment, binding: FragmentExperienceDetailsBinding, slot: ExperienceSlotData?) {
            fragment.slotsAdapter.submitList(fragment.slotsAdapter.items, slot)
            // Booking is possible only with a slot chosen; the view model sets null when a new
            // date or guest count drops the previous slot.
            binding.bookExperienceButton.isEnabled = slot != null
        }

        /** Shows or hides the venue's information. */
        @JvmStatic
        fun updateDetailsView(binding: FragmentExperienceDetailsBinding, isExpanded: Boolean?) {
            // A null flag is treated like false, hiding the view.
            binding.discoveryGroupInformationView.isVisible = isExpanded == true
            binding.moreInformationCollapseIndicatorImageView.rotation = if (isExpanded == true) 180f else 0f
        }
    }
}
