package de.evvenia.luca.ui.base.bottomsheetflow

import android.app.Application
import de.evvenia.luca.ui.BaseViewModel

/**
 * The view model of a page of a flow; the flow's own view model is its [sharedViewModel], set by
 * the page before the view model starts.
 */
abstract class BaseFlowChildViewModel<T : BaseFlowViewModel>(application: Application) : BaseViewModel(application) {

    lateinit var sharedViewModel: T
}
