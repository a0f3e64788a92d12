/*
 * Shows the points history, with swipe-to-refresh. The static helpers receive the fragment as a
 * parameter and act on its binding. `onSwipeRefresh` rebinds the list and then stops the refresh
 * indicator through `onFlagChanged`. `update` maps a single `PointsHistoryViewModel.ViewState`
 * onto the visibility of the content, empty and retry groups and the indicator.
 */
package de.evvenia.luca.ui.myluca.points

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentPointsHistoryBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The consumer's points balance and history.
 */
class PointsHistoryFragment : Fragment(), HasViewBinding {

    /**
     * `onCreateView` returns this binding's root, so the binding must be usable from
     * `onCreateView` onwards.
     */
    override val binding: FragmentPointsHistoryBinding by ViewBindingDelegate(this, FragmentPointsHistoryBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(MultiplexedListener(this, 7))
    }

    companion object {

        /** The history shows again what it holds. */
        @JvmStatic
        fun onSwipeRefresh(fragment: PointsHistoryFragment) {
            // Rebinds all rows without loading new data; when no adapter is set nothing rebinds,
            // but the indicator is still turned off.
            fragment.binding.pointsHistoryList.adapter?.notifyDataSetChanged()
            onFlagChanged(fragment, false)
        }

        /** Shows whether the history is loading again. */
        @JvmStatic
        fun onFlagChanged(fragment: PointsHistoryFragment, isRefreshing: Boolean?) {
            // A null flag counts as not refreshing.
            fragment.binding.refreshLayout.isRefreshing = isRefreshing == true
        }

        @JvmStatic
        fun update(fragment: PointsHistoryFragment, viewState: PointsHistoryViewModel.ViewState) {
            val binding = fragment.binding
            // Each state shows at most one group. For example, ERROR shows only the retry layout
            // with the indicator off, while LOADING shows the indicator and no group.
            binding.refreshLayout.isRefreshing = viewState == PointsHistoryViewModel.ViewState.LOADING
            binding.contentGroup.isVisible = viewState == PointsHistoryViewModel.ViewState.CONTENT
            binding.emptyGroup.isVisible = viewState == PointsHistoryViewModel.ViewState.EMPTY
            binding.retryLayout.root.isVisible = viewState == PointsHistoryViewModel.ViewState.ERROR
        }
    }
}
