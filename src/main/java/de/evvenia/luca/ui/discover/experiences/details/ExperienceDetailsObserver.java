/*
 * Dispatches observed values to three handlers, each receiving the two objects captured at
 * construction plus the value. Target and extra swap roles by branch. Ordinal 0 expects target to
 * be the experience details fragment and extra its binding. The remaining branches expect a
 * binding in target and the matching fragment in extra.
 */
package de.evvenia.luca.ui.discover.experiences.details;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetDepositPaymentProcessBinding;
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding;
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionViewModel;

import java.time.LocalDate;

// Forwards observed values to the handler selected by the ordinal.
public final class ExperienceDetailsObserver implements Observer<Object> {

    public final int ordinal;
    public final Object target;
    public final Object extra;

    public ExperienceDetailsObserver(int ordinal, Object target, Object extra) {
        this.ordinal = ordinal;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                ExperienceDetailsFragment f = (ExperienceDetailsFragment) target;
                FragmentExperienceDetailsBinding b1 = (FragmentExperienceDetailsBinding) extra;
                // The observed value must be a java.time.LocalDate, or the cast throws.
                ExperienceDetailsFragment.onDateChanged(f, b1, (LocalDate) o);
            }
            case 1 -> {
                BottomSheetDepositPaymentProcessBinding b2 = (BottomSheetDepositPaymentProcessBinding) target;
                DepositPaymentProcessFragment f1 = (DepositPaymentProcessFragment) extra;
                // The observed value is cast to Integer; a Long or other boxed type would fail
                // here.
                DepositPaymentProcessFragment.onIntegerChanged(b2, f1, (Integer) o);
            }
            // Any ordinal other than 0 or 1 reaches the date-range handler.
            default -> {
                FragmentReservationDetailsSelectionBinding b = (FragmentReservationDetailsSelectionBinding) target;
                ReservationCreationSlotSelectionFragment f2 = (ReservationCreationSlotSelectionFragment) extra;
                ReservationCreationSlotSelectionFragment.onDateSelectionRangeChanged(b, f2,
                        (ReservationCreationSlotSelectionViewModel.DateSelectionRange) o);
            }
        }
    }
}
