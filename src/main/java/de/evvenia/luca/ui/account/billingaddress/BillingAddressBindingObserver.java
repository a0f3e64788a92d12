/*
 * Routes each observed value to one of three bottom-sheet handlers. It passes along the view
 * binding and the fragment captured at construction, so a handler can update views and reach its
 * fragment in one call. Id 0 handles the billing-address input state and id 1 the feedback success
 * state. Any other id treats the value as ReservationData.
 */
package de.evvenia.luca.ui.account.billingaddress;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetBillingAddressBinding;
import de.evvenia.luca.databinding.BottomSheetFeedbackSuccessBinding;
import de.evvenia.luca.databinding.BottomSheetReservationDetailsBinding;
import de.evvenia.luca.reservations.ReservationData;
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment;
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment;
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Forwards each observed value, together with a binding and its bottom sheet, to the handler selected by
 * {@code classId}.
 */
public final class BillingAddressBindingObserver implements Observer<Object> {
    public final int classId;
    /**
     * Held as the common ViewBinding type; each case casts it to the binding class its handler
     * expects. The creator therefore decides which binding, fragment and id belong together.
     */
    public final ViewBinding binding;
    public final BaseBottomSheetDialogFragment fragment;

    public BillingAddressBindingObserver(ViewBinding binding, BaseBottomSheetDialogFragment fragment, int classId) {
        this.classId = classId;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        BaseBottomSheetDialogFragment fragment = this.fragment;
        ViewBinding binding = this.binding;
        switch (classId) {
            case 0:
                BillingAddressBottomSheetFragment.onInputStateChanged((BottomSheetBillingAddressBinding) binding, (BillingAddressBottomSheetFragment) fragment, (Boolean) obj);
                return;
            case 1:
                FeedbackBottomSheetFragment.onSuccessStateChanged((BottomSheetFeedbackSuccessBinding) binding, (FeedbackBottomSheetFragment) fragment, (Boolean) obj);
                return;
            // Covers id 2 and every other id. The value must be ReservationData or null, or the
            // cast throws ClassCastException.
            default:
                ReservationDetailsBottomSheetFragment.onReservationChanged((BottomSheetReservationDetailsBinding) binding, (ReservationDetailsBottomSheetFragment) fragment, (ReservationData) obj);
                return;
        }
    }
}
