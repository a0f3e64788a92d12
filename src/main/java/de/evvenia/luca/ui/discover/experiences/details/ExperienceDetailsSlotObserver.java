/*
 * Routes observed values to three handlers, passing the two objects captured at construction along
 * with the value. For ordinal 0, target is the experience details fragment and extra its binding.
 * For the other branches, target is a binding and extra the matching fragment, so callers must
 * order the two per branch. A wrong pairing surfaces as a ClassCastException only when the first
 * value arrives.
 */
package de.evvenia.luca.ui.discover.experiences.details;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetReservationCreationDetailsBinding;
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding;
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding;
import de.evvenia.luca.discovery.DiscoveryGroupData;
import de.evvenia.luca.experiences.ExperienceSlotData;
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;

import java.util.List;

// Forwards observed values to the handler selected by the ordinal.
public final class ExperienceDetailsSlotObserver implements Observer<Object> {

    public final int ordinal;
    public final Object target;
    public final Object extra;

    public ExperienceDetailsSlotObserver(int ordinal, Object target, Object extra) {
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
                // The value is a single ExperienceSlotData, and the handler takes the fragment
                // before the binding.
                ExperienceDetailsFragment.onSlotChanged(f, b, (ExperienceSlotData) o);
            }
            case 1 -> {
                BottomSheetReservationCreationDetailsBinding b1 = (BottomSheetReservationCreationDetailsBinding) target;
                ReservationCreationDetailsFragment f1 = (ReservationCreationDetailsFragment) extra;
                // The value must be a DiscoveryGroupData, passed after the binding and fragment.
                ReservationCreationDetailsFragment.onDiscoveryGroupChanged(b1, f1, (DiscoveryGroupData) o);
            }
            // Any ordinal other than 0 or 1 comes here, expecting a raw List whose element type
            // the cast does not check.
            default -> {
                FragmentReservationDetailsSelectionBinding b2 = (FragmentReservationDetailsSelectionBinding) target;
                ReservationCreationSlotSelectionFragment f2 = (ReservationCreationSlotSelectionFragment) extra;
                ReservationCreationSlotSelectionFragment.onListChanged(b2, f2, (List) o);
            }
        }
    }
}
