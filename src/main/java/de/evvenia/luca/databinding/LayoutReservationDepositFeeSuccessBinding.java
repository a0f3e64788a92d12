/*
 * Gives typed access to the views of the layout_reservation_deposit_fee_success layout. Either
 * inflate overload builds the view tree from that layout and hands it to bind. bind looks up seven
 * child views by id and, when all are found, wraps them in an immutable binding; otherwise it
 * throws, naming the first missing id. The layout's root must be a ConstraintLayout, because bind
 * casts it and exposes it both through getRoot and through reservationDepositFeeSuccessRootView. A
 * binding holds no state beyond the view references captured at bind time.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the views it found when it was created.
 */
public final class LayoutReservationDepositFeeSuccessBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView bottomSheetHeaderImageView;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    @NonNull
    public final TextView paymentCodeLabelTextView;

    @NonNull
    public final TextView paymentCodeTextView;

    @NonNull
    public final MaterialButton primaryActionButton;

    /**
     * Filled with the layout root itself rather than by an id lookup, so it can never be reported
     * missing. It is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout reservationDepositFeeSuccessRootView;

    @NonNull
    public final TextView totalFeeAmountTextView;

    @NonNull
    public final TextView totalFeeLabelTextView;

    /**
     * Stores the arguments unchanged; bind has already checked each looked-up view for null before
     * calling.
     */
    private LayoutReservationDepositFeeSuccessBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull LottieAnimationView bottomSheetHeaderImageView, @NonNull TextView bottomSheetTitleTextView,
                                                      @NonNull TextView paymentCodeLabelTextView, @NonNull TextView paymentCodeTextView,
                                                      @NonNull MaterialButton primaryActionButton,
                                                      @NonNull ConstraintLayout reservationDepositFeeSuccessRootView,
                                                      @NonNull TextView totalFeeAmountTextView, @NonNull TextView totalFeeLabelTextView) {
        this.rootView = rootView;
        this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.paymentCodeLabelTextView = paymentCodeLabelTextView;
        this.paymentCodeTextView = paymentCodeTextView;
        this.primaryActionButton = primaryActionButton;
        this.reservationDepositFeeSuccessRootView = reservationDepositFeeSuccessRootView;
        this.totalFeeAmountTextView = totalFeeAmountTextView;
        this.totalFeeLabelTextView = totalFeeLabelTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the new tree is left detached and gets no layout params from a container.
     */
    @NonNull
    public static LayoutReservationDepositFeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationDepositFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the layout's own root rather than the parent,
        // which bind needs. The parent only supplies layout params; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.layout_reservation_deposit_fee_success, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the tree is already in parent before bind runs, so a
        // missing view throws after it has been added.
        return bind(root);
    }

    @NonNull
    public static LayoutReservationDepositFeeSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The first lookup that returns null leaves this labeled block with break. Only the return
        // inside the block skips the throw after it, so the code after the block runs only for a
        // missing view.
        missingId:
        {
            id = R.id.bottomSheetHeaderImageView;
            // The lookups run in this fixed order, so the first gap is reported. For example, if
            // both the header and the title are found but paymentCodeLabelTextView is absent, id
            // still holds R.id.paymentCodeLabelTextView when the block is left.
            LottieAnimationView bottomSheetHeaderImageView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            id = R.id.paymentCodeLabelTextView;
            TextView paymentCodeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCodeLabelTextView == null) {
                break missingId;
            }

            id = R.id.paymentCodeTextView;
            TextView paymentCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCodeTextView == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionButton == null) {
                break missingId;
            }

            // This is a cast, not a lookup. It throws ClassCastException before the last two
            // lookups if the root is not a ConstraintLayout.
            ConstraintLayout reservationDepositFeeSuccessRootView = (ConstraintLayout) rootView;

            id = R.id.totalFeeAmountTextView;
            TextView totalFeeAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalFeeAmountTextView == null) {
                break missingId;
            }

            id = R.id.totalFeeLabelTextView;
            TextView totalFeeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalFeeLabelTextView == null) {
                break missingId;
            }

            return new LayoutReservationDepositFeeSuccessBinding((ConstraintLayout) rootView,
                    bottomSheetHeaderImageView, bottomSheetTitleTextView, paymentCodeLabelTextView,
                    paymentCodeTextView, primaryActionButton, reservationDepositFeeSuccessRootView,
                    totalFeeAmountTextView, totalFeeLabelTextView);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
