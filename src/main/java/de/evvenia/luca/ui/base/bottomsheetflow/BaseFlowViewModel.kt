package de.evvenia.luca.ui.base.bottomsheetflow

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel

/**
 * The view model of a flow: its pages, one after the other, and which one is shown. The pages'
 * own view models reach it as their shared view model.
 */
abstract class BaseFlowViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    val pages: MutableList<BaseFlowPage> = mutableListOf()
    val onPagesUpdated = MutableLiveData<ViewEvent<List<BaseFlowPage>>>()

    private val mutableCurrentPageIndex = MutableLiveData(0)
    val currentPageIndex: LiveData<Int> = mutableCurrentPageIndex

    val currentPage: BaseFlowPage?
        get() = pages.getOrNull(currentPageIndex.value ?: 0)

    /** Shows the next page; after the last one, the flow ends. */
    fun navigateToNext() {
        val nextIndex = (currentPageIndex.value ?: 0) + 1
        if (nextIndex < pages.size) updateAsSideEffect(mutableCurrentPageIndex, nextIndex) else onFinishFlow()
    }

    /** Whether the user may go back from the current page. */
    open fun canNavigateBack(): Boolean = (currentPageIndex.value ?: 0) > 0 && currentPage?.canNavigateBack == true

    fun navigateToPrevious() {
        if (canNavigateBack()) updateAsSideEffect(mutableCurrentPageIndex, (currentPageIndex.value ?: 0) - 1)
    }

    fun navigateToPage(page: BaseFlowPage) {
        val index = pages.indexOf(page)
        if (index >= 0) updateAsSideEffect(mutableCurrentPageIndex, index)
    }

    /** Replaces the pages after the given ones with [extraPages]. */
    fun setExtraPages(basePages: List<BaseFlowPage>, extraPages: List<BaseFlowPage>) {
        if (pages.isEmpty() || pages == basePages + extraPages) return
        pages.clear()
        pages.addAll(basePages + extraPages)
        updateAsSideEffect(onPagesUpdated, ViewEvent(pages.toList()))
    }

    open fun onFinishFlow() {
        dismissBottomSheet()
    }
}
