/*
 * Ties the six required child views of the fragment_featured_locations layout to typed fields so
 * callers can reach them without repeated lookups. The inflate methods inflate the layout and end
 * in bind, and bind can also be called directly on a root that is already inflated. bind searches
 * for each child by id in a fixed order and builds the object only when all six are found.
 * Otherwise it throws an exception naming the first id it could not find. The root must be a
 * ConstraintLayout because bind casts it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

/**
 * Every public field is final and set once by the private constructor, so a built instance never
 * holds a null view reference.
 */
public final class FragmentFeaturedLocationsBinding implements ViewBinding {

    @NonNull
    public final View backgroundFadeout;

    @NonNull
    public final Group emptyStateGroup;

    @NonNull
    public final ImageView emptyStateImageView;

    @NonNull
    public final SpringDotsIndicator featuredLocationsPageIndicator;

    @NonNull
    public final MaterialButton selectLocationButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check there.
     */
    private FragmentFeaturedLocationsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundFadeout,
            @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateImageView,
            @NonNull SpringDotsIndicator featuredLocationsPageIndicator,
            @NonNull MaterialButton selectLocationButton, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backgroundFadeout = backgroundFadeout;
        this.emptyStateGroup = emptyStateGroup;
        this.emptyStateImageView = emptyStateImageView;
        this.featuredLocationsPageIndicator = featuredLocationsPageIndicator;
        this.selectLocationButton = selectLocationButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentFeaturedLocationsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so after a
        // failed search it names exactly the missing view.
        int id;
        // The labeled block sends every failed null check to one shared error path instead of
        // repeating the throw in each branch.
        missingId: {
            id = R.id.backgroundFadeout;
            View _backgroundFadeout = ViewBindings.findChildViewById(rootView, id);
            if (_backgroundFadeout != null) {
                id = R.id.emptyStateGroup;
                Group _emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
                if (_emptyStateGroup != null) {
                    id = R.id.emptyStateImageView;
                    ImageView _emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
                    if (_emptyStateImageView != null) {
                        id = R.id.featuredLocationsPageIndicator;
                        SpringDotsIndicator _featuredLocationsPageIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (_featuredLocationsPageIndicator != null) {
                            id = R.id.selectLocationButton;
                            MaterialButton _selectLocationButton = ViewBindings.findChildViewById(rootView, id);
                            if (_selectLocationButton != null) {
                                id = R.id.viewPager;
                                ViewPager2 _viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (_viewPager != null) {
                                    // Reached only after all six lookups succeed. The cast throws
                                    // ClassCastException if the root is any other kind of view.
                                    return new FragmentFeaturedLocationsBinding((ConstraintLayout) rootView,
                                            _backgroundFadeout, _emptyStateGroup, _emptyStateImageView,
                                            _featuredLocationsPageIndicator, _selectLocationButton, _viewPager);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName returns the package:type/entry form. For example, a layout without
        // selectLocationButton produces a message ending in id/selectLocationButton, and lookups
        // later in the chain are never tried.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentFeaturedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeaturedLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent while leaving attachment to the step below.
        View view = inflater.inflate(R.layout.fragment_featured_locations, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
        return rootView;
    }
}
