/*
 * Binds the activity_what_is_new layout: a ViewPager2 for pages, a SpringDotsIndicator for the
 * page position, and two buttons, one for next and one for skipping or going back. inflate creates
 * the layout from a LayoutInflater and passes the root to bind. bind resolves the four children by
 * id in order and builds the binding only when all are present, otherwise it throws naming the
 * first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWhatIsNewBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout only after all four lookups
     * succeed.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton nextButton;

    public final MaterialButton skipOrGoBackButton;

    public final SpringDotsIndicator whatIsNewPagesIndicator;

    public final ViewPager2 whatIsNewViewPager;

    private ActivityWhatIsNewBinding(ConstraintLayout rootView, MaterialButton nextButton,
                                     MaterialButton skipOrGoBackButton,
                                     SpringDotsIndicator whatIsNewPagesIndicator,
                                     ViewPager2 whatIsNewViewPager) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.skipOrGoBackButton = skipOrGoBackButton;
        this.whatIsNewPagesIndicator = whatIsNewPagesIndicator;
        this.whatIsNewViewPager = whatIsNewViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWhatIsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWhatIsNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_what_is_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first missing child. For example, if nextButton is found but
     * skipOrGoBackButton is not, the indicator and pager are never looked up and the error names
     * skipOrGoBackButton.
     */
    public static ActivityWhatIsNewBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.nextButton;
            MaterialButton nextButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.skipOrGoBackButton;
            MaterialButton skipOrGoBackButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (skipOrGoBackButton == null) {
                break missingId;
            }

            id = R.id.whatIsNewPagesIndicator;
            // A null lookup result casts without error. Only a non-null view that is not a
            // SpringDotsIndicator throws ClassCastException here, before the null check runs.
            SpringDotsIndicator whatIsNewPagesIndicator = ((SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id));
            if (whatIsNewPagesIndicator == null) {
                break missingId;
            }

            id = R.id.whatIsNewViewPager;
            ViewPager2 whatIsNewViewPager = ((ViewPager2) ViewBindings.findChildViewById(rootView, id));
            if (whatIsNewViewPager == null) {
                break missingId;
            }

            return new ActivityWhatIsNewBinding((ConstraintLayout) rootView, nextButton, skipOrGoBackButton,
                    whatIsNewPagesIndicator, whatIsNewViewPager);
        }
        // The labeled break leaves id set to the failed lookup, and getResourceName turns that
        // integer into a readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
