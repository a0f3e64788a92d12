/*
 * Forwards observed values to five handlers, each taking a binding, a fragment and the value. The
 * constructor takes the ordinal first, then two objects whose roles depend on the branch. For
 * ordinal 0, target is the fragment and extra the binding; in every other branch, target is the
 * binding and extra the fragment. Callers must pass them in the order their branch expects,
 * because swapping them only fails at the cast once a value arrives.
 */
package de.evvenia.luca.ui.discover.experiences.details;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetPaySplitCustomAmountBinding;
import de.evvenia.luca.databinding.BottomSheetReservationCreationDetailsBinding;
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding;
import de.evvenia.luca.databinding.FragmentFeaturedLocationsBinding;
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding;
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountBottomSheetFragment;
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;

import java.util.List;

import selection.SelectionRange;

// Forwards observed values to the handler selected by the ordinal.
public final class ExperienceDetailsMultiObserver implements Observer<Object> {

    public final int ordinal;
    /**
     * A fragment for ordinal 0 and a view binding for every other ordinal.
     */
    public final Object target;
    /**
     * Holds whichever of fragment or binding target does not.
     */
    public final Object extra;

    public ExperienceDetailsMultiObserver(int ordinal, Object target, Object extra) {
        this.ordinal = ordinal;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                ExperienceDetailsFragment f = (ExperienceDetailsFragment) target;
                FragmentExperienceDetailsBinding b = (FragmentExperienceDetailsBinding) extra;
                // This handler takes the fragment before the binding, mirroring the target and
                // extra order of this branch.
                ExperienceDetailsFragment.onIntegerChanged(f, b, (Integer) o);
            }
            case 1 -> {
                FragmentFeaturedLocationsBinding b1 = (FragmentFeaturedLocationsBinding) target;
                FeaturedLocationsFragment f1 = (FeaturedLocationsFragment) extra;
                // The List is cast raw, so its element type is not checked here.
                FeaturedLocationsFragment.onListChanged(b1, f1, (List) o);
            }
            case 2 -> {
                BottomSheetPaySplitCustomAmountBinding b2 = (BottomSheetPaySplitCustomAmountBinding) target;
                PaymentSplitCustomAmountBottomSheetFragment f2 = (PaymentSplitCustomAmountBottomSheetFragment) extra;
                PaymentSplitCustomAmountBottomSheetFragment.onIntegerChanged(b2, f2, (Integer) o);
            }
            case 3 -> {
                BottomSheetReservationCreationDetailsBinding b3 = (BottomSheetReservationCreationDetailsBinding) target;
                ReservationCreationDetailsFragment f3 = (ReservationCreationDetailsFragment) extra;
                // Ordinal 3 carries a Long. A value of another boxed type, such as Integer, would
                // fail this cast.
                ReservationCreationDetailsFragment.onLongChanged(b3, f3, (Long) o);
            }
            // Ordinal 4 and every unmatched value reach the slot-selection range handler.
            default -> {
                FragmentReservationDetailsSelectionBinding b4 = (FragmentReservationDetailsSelectionBinding) target;
                ReservationCreationSlotSelectionFragment f4 = (ReservationCreationSlotSelectionFragment) extra;
                ReservationCreationSlotSelectionFragment.onSelectionRangeChanged(b4, f4, (SelectionRange) o);
            }
        }
    }
}
