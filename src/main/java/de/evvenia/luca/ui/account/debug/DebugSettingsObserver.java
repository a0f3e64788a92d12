/*
 * Routes each observed value to one of seven handlers that take two captured objects plus the
 * value. Argument order varies. Id 0 expects the fragment first and its binding second. Ids 1, 3,
 * 5 and 6 expect a binding first, and ids 2 and 4 expect a PaymentMethodView first; in all of
 * these the fragment comes second. The creator must pass first and second in the order the chosen
 * case casts them, or onChanged throws ClassCastException.
 */
package de.evvenia.luca.ui.account.debug;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetConsentBinding;
import de.evvenia.luca.databinding.BottomSheetOrderingOverviewBinding;
import de.evvenia.luca.databinding.FragmentDebugSettingsBinding;
import de.evvenia.luca.databinding.FragmentReservationDetailsSelectionBinding;
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding;
import de.evvenia.luca.ui.compound.PaymentMethodView;
import de.evvenia.luca.ui.consent.ConsentBottomSheetFragment;
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingConfirmationFragment;
import de.evvenia.luca.ui.ordering.OrderingDetailsBottomSheetFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment;
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;

import java.util.List;

import selection.SelectionRange;

/**
 * Forwards each observed value, together with two captured objects, to the handler selected by
 * {@code classId}.
 */
public final class DebugSettingsObserver implements Observer<Object> {
    public final int classId;
    public final Object first;
    public final Object second;

    public DebugSettingsObserver(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        Object second = this.second;
        Object first = this.first;
        // Each case returns after its single call. Ids outside 0 to 5 fall to the slot-selection
        // branch.
        switch (classId) {
            case 0:
                DebugSettingsFragment.onWhatIsNewDebugStatusChanged((DebugSettingsFragment) first, (FragmentDebugSettingsBinding) second, (DebugSettingsViewModel.WhatIsNewDebugStatus) obj);
                return;
            case 1:
                ConsentBottomSheetFragment.update((BottomSheetConsentBinding) first, (ConsentBottomSheetFragment) second, (String) obj);
                return;
            // Ids 2 and 4 both take a PaymentMethodView as the first argument but expect different
            // values: a single PaymentMethodSelectionItem for id 2 and a raw List for id 4.
            case 2:
                ExperienceBookingConfirmationFragment.update((PaymentMethodView) first, (ExperienceBookingConfirmationFragment) second, (PaymentMethodSelectionItem) obj);
                return;
            case 3:
                OrderingDetailsBottomSheetFragment.update((BottomSheetOrderingOverviewBinding) first, (OrderingDetailsBottomSheetFragment) second, (String) obj);
                return;
            case 4:
                LocationPaymentProcessFragment.onPaymentMethodsChanged((PaymentMethodView) first, (LocationPaymentProcessFragment) second, (List) obj);
                return;
            case 5:
                LocationPaymentResultFragment.onItemsChanged((LayoutPaymentSuccessBinding) first, (LocationPaymentResultFragment) second, (List) obj);
                return;
            // The value must be a SelectionRange from the imported selection package. This branch
            // also catches any unlisted id, such as 7.
            default:
                ReservationCreationSlotSelectionFragment.onSelectionRangeChanged((FragmentReservationDetailsSelectionBinding) first, (ReservationCreationSlotSelectionFragment) second, (SelectionRange) obj);
                return;
        }
    }
}
