/*
 * Single-target observer covering fourteen handlers across billing, feedback, notifications,
 * magic-link, marketing, payment, QR scanning and reservation screens. The creator passes the
 * object to act on and an id. onChanged switches on the id, casts target and value to that
 * handler's types, calls it and returns. The last branch differs from the rest: it feeds a
 * LifecycleOwner into a ViewBindingDelegate, so this observer also serves the view-binding
 * helpers, not only screen updates.
 */
package de.evvenia.luca.ui.account.billingaddress;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import de.evvenia.luca.databinding.BottomSheetBillingAddressBinding;
import de.evvenia.luca.databinding.BottomSheetFeedbackSuccessBinding;
import de.evvenia.luca.databinding.BottomSheetReservationCreationDetailsBinding;
import de.evvenia.luca.databinding.FragmentNotificationsBinding;
import de.evvenia.luca.databinding.LayoutPaymentSuccessBinding;
import de.evvenia.luca.ui.account.feedback.FeedbackBottomSheetFragment;
import de.evvenia.luca.ui.account.lucapay.LucaPayPreferencesFragment;
import de.evvenia.luca.ui.account.notifications.NotificationsFragment;
import de.evvenia.luca.ui.magiclink.MagicLinkBottomSheetFragment;
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel;
import de.evvenia.luca.ui.marketing.MarketingOptInBottomSheetFragment;
import de.evvenia.luca.ui.myluca.MyLucaFragment;
import de.evvenia.luca.ui.myluca.MyLucaViewModel;
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment;
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionBottomSheetFragment;
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleBottomSheetFragment;
import de.evvenia.luca.ui.qrcode.children.ScanQrCodeFragment;
import de.evvenia.luca.ui.reservations.creation.details.ReservationCreationDetailsFragment;
import de.evvenia.luca.ui.reservations.creation.guesttimeselection.ReservationCreationSlotSelectionFragment;
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate;
import de.evvenia.luca.ui.viewbinding.ViewBindingLifecycle;

import java.util.List;

/**
 * Forwards each observed value to the handler selected by {@code classId}.
 */
public final class BillingAddressObserver implements Observer<Object> {
    /**
     * Fixed routing key. Ids 0 to 12 have explicit cases, and any other value reaches the
     * ViewBindingLifecycle branch.
     */
    public final int classId;
    /**
     * Holds a fragment or a binding, depending on the id. For example, id 0 expects a
     * BottomSheetBillingAddressBinding, while id 2 expects the LucaPayPreferencesFragment itself.
     */
    public final Object target;

    public BillingAddressObserver(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // One handler runs per change because every case returns. A null value survives the casts
        // and is passed on as null.
        switch (this.classId) {
            case 0:
                BillingAddressBottomSheetFragment.onStateChanged((BottomSheetBillingAddressBinding) this.target, (Boolean) obj);
                return;
            case 1:
                FeedbackBottomSheetFragment.updateSuccessView((BottomSheetFeedbackSuccessBinding) this.target, (Boolean) obj);
                return;
            case 2:
                LucaPayPreferencesFragment.update((LucaPayPreferencesFragment) this.target, (Boolean) obj);
                return;
            case 3:
                NotificationsFragment.onNotificationsStateChanged((FragmentNotificationsBinding) this.target, (Boolean) obj);
                return;
            // Ids 4 and 6 carry nested ViewState types from their view models, so the value must
            // be of that nested type.
            case 4:
                MagicLinkBottomSheetFragment.onViewStateChanged((MagicLinkBottomSheetFragment) this.target, (MagicLinkViewModel.ViewState) obj);
                return;
            case 5:
                MarketingOptInBottomSheetFragment.update((MarketingOptInBottomSheetFragment) this.target, (Boolean) obj);
                return;
            case 6:
                MyLucaFragment.onViewStateChanged((MyLucaFragment) this.target, (MyLucaViewModel.ViewState) obj);
                return;
            // Ids 7 and 9 deliver String text; a non-String value such as an Integer throws
            // ClassCastException here.
            case 7:
                LocationPaymentResultFragment.onTextChanged((LayoutPaymentSuccessBinding) this.target, (String) obj);
                return;
            // Ids 8 and 12 pass raw Lists without checking the element types.
            case 8:
                PaymentMethodSelectionBottomSheetFragment.update((PaymentMethodSelectionBottomSheetFragment) this.target, (List) obj);
                return;
            case 9:
                PaymentRaffleBottomSheetFragment.onTextChanged((PaymentRaffleBottomSheetFragment) this.target, (String) obj);
                return;
            case 10:
                ScanQrCodeFragment.update((ScanQrCodeFragment) this.target, (Boolean) obj);
                return;
            case 11:
                ReservationCreationDetailsFragment.update((BottomSheetReservationCreationDetailsBinding) this.target, (Boolean) obj);
                return;
            case 12:
                ReservationCreationSlotSelectionFragment.onItemsChanged((ReservationCreationSlotSelectionFragment) this.target, (List) obj);
                return;
            default:
                // The target must be a ViewBindingDelegate and the value a LifecycleOwner. Nothing narrower
                // than Object is enforced when the observer is built.
                ViewBindingLifecycle.update((ViewBindingDelegate) this.target, (LifecycleOwner) obj);
                return;
        }
    }
}
