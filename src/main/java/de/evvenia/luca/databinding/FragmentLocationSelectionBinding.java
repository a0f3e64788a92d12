/*
 * Ties the three required children of the fragment_location_selection layout to typed fields. The
 * inflate methods inflate the layout and pass its root to bind. bind finds citiesRecyclerView,
 * loadingViewContainer and useLocationButton in that order, and it either builds the object or
 * throws an exception naming the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class FragmentLocationSelectionBinding implements ViewBinding {

    @NonNull
    public final RecyclerView citiesRecyclerView;

    /**
     * A second ConstraintLayout, separate from rootView. It is found by id below the root, so it
     * cannot be the root itself.
     */
    @NonNull
    public final ConstraintLayout loadingViewContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton useLocationButton;

    /**
     * Private, so bind is the only way to create an instance, and each argument has already passed
     * its null check there.
     */
    private FragmentLocationSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView citiesRecyclerView,
            @NonNull ConstraintLayout loadingViewContainer,
            @NonNull MaterialButton useLocationButton) {
        this.rootView = rootView;
        this.citiesRecyclerView = citiesRecyclerView;
        this.loadingViewContainer = loadingViewContainer;
        this.useLocationButton = useLocationButton;
    }

    @NonNull
    public static FragmentLocationSelectionBinding bind(@NonNull View rootView) {
        // Holds the id being searched at each step. After a miss it names the view that was
        // absent.
        int id;
        // Every failed check leaves the nested ifs to reach one shared throw below.
        missingId: {
            id = R.id.citiesRecyclerView;
            RecyclerView _citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (_citiesRecyclerView != null) {
                id = R.id.loadingViewContainer;
                ConstraintLayout _loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
                if (_loadingViewContainer != null) {
                    id = R.id.useLocationButton;
                    MaterialButton _useLocationButton = ViewBindings.findChildViewById(rootView, id);
                    if (_useLocationButton != null) {
                        // Reached only when all three views exist. The cast requires the root to
                        // be a ConstraintLayout.
                        return new FragmentLocationSelectionBinding((ConstraintLayout) rootView, _citiesRecyclerView, _loadingViewContainer, _useLocationButton);
                    }
                }
            }
            break missingId;
        }
        // For example, if useLocationButton is absent, id still holds its value here, and the
        // message ends in id/useLocationButton.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params until the view is added
        // in the next step.
        View view = inflater.inflate(R.layout.fragment_location_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, typed as ConstraintLayout.
        return rootView;
    }
}
