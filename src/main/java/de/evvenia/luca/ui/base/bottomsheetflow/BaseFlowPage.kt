package de.evvenia.luca.ui.base.bottomsheetflow

import androidx.fragment.app.Fragment

/**
 * A page of a flow shown in a [BaseFlowBottomSheetDialogFragment].
 */
interface BaseFlowPage {

    /** Whether the user may go back from this page to the one before. */
    val canNavigateBack: Boolean

    fun createFragment(): Fragment
}
