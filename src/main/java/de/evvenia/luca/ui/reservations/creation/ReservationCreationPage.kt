/*
 * Each page holds a constructor reference and says whether it allows going back; only DetailsPage
 * sets canNavigateBack to true.
 */
package de.evvenia.luca.ui.reservations.creation

import androidx.fragment.app.Fragment
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsFragment
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment

/**
 * The pages of making a reservation: guests and time, the guest's details, the reservation made.
 */
sealed class ReservationCreationPage(override val canNavigateBack: Boolean, private val fragment: () -> Fragment) : BaseFlowPage {

    /**
     * The fragment is never cached, so every call returns a new instance.
     */
    override fun createFragment(): Fragment = fragment()

    data object SlotSelectionPage : ReservationCreationPage(false, ::ReservationCreationSlotSelectionFragment)
    data object DetailsPage : ReservationCreationPage(true, ::ReservationCreationDetailsFragment)
    data object ResultPage : ReservationCreationPage(false, ::ReservationCreationResultFragment)
}
