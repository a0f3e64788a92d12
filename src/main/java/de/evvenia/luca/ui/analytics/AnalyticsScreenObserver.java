/*
 * Forwards observed values, together with a fragment captured at construction, to one of three
 * handlers: a screen-view tracker or a view-state handler on one of two fragments. Each branch
 * casts the target to the type its handler expects. The fragment is passed either as a plain
 * Fragment or cast to a concrete fragment class, so the target and fragment supplied must both fit
 * the ordinal.
 */
package de.evvenia.luca.ui.analytics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import de.evvenia.luca.databinding.BottomSheetPayReceiptBinding;
import de.evvenia.luca.databinding.FragmentFeaturedLocationsDetailsBinding;
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsFragment;
import de.evvenia.luca.ui.discover.featuredLocations.details.FeaturedLocationDetailsViewModel;
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptBottomSheetFragment;
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel;

// Forwards observed values together with the fragment to the handler selected by the ordinal.
public final class AnalyticsScreenObserver implements Observer<Object> {

    /**
     * Passed to every handler. Branch 1 and the default branch narrow it to a specific fragment
     * class.
     */
    public final Fragment fragment;

    public final Object target;
    public final int ordinal;

    public AnalyticsScreenObserver(Object target, Fragment fragment, int ordinal) {
        this.ordinal = ordinal;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (ordinal) {
            case 0 -> {
                // Here the observed value itself is a LifecycleOwner, handed on together with the
                // tracker and the fragment.
                CanTrackScreenView canTrackScreenView = (CanTrackScreenView) target;
                ScreenViewTracking.onValueChanged(canTrackScreenView, fragment, (LifecycleOwner) o);
            }
            case 1 -> {
                FragmentFeaturedLocationsDetailsBinding b = (FragmentFeaturedLocationsDetailsBinding) target;
                FeaturedLocationDetailsFragment.onViewStateChanged(b, (FeaturedLocationDetailsFragment) fragment, (FeaturedLocationDetailsViewModel.ViewState) o);
            }
            // Ordinal 2 and any unmatched value come here, expecting a
            // PaymentReceiptBottomSheetFragment.
            default -> {
                BottomSheetPayReceiptBinding b1 = (BottomSheetPayReceiptBinding) target;
                PaymentReceiptBottomSheetFragment.onViewStateChanged(b1, (PaymentReceiptBottomSheetFragment) fragment, (PaymentReceiptViewModel.ViewState) o);
            }
        }
    }
}
