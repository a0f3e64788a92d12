/*
 * Binds the views of the season greeting bottom sheet layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and then delegates to
 * bind, which resolves each child by id and fails fast on the first one that is absent. On success
 * bind hands all of them to the private constructor, and getRoot returns the inflated
 * ConstraintLayout.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetSeasonGreetingBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind stores this same object in expiringPointsBottomSheetRootView
     * as well.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final LottieAnimationView bottomSheetHeaderImageView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final TextView bottomSheetTitleTextView;

    /**
     * Not looked up by id: bind casts the root view itself into this field.
     */
    public final ConstraintLayout expiringPointsBottomSheetRootView;

    private BottomSheetSeasonGreetingBinding(ConstraintLayout rootView,
            TextView bottomSheetContentTextView, LottieAnimationView bottomSheetHeaderImageView,
            MaterialButton bottomSheetPrimaryActionButton, TextView bottomSheetTitleTextView,
            ConstraintLayout expiringPointsBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.expiringPointsBottomSheetRootView = expiringPointsBottomSheetRootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSeasonGreetingBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is never
        // attached; the caller must add getRoot somewhere.
        return inflate(inflater, null, false);
    }

    public static BottomSheetSeasonGreetingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the call returns the layout
        // root rather than the parent, which is what bind needs; attaching then happens by hand
        // below.
        View root = inflater.inflate(R.layout.bottom_sheet_season_greeting, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, so callers must supply the
            // parent whenever they ask for attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetSeasonGreetingBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it still names the view that failed;
        // with both the content and title views absent, the content id is reported because it is
        // checked first.
        int id;
        missingId: {
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderImageView;
            LottieAnimationView bottomSheetHeaderImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // This is a cast, not a lookup: the root itself fills this field, and a root that is
            // not a ConstraintLayout fails with ClassCastException here.
            ConstraintLayout expiringPointsBottomSheetRootView = (ConstraintLayout) rootView;

            return new BottomSheetSeasonGreetingBinding((ConstraintLayout) rootView, bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView, expiringPointsBottomSheetRootView);
        }
        // Reached only through a break; the failing lookup id becomes its full resource name for
        // the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
