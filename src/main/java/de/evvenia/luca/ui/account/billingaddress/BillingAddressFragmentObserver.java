/*
 * Routes each observed value to one of four handlers that need both a view binding and its owning
 * fragment. The fragment is held as a plain Fragment so that full screens such as
 * VenueDetailsFragment fit alongside bottom sheets. The id chosen at construction fixes the
 * handler, and each onChanged call only casts the three values and forwards them. Value types
 * differ by handler: a Boolean for id 0 and the default branch, a Long for id 1 and MembershipData
 * for id 2.
 */
package de.evvenia.luca.ui.account.billingaddress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import de.evvenia.luca.consumer.MembershipData;
import de.evvenia.luca.databinding.BottomSheetBillingAddressBinding;
import de.evvenia.luca.databinding.BottomSheetMagicLinkRequestBinding;
import de.evvenia.luca.databinding.BottomSheetMembershipDetailsBinding;
import de.evvenia.luca.databinding.FragmentVenueDetailsBinding;
import de.evvenia.luca.ui.magiclink.MagicLinkBottomSheetFragment;
import de.evvenia.luca.ui.myluca.memberships.details.MembershipDetailsBottomSheetFragment;
import de.evvenia.luca.ui.venue.VenueDetailsFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Forwards each observed value, together with a binding and its fragment, to the handler selected by
 * {@code classId}.
 */
public final class BillingAddressFragmentObserver implements Observer<Object> {
    public final int classId;
    public final ViewBinding binding;
    /**
     * Each case casts this to the concrete fragment class its handler takes.
     */
    public final Fragment fragment;

    public BillingAddressFragmentObserver(ViewBinding binding, Fragment fragment, int classId) {
        this.classId = classId;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        ViewBinding binding = this.binding;
        switch (classId) {
            case 0:
                BillingAddressBottomSheetFragment.onButtonStateChanged((BottomSheetBillingAddressBinding) binding, (BillingAddressBottomSheetFragment) fragment, (Boolean) obj);
                return;
            // The value here must be a boxed Long; an Integer value fails the cast even when the
            // number fits.
            case 1:
                MagicLinkBottomSheetFragment.onTimeChanged((BottomSheetMagicLinkRequestBinding) binding, (MagicLinkBottomSheetFragment) fragment, (Long) obj);
                return;
            case 2:
                MembershipDetailsBottomSheetFragment.update((BottomSheetMembershipDetailsBinding) binding, (MembershipDetailsBottomSheetFragment) fragment, (MembershipData) obj);
                return;
            // Any id other than 0, 1 or 2 lands here and treats the binding as a
            // FragmentVenueDetailsBinding.
            default:
                VenueDetailsFragment.update((FragmentVenueDetailsBinding) binding, (VenueDetailsFragment) fragment, (Boolean) obj);
                return;
        }
    }
}
