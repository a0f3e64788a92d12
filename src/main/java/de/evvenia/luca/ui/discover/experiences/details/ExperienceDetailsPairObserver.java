/*
 * Forwards observed values to six handlers on different screens, each taking a concrete binding,
 * the matching fragment and the value. Unlike its siblings, this constructor takes binding and
 * fragment first and the ordinal last, and it holds them as the base types ViewBinding and
 * Fragment. Each branch narrows both to the concrete classes its handler needs. A caller who pairs
 * an ordinal with the wrong binding or fragment only learns of it through a ClassCastException on
 * the first emitted value.
 */
package de.evvenia.luca.ui.discover.experiences.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetDepositPaymentProcessBinding;
import de.evvenia.luca.databinding.BottomSheetExpiringPointsBinding;
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding;
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding;
import de.evvenia.luca.databinding.FragmentReservationsBinding;
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding;
import de.evvenia.luca.payment.PaymentButtonType;
import de.evvenia.luca.payment.points.PointsBalanceData;
import de.evvenia.luca.ui.myluca.points.expiry.ExpiringPointsBottomSheetFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment;
import de.evvenia.luca.ui.reservations.ReservationsFragment;
import de.evvenia.luca.ui.reservations.ReservationsViewModel;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionViewModel;

import androidx.viewbinding.ViewBinding;

import java.util.List;

// Forwards observed values together with binding and fragment to the handler selected by the ordinal.
public final class ExperienceDetailsPairObserver implements Observer<Object> {

    /**
     * 0 to 4 pick explicit branches; any other value falls to the time-range handler.
     */
    public final int ordinal;

    /**
     * Declared as ViewBinding but cast to a concrete binding class in every branch, so
     * the instance must be that binding for the selected ordinal.
     */
    public final ViewBinding binding;

    /**
     * Held as Fragment and cast per branch, e.g. to ReservationsFragment for ordinal 3.
     */
    public final Fragment fragment;

    public ExperienceDetailsPairObserver(ViewBinding binding, Fragment fragment, int ordinal) {
        this.ordinal = ordinal;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                ExperienceDetailsFragment experienceDetailsFragment = (ExperienceDetailsFragment) fragment;
                FragmentExperienceDetailsBinding s = (FragmentExperienceDetailsBinding) binding;
                // The handler takes the binding first, then the fragment, then the raw List, whose
                // element type this cast does not check.
                ExperienceDetailsFragment.onListChanged(s, experienceDetailsFragment, (List) o);
            }
            case 1 -> {
                BottomSheetExpiringPointsBinding s1 = (BottomSheetExpiringPointsBinding) binding;
                ExpiringPointsBottomSheetFragment expiringPointsBottomSheetFragment = (ExpiringPointsBottomSheetFragment) fragment;
                ExpiringPointsBottomSheetFragment.onPointsBalanceChanged(s1, expiringPointsBottomSheetFragment, (PointsBalanceData) o);
            }
            case 2 -> {
                LayoutPaymentSuccessBinding s2 = (LayoutPaymentSuccessBinding) binding;
                LocationPaymentResultFragment locationPaymentResultFragment = (LocationPaymentResultFragment) fragment;
                // This calls the variant that also takes the fragment, separate from the
                // binding-only onStringChanged handler that also serves
                // LayoutPaymentSuccessBinding.
                LocationPaymentResultFragment.onStringChangedForFragment(s2, locationPaymentResultFragment, (String) o);
            }
            case 3 -> {
                FragmentReservationsBinding s3 = (FragmentReservationsBinding) binding;
                ReservationsFragment reservationsFragment = (ReservationsFragment) fragment;
                ReservationsFragment.onViewStateChanged(s3, reservationsFragment, (ReservationsViewModel.ViewState) o);
            }
            case 4 -> {
                BottomSheetDepositPaymentProcessBinding s4 = (BottomSheetDepositPaymentProcessBinding) binding;
                DepositPaymentProcessFragment depositPaymentProcessFragment = (DepositPaymentProcessFragment) fragment;
                // The observed value must be a PaymentButtonType.
                DepositPaymentProcessFragment.onPaymentButtonTypeChanged(s4, depositPaymentProcessFragment, (PaymentButtonType) o);
            }
            // Ordinal 5 and any unmatched value reach the time-range handler of the slot selection
            // screen.
            default -> {
                FragmentReservationDetailsSelectionBinding s5 = (FragmentReservationDetailsSelectionBinding) binding;
                ReservationCreationSlotSelectionFragment reservationCreationSlotSelectionFragment = (ReservationCreationSlotSelectionFragment) fragment;
                ReservationCreationSlotSelectionFragment.onTimeSelectionRangeChanged(s5, reservationCreationSlotSelectionFragment,
                        (ReservationCreationSlotSelectionViewModel.TimeSelectionRange) o);
            }
        }
    }
}
