/*
 * Hosts a flow's pages in a pager the user cannot swipe. The view model's page list and current
 * index decide which pages exist and which one shows. Whenever either changes, the adapter is
 * given the pages up to the current index. The header's back and cancel buttons only call the view
 * model, which moves the index or ends the flow.
 */
package de.evvenia.luca.ui.base.bottomsheetflow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.evvenia.luca.databinding.BottomSheetFlowBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A bottom sheet that shows the pages of a flow one after the other. Only the pages up to the
 * current one exist, so a page starts its work once it is reached.
 */
abstract class BaseFlowBottomSheetDialogFragment<ViewModelType : BaseFlowViewModel> : BaseBottomSheetDialogFragment<ViewModelType>(), HasViewBinding {

    override val binding: BottomSheetFlowBinding by ViewBindingDelegate(this, BottomSheetFlowBinding::inflate)

    private lateinit var pagesAdapter: PagesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        pagesAdapter = PagesAdapter()
        // Swiping is off, so pages change only through the view model's index.
        binding.flowViewPager.isUserInputEnabled = false
        binding.flowViewPager.adapter = pagesAdapter
        binding.bottomSheetHeaderBackButton.setOnClickListener { viewModel.navigateToPrevious() }
        binding.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onFinishFlow() }
        viewModel.onPagesUpdated.observe(viewLifecycleOwner) { showPages() }
        viewModel.currentPageIndex.observe(viewLifecycleOwner) { showPages() }
    }

    private fun showPages() {
        val index = viewModel.currentPageIndex.value ?: 0
        // Only the pages up to the current one are passed. At index 2 of five pages, the first
        // three exist and the last two are not created yet.
        pagesAdapter.update(viewModel.pages.take(index + 1))
        // Jumps to the page without a scroll animation.
        binding.flowViewPager.setCurrentItem(index, false)
        binding.bottomSheetHeaderBackButton.isVisible = viewModel.canNavigateBack()
    }

    /** The pages shown; a page shown anew (after going back) gets a new id, so it starts afresh. */
    private inner class PagesAdapter : FragmentStateAdapter(this@BaseFlowBottomSheetDialogFragment) {

        private var shownPages: List<Pair<BaseFlowPage, Long>> = emptyList()
        private var nextItemId = 0L

        fun update(pages: List<BaseFlowPage>) {
            // Keeps the longest run of leading pages that match between the shown and new lists.
            // Those pages keep their ids, so their fragments stay alive.
            val keptPages = shownPages.zip(pages).takeWhile { (shownPage, page) -> shownPage.first == page }.map { it.first }
            // Nothing changed: the matching run covers both lists, so the pager is left untouched.
            if (keptPages.size == pages.size && keptPages.size == shownPages.size) return
            // New pages after the kept run get fresh ids. For example, shown [A#0, B#1, C#2] and
            // new [A, B] give [A#0, B#1]. Moving on to [A, B, C] then gives C the id 3, so it gets
            // a new fragment.
            shownPages = keptPages + pages.drop(keptPages.size).map { it to nextItemId++ }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = shownPages.size

        /**
         * Ids are stable per shown page, and containsItem must agree with them so fragments of
         * dropped pages are removed.
         */
        override fun getItemId(position: Int): Long = shownPages[position].second

        override fun containsItem(itemId: Long): Boolean = shownPages.any { it.second == itemId }

        override fun createFragment(position: Int): Fragment = shownPages[position].first.createFragment()
    }
}
