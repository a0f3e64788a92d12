/*
 * Adapts one Observer to twelve screen handlers. The creator passes the object a handler acts on
 * and an integer id, and every onChanged call casts that object and the incoming value to the
 * handler's parameter types and calls it. Both fields are final, so an instance always routes to
 * the same handler. Ids 0 to 10 each have their own case; every other id, including negative ones,
 * falls through to the cancel-reservation handler.
 */
package de.evvenia.luca.ui.account.analytics;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetAccountDeleteBinding;
import de.evvenia.luca.databinding.BottomSheetFeedbackInputBinding;
import de.evvenia.luca.databinding.FragmentNotificationsBinding;
import de.evvenia.luca.discovery.opening.OpeningDays;
import de.evvenia.luca.ui.account.debug.DebugSettingsFragment;
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment;
import de.evvenia.luca.ui.account.notifications.NotificationsFragment;
import de.evvenia.luca.ui.account.profile.AccountDeletionBottomSheetFragment;
import de.evvenia.luca.ui.base.webview.BaseWebAppFragment;
import de.evvenia.luca.ui.discover.experiences.ExperiencesFragment;
import de.evvenia.luca.ui.instant.InstantAppFragment;
import de.evvenia.luca.ui.messages.MessagesFragment;
import de.evvenia.luca.ui.openinghours.OpeningHoursBottomSheetFragment;
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleBottomSheetFragment;
import de.evvenia.luca.ui.reservations.details.cancel.CancelReservationBottomSheetFragment;

import java.util.List;

/**
 * Forwards each observed value to the handler selected by {@code classId}.
 */
public final class AnalyticsFragmentObserver implements Observer<Object> {
    /**
     * Picks the handler. It is read on each change and never reassigned, so the routing of an
     * instance does not vary.
     */
    public final int classId;
    /**
     * The run-time type must match the cast in the chosen case, or onChanged throws
     * ClassCastException. For example, id 2 needs a BottomSheetFeedbackInputBinding, while id 0
     * needs the AnalyticsPreferencesFragment itself.
     */
    public final Object target;

    public AnalyticsFragmentObserver(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every case returns right after its call, so exactly one handler runs per change. A null
        // value passes the casts and reaches the handler as null.
        switch (this.classId) {
            case 0:
                AnalyticsPreferencesFragment.update((AnalyticsPreferencesFragment) this.target, (Boolean) obj);
                return;
            case 1:
                DebugSettingsFragment.onFlagChanged((DebugSettingsFragment) this.target, (Boolean) obj);
                return;
            case 2:
                FeedbackBottomSheetFragment.updateInputView((BottomSheetFeedbackInputBinding) this.target, (Boolean) obj);
                return;
            case 3:
                NotificationsFragment.onNotificationsFlagChanged((FragmentNotificationsBinding) this.target, (Boolean) obj);
                return;
            case 4:
                AccountDeletionBottomSheetFragment.update((BottomSheetAccountDeleteBinding) this.target, (Boolean) obj);
                return;
            case 5:
                BaseWebAppFragment.update((BaseWebAppFragment) this.target, (Boolean) obj);
                return;
            // Ids 6 and 8 pass the value as a raw List, so the element type is not checked here.
            case 6:
                ExperiencesFragment.update((ExperiencesFragment) this.target, (List) obj);
                return;
            case 7:
                InstantAppFragment.update((InstantAppFragment) this.target, (Boolean) obj);
                return;
            case 8:
                MessagesFragment.update((MessagesFragment) this.target, (List) obj);
                return;
            case 9:
                OpeningHoursBottomSheetFragment.update((OpeningHoursBottomSheetFragment) this.target, (OpeningDays) obj);
                return;
            case 10:
                PaymentRaffleBottomSheetFragment.onFlagChanged((PaymentRaffleBottomSheetFragment) this.target, (Boolean) obj);
                return;
            // Catch-all branch: id 11 and any unlisted id, such as 12 or -1, reach this handler. A
            // mistyped id therefore calls this handler or throws ClassCastException; it is not
            // ignored.
            default:
                CancelReservationBottomSheetFragment.update((CancelReservationBottomSheetFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
