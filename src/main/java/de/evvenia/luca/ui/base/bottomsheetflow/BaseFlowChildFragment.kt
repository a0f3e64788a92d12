package de.evvenia.luca.ui.base.bottomsheetflow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.ui.BaseFragment

/**
 * A page of a flow, shown by the flow's [BaseFlowBottomSheetDialogFragment]. Its view model reaches
 * the flow's view model (of [sharedViewModelClass]) as its shared view model.
 */
abstract class BaseFlowChildFragment<ViewModelType : BaseFlowChildViewModel<SharedViewModelType>, SharedViewModelType : BaseFlowViewModel> :
    BaseFragment<ViewModelType>() {

    protected abstract val sharedViewModelClass: Class<SharedViewModelType>

    /** Reported when the page is shown. */
    abstract val screenView: AnalyticsEvent.ScreenView

    lateinit var sharedViewModel: SharedViewModelType

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(requireParentFragment())[sharedViewModelClass]
        super.onCreate(savedInstanceState)
        viewModel.sharedViewModel = sharedViewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel.lucaApplication.trackEvent(screenView)
    }
}
