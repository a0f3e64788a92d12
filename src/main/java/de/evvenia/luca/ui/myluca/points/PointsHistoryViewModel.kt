package de.evvenia.luca.ui.myluca.points

import androidx.lifecycle.MutableLiveData
/**
 * The consumer's points history: its states.
 */
class PointsHistoryViewModel {

    val viewState = MutableLiveData<ViewState>()

    enum class ViewState {
        LOADING,
        EMPTY,
        CONTENT,
        ERROR
    }

    companion object {

        /** Loading the history ended: its content shows. */
        @JvmStatic
        fun onActionCompleted(viewModel: PointsHistoryViewModel) {
            viewModel.viewState.postValue(ViewState.CONTENT)
        }
    }
}
