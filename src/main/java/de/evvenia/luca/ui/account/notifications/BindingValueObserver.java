/*
 * Routes values from one androidx.lifecycle.Observer to thirteen static handler calls spread over
 * fragments, a base dialog fragment and a web app fragment. The constructor stores a target and an
 * ordinal. Each onChanged call casts the target to the type the selected branch needs, casts the
 * incoming value the same way and forwards both. Not every target is a fragment: several branches
 * expect a view binding, one a WebView and one a PaymentMethodView. The object handed in must
 * therefore match its ordinal's branch, or the cast fails on the first value.
 */
package de.evvenia.luca.ui.account.notifications;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetAccountDeleteBinding;
import de.evvenia.luca.databinding.BottomSheetPaySplitCustomAmountBinding;
import de.evvenia.luca.databinding.BottomSheetReservationCreationResultBinding;
import de.evvenia.luca.databinding.FragmentNotificationsBinding;
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding;
import de.evvenia.luca.payment.PaymentData;
import de.evvenia.luca.payment.points.PointsBalanceData;
import de.evvenia.luca.ui.account.profile.AccountDeletionBottomSheetFragment;
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment;
import de.evvenia.luca.ui.base.webview.BaseWebAppFragment;
import de.evvenia.luca.ui.compound.PaymentMethodView;
import de.evvenia.luca.ui.discover.featuredLocations.FeaturedLocationsFragment;
import de.evvenia.luca.ui.discover.featuredLocations.locationselection.LocationSelectionBottomSheetFragment;
import de.evvenia.luca.ui.instant.InstantAppFragment;
import de.evvenia.luca.ui.messages.MessagesFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment;
import de.evvenia.luca.ui.payment.children.PaymentEarnedPointsFragment;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountBottomSheetFragment;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment;
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment;

import java.util.List;
import java.util.Set;

// Forwards observed values to the handler selected by the ordinal.
public final class BindingValueObserver implements Observer<Object> {

    /**
     * Handed to the handler as its first argument. Its type varies per ordinal, e.g. a WebView for
     * ordinal 3 and a view binding for ordinal 0.
     */
    public final Object target;

    /**
     * 0 to 11 select explicit branches; any other value uses the default branch.
     */
    public final int ordinal;

    public BindingValueObserver(Object target, int ordinal) {
        this.ordinal = ordinal;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                FragmentNotificationsBinding b = (FragmentNotificationsBinding) target;
                NotificationsFragment.onBooleanChanged(b, (Boolean) o);
            }
            case 1 -> {
                BottomSheetAccountDeleteBinding b1 = (BottomSheetAccountDeleteBinding) target;
                AccountDeletionBottomSheetFragment.onBooleanChanged(b1, (Boolean) o);
            }
            case 2 -> {
                // The Set is cast raw, so its element type is not checked here; the handler
                // receives whatever the observed source emitted.
                BaseBottomSheetDialogFragment bottomSheetDialogFragment = (BaseBottomSheetDialogFragment) target;
                BaseBottomSheetDialogFragment.onSetChanged(bottomSheetDialogFragment, (Set) o);
            }
            case 3 -> {
                WebView webView1 = (WebView) target;
                BaseWebAppFragment.onStringChanged(webView1, (String) o);
            }
            case 4 -> {
                FeaturedLocationsFragment fragment = (FeaturedLocationsFragment) target;
                FeaturedLocationsFragment.onStringChanged(fragment, (String) o);
            }
            case 5 -> {
                LocationSelectionBottomSheetFragment f = (LocationSelectionBottomSheetFragment) target;
                LocationSelectionBottomSheetFragment.onBooleanChanged(f, (Boolean) o);
            }
            case 6 -> {
                InstantAppFragment f1 = (InstantAppFragment) target;
                InstantAppFragment.onPointsBalanceChanged(f1, (PointsBalanceData) o);
            }
            case 7 -> {
                MessagesFragment f2 = (MessagesFragment) target;
                // A raw List cast, which likewise leaves the element type unchecked.
                MessagesFragment.onListChanged(f2, (List) o);
            }
            case 8 -> {
                LayoutPaymentSuccessBinding b2 = (LayoutPaymentSuccessBinding) target;
                LocationPaymentResultFragment.onStringChanged(b2, (String) o);
            }
            case 9 -> {
                PaymentEarnedPointsFragment f3 = (PaymentEarnedPointsFragment) target;
                PaymentEarnedPointsFragment.onPaymentDataChanged(f3, (PaymentData) o);
            }
            case 10 -> {
                BottomSheetPaySplitCustomAmountBinding b3 = (BottomSheetPaySplitCustomAmountBinding) target;
                PaymentSplitCustomAmountBottomSheetFragment.onBooleanChanged(b3, (Boolean) o);
            }
            case 11 -> {
                // Ordinal 11 hands a PaymentMethodView, not a fragment or binding, to the deposit
                // handler.
                PaymentMethodView p = (PaymentMethodView) target;
                DepositPaymentProcessFragment.onBooleanChanged(p, (Boolean) o);
            }
            // Reached by ordinal 12 and by any ordinal not matched above.
            default -> {
                BottomSheetReservationCreationResultBinding b4 = (BottomSheetReservationCreationResultBinding) target;
                ReservationCreationResultFragment.onStringChanged(b4, (String) o);
            }
        }
    }
}
