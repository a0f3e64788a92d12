package de.evvenia.luca.ui.myluca.points

/**
 * The consumer's points history: its states.
 */
class PointsHistoryViewModel {

    enum class ViewState {
        LOADING,
        EMPTY,
        CONTENT,
        ERROR
    }
}
