/*
 * Single-target observer that routes each value to one of ten handlers for debug settings,
 * feedback, content cards, messages, points history, payment history and reservation screens. The
 * creator supplies the object to act on and an id. onChanged casts both to the handler's parameter
 * types, calls it and returns. Ids 0 to 8 have their own case, and any other id, including
 * negatives, goes to the personal-details edit handler.
 */
package de.evvenia.luca.ui.account.debug;

import androidx.lifecycle.Observer;

import de.evvenia.luca.checkin.WifiConnectionData;
import de.evvenia.luca.databinding.BottomSheetReservationDetailsBinding;
import de.evvenia.luca.databinding.FragmentDebugSettingsBinding;
import de.evvenia.luca.databinding.LayoutReservationDepositFeeSuccessBinding;
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment;
import de.evvenia.luca.ui.contentcards.details.ContentCardDetailsBottomSheetFragment;
import de.evvenia.luca.ui.messages.MessageDetailFragment;
import de.evvenia.luca.ui.messages.MessageListItem;
import de.evvenia.luca.ui.myluca.MyLucaFragment;
import de.evvenia.luca.ui.myluca.points.PointsHistoryFragment;
import de.evvenia.luca.ui.myluca.points.PointsHistoryViewModel;
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentResultFragment;
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment;
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsBottomSheetFragment;

import java.util.List;

import n2.a2_2;

/**
 * Forwards each observed value to the handler selected by {@code classId}.
 */
public final class DebugSettingsFieldObserver implements Observer<Object> {
    public final int classId;
    /**
     * Either a fragment or a binding, depending on the id: id 0 needs a
     * FragmentDebugSettingsBinding, while id 1 needs the FeedbackBottomSheetFragment itself.
     */
    public final Object target;

    public DebugSettingsFieldObserver(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Exactly one handler runs per change. A null value passes any cast and reaches the
        // handler unchanged.
        switch (this.classId) {
            // Unlike most ids here, the value for id 0 is a WifiConnectionData, not a flag.
            case 0:
                DebugSettingsFragment.onWifiCredentialsChanged((FragmentDebugSettingsBinding) this.target, (WifiConnectionData) obj);
                return;
            case 1:
                FeedbackBottomSheetFragment.onFlagChanged((FeedbackBottomSheetFragment) this.target, (Boolean) obj);
                return;
            case 2:
                ContentCardDetailsBottomSheetFragment.update((ContentCardDetailsBottomSheetFragment) this.target, (Boolean) obj);
                return;
            case 3:
                MessageDetailFragment.update((MessageDetailFragment) this.target, (MessageListItem) obj);
                return;
            case 4:
                MyLucaFragment.onItemsChanged((MyLucaFragment) this.target, (List) obj);
                return;
            case 5:
                PointsHistoryFragment.update((PointsHistoryFragment) this.target, (PointsHistoryViewModel.ViewState) obj);
                return;
            // The value must be an instance of the imported a2_2 type; any other type throws
            // ClassCastException.
            case 6:
                PaymentHistoryFragment.update((PaymentHistoryFragment) this.target, (a2_2) obj);
                return;
            case 7:
                DepositPaymentResultFragment.onTextChanged((LayoutReservationDepositFeeSuccessBinding) this.target, (String) obj);
                return;
            case 8:
                ReservationDetailsBottomSheetFragment.onFlagChanged((BottomSheetReservationDetailsBinding) this.target, (Boolean) obj);
                return;
            // Catches id 9 and any unlisted id such as 10, and the value still goes through the
            // Boolean cast.
            default:
                EditReservationPersonalDetailsBottomSheetFragment.update((EditReservationPersonalDetailsBottomSheetFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
