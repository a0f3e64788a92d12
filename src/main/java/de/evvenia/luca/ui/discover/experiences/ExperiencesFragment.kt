/*
 * Shows a venue's experiences as pages of a ViewPager2, with the selected experience's name,
 * description and first open slots below them. Two ExperienceItemsAdapters drive this. The pager's
 * adapter holds the experiences, and the slot list's adapter is refilled from the current page on
 * every page change and every new experiences list. update is the single entry point for new data
 * from ExperiencesViewModel. A page tap and a slot tap both navigate to the details screen with
 * the experience and, for a slot, the slot itself.
 */
package de.evvenia.luca.ui.discover.experiences

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentExperiencesBinding
import de.evvenia.luca.databinding.ItemExperienceBinding
import de.evvenia.luca.databinding.ItemExperienceTimeslotBinding
import de.evvenia.luca.experiences.ExperienceData
import de.evvenia.luca.experiences.ExperienceSlotData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.GlideUtil

/**
 * The experiences of a venue, one page each, with the first open slots of the experience shown; a
 * page or a slot opens the experience's details, see [ExperiencesViewModel].
 */
class ExperiencesFragment : BaseFragment<ExperiencesViewModel>(), HasViewBinding {

    override val viewModelClass = ExperiencesViewModel::class.java
    override val binding: FragmentExperiencesBinding by ViewBindingDelegate(this, FragmentExperiencesBinding::inflate)

    /**
     * Created in onViewCreated; update and the page callback rely on them being set by then.
     */
    private lateinit var experiencesAdapter: ExperienceItemsAdapter<ExperienceData, ItemExperienceBinding>
    private lateinit var slotsAdapter: ExperienceItemsAdapter<ExperienceSlotData, ItemExperienceTimeslotBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glide = Glide.with(this)
        // Each page shows only the first image URL, or the placeholder when the list is empty.
        experiencesAdapter = ExperienceItemsAdapter(ItemExperienceBinding::inflate, { binding, experience ->
            showImage(binding.imageView, experience.imageUrls.firstOrNull(), glide)
        }, { showExperienceDetails(it, null) })
        // A slot tap opens the details of the experience on the current page, with that slot in
        // the arguments. With no current experience it does nothing.
        slotsAdapter = ExperienceItemsAdapter(ItemExperienceTimeslotBinding::inflate, { binding, slot -> ExperienceDetailsFragment.bindSlot(binding, slot) }) { slot ->
            currentExperience()?.let { showExperienceDetails(it, slot) }
        }
        binding.viewPager.adapter = experiencesAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping to another page swaps the details and slots shown below the pager.
            override fun onPageSelected(position: Int) = showCurrentExperience()
        })
        binding.timeSlotRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.timeSlotRecyclerView.adapter = slotsAdapter
        binding.timeSlotRecyclerView.setOnTouchListener(ExperiencesTouchListener())
        viewModel.locationName.observe(viewLifecycleOwner) { binding.titleTextView.text = getString(R.string.experiences_title, it) }
        viewModel.experiences.observe(viewLifecycleOwner) { update(this, it) }
    }

    /**
     * getOrNull returns null when the list is empty or the page index is out of range, for example
     * page 0 of an empty list.
     */
    private fun currentExperience(): ExperienceData? = experiencesAdapter.items.getOrNull(binding.viewPager.currentItem)

    /** The name, description and first open slots of the experience of the current page. */
    private fun showCurrentExperience() {
        val experience = currentExperience()
        binding.experienceDetailsContainer.isVisible = experience != null
        binding.nameTextView.text = experience?.title
        binding.descriptionTextView.text = experience?.shortDescription
        // An experience without slots, or no experience at all, gives an empty list, which shows
        // the empty view instead of the row.
        val slots = experience?.firstAvailablePremiumReservationSlots.orEmpty()
        slotsAdapter.submitList(slots)
        binding.timeSlotRecyclerView.isVisible = slots.isNotEmpty()
        binding.timeslotEmptyScrollView.isVisible = slots.isEmpty()
    }

    private fun showExperienceDetails(experience: ExperienceData, slot: ExperienceSlotData?) {
        // slot is null for a page tap, so the details screen then receives a null slot argument.
        findNavController().navigate(
            R.id.experienceDetailsFragment,
            bundleOf(ExperienceDetailsViewModel.ARGUMENT_EXPERIENCE to experience, ExperienceDetailsViewModel.ARGUMENT_SLOT to slot)
        )
    }

    companion object {

        /** Shows the venue's experiences, or that it has none. */
        @JvmStatic
        fun update(fragment: ExperiencesFragment, experiences: List<ExperienceData>) {
            // showCurrentExperience runs last, so the details reflect the pager's current page
            // once the new list is in place. This includes an empty list, in which case the
            // details hide.
            fragment.experiencesAdapter.submitList(experiences)
            fragment.binding.viewPager.isVisible = experiences.isNotEmpty()
            fragment.binding.emptyStateImageView.isVisible = experiences.isEmpty()
            fragment.binding.guideLayout.root.isVisible = experiences.isNotEmpty()
            fragment.showCurrentExperience()
        }

        /** The slots scroll sideways inside the screen: their touches are not taken by the screen. */
        @JvmStatic
        fun onViewTouched(view: View, motionEvent: MotionEvent): Boolean {
            // While a gesture is under way, meaning any action other than up or cancel, the parent
            // is asked not to intercept; up or cancel gives touches back to it.
            val isScrolling = motionEvent.actionMasked != MotionEvent.ACTION_UP && motionEvent.actionMasked != MotionEvent.ACTION_CANCEL
            view.parent?.requestDisallowInterceptTouchEvent(isScrolling)
            // Returning false leaves the event to the view's own handling, so the list still
            // scrolls.
            return false
        }

        /** An experience's image, or the placeholder without one. */
        fun showImage(imageView: ImageView, url: String?, glide: RequestManager) {
            if (url == null) imageView.setImageResource(R.drawable.icon_placeholder) else GlideUtil.loadImage(imageView, url, glide)
        }
    }
}
