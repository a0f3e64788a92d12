package de.evvenia.luca.ui.base.bottomsheetflow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dorrinor.DispatchAction
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.analytics.CanTrackScreenView

/**
 * A page of a flow, shown by the flow's [BaseFlowBottomSheetDialogFragment]. Its view model reaches
 * the flow's view model (of [sharedViewModelClass]) as its shared view model.
 */
abstract class BaseFlowChildFragment<ViewModelType : BaseFlowChildViewModel<SharedViewModelType>, SharedViewModelType : BaseFlowViewModel> :
    BaseFragment<ViewModelType>(), CanTrackScreenView {

    protected abstract val sharedViewModelClass: Class<SharedViewModelType>

    /** Reported when the page is shown. */
    abstract override val screenView: AnalyticsEvent.ScreenView

    lateinit var sharedViewModel: SharedViewModelType

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(requireParentFragment())[sharedViewModelClass]
        super.onCreate(savedInstanceState)
        DispatchAction(7, viewModel, this).run()
        initializeScreenViewTracking(this)
    }

    companion object {

        /** The page's view model reaches the flow's view model. */
        @JvmStatic
        fun <SharedViewModelType : BaseFlowViewModel> handleViewModel(
            viewModel: BaseFlowChildViewModel<SharedViewModelType>,
            fragment: BaseFlowChildFragment<*, SharedViewModelType>,
        ) {
            viewModel.sharedViewModel = fragment.sharedViewModel
        }
    }
}
