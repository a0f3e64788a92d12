/*
 * Adapts one androidx.lifecycle.Observer to ten static handlers, each on a different screen class.
 * A caller builds it with the object the chosen handler needs and an ordinal. Each onChanged call
 * then casts that object and the observed value to the types of the selected branch and passes
 * both on. Only the switch fixes which ordinal goes with which target type and value type, so a
 * mismatch shows up as a ClassCastException at the first emitted value, not at construction.
 */
package de.evvenia.luca.ui.account.feedback;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetReservationDetailsBinding;
import de.evvenia.luca.payment.PaymentData;
import de.evvenia.luca.reservations.ReservationData;
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsFragment;
import de.evvenia.luca.ui.account.profile.AccountFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment;
import de.evvenia.luca.ui.payment.revocation.PaymentRevocationFragment;
import de.evvenia.luca.ui.qrcode.standalone.QrCodeScannerBottomSheetFragment;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentResultFragment;
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment;
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultViewModel;
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment;
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsBottomSheetFragment;

// Forwards observed values to the handler selected by the ordinal.
public final class FragmentValueObserver implements Observer<Object> {

    /**
     * Passed to the handler as its first argument. Its runtime class must match the branch the
     * ordinal selects, e.g. a PaymentSettingsFragment for ordinal 1.
     */
    public final Object target;
    /**
     * 0 to 8 pick an explicit handler; every other value, negatives included, falls to the default
     * branch.
     */
    public final int ordinal;

    public FragmentValueObserver(Object target, int ordinal) {
        this.ordinal = ordinal;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                FeedbackBottomSheetFragment f = (FeedbackBottomSheetFragment) target;
                FeedbackBottomSheetFragment.onBooleanChanged(f, (Boolean) o);
            }
            case 1 -> {
                PaymentSettingsFragment f1 = (PaymentSettingsFragment) target;
                PaymentSettingsFragment.onBooleanChanged(f1, (Boolean) o);
            }
            case 2 -> {
                AccountFragment f2 = (AccountFragment) target;
                AccountFragment.onStringChanged(f2, (String) o);
            }
            case 3 -> {
                LocationPaymentProcessFragment f3 = (LocationPaymentProcessFragment) target;
                LocationPaymentProcessFragment.onStringChanged(f3, (String) o);
            }
            case 4 -> {
                PaymentRevocationFragment f4 = (PaymentRevocationFragment) target;
                PaymentRevocationFragment.onStringChanged(f4, (String) o);
            }
            case 5 -> {
                QrCodeScannerBottomSheetFragment f5 = (QrCodeScannerBottomSheetFragment) target;
                QrCodeScannerBottomSheetFragment.onBooleanChanged(f5, (Boolean) o);
            }
            case 6 -> {
                DepositPaymentResultFragment f6 = (DepositPaymentResultFragment) target;
                DepositPaymentResultFragment.onPaymentDataChanged(f6, (PaymentData) o);
            }
            case 7 -> {
                ReservationCreationResultFragment f7 = (ReservationCreationResultFragment) target;
                ReservationCreationResultFragment.onReservationEditDetailsChanged(f7,
                        (ReservationCreationResultViewModel.ReservationEditDetails) o);
            }
            // Unlike its neighbours, ordinal 8 expects a view binding rather than a fragment as
            // the target.
            case 8 -> {
                BottomSheetReservationDetailsBinding b = (BottomSheetReservationDetailsBinding) target;
                ReservationDetailsBottomSheetFragment.onReservationDataChanged(b, (ReservationData) o);
            }
            // Reached for ordinal 9 and for any number not matched above, so an unexpected ordinal
            // lands on the personal-details handler.
            default -> {
                EditReservationPersonalDetailsBottomSheetFragment f8 = (EditReservationPersonalDetailsBottomSheetFragment) target;
                EditReservationPersonalDetailsBottomSheetFragment.onPersonalDetailsChanged(f8, (ReservationData.PersonalDetails) o);
            }
        }
    }
}
