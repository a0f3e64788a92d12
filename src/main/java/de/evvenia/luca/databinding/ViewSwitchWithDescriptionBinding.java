/*
 * Binds the switch-with-description layout: a Material switch, an info image, bold and regular
 * info texts, three constraint barriers and an inner container. inflate creates
 * view_switch_with_description without attaching it, optionally adds it to a parent, and passes
 * the root to bind. bind resolves each child by ID in a fixed order and throws, naming the first
 * absent one. The root is exposed twice, through getRoot and as descriptionSwitchView, because
 * bind assigns the cast root to that field instead of searching for it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitchWithDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Located by ID beneath the root, unlike descriptionSwitchView.
     */
    @NonNull
    public final ConstraintLayout containerLinearLayout;

    /**
     * This is the same object as rootView, set from the cast root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout descriptionSwitchView;

    @NonNull
    public final TextView infoBoldTextView;

    /**
     * Barrier is a ConstraintLayout helper view; it is bound like any child and must be present
     * for bind to succeed.
     */
    @NonNull
    public final Barrier infoBottomBarrier;

    @NonNull
    public final Barrier infoEndBarrier;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final TextView infoRegularTextView;

    @NonNull
    public final Barrier infoTopBarrier;

    @NonNull
    public final SwitchMaterial toggle;

    @NonNull
    public static ViewSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params at this point. Attaching happens separately
        // through addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_switch_with_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewSwitchWithDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLinearLayout,
            @NonNull ConstraintLayout descriptionSwitchView, @NonNull TextView infoBoldTextView,
            @NonNull Barrier infoBottomBarrier, @NonNull Barrier infoEndBarrier,
            @NonNull ImageView infoImageView, @NonNull TextView infoRegularTextView,
            @NonNull Barrier infoTopBarrier, @NonNull SwitchMaterial toggle) {
        this.rootView = rootView;
        this.containerLinearLayout = containerLinearLayout;
        this.descriptionSwitchView = descriptionSwitchView;
        this.infoBoldTextView = infoBoldTextView;
        this.infoBottomBarrier = infoBottomBarrier;
        this.infoEndBarrier = infoEndBarrier;
        this.infoImageView = infoImageView;
        this.infoRegularTextView = infoRegularTextView;
        this.infoTopBarrier = infoTopBarrier;
        this.toggle = toggle;
    }

    @NonNull
    public static ViewSwitchWithDescriptionBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.containerLinearLayout;
            ConstraintLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.containerLinearLayout);
            if (containerLinearLayout == null) {
                break missingId;
            }

            // No lookup and no update of id happens here, so a missing-view failure can never name
            // descriptionSwitchView. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout descriptionSwitchView = (ConstraintLayout) rootView;

            // If infoBoldTextView and toggle are both absent, id holds the bold text ID when the
            // break fires, so only that view is named.
            id = R.id.infoBoldTextView;
            TextView infoBoldTextView = ViewBindings.findChildViewById(rootView, R.id.infoBoldTextView);
            if (infoBoldTextView == null) {
                break missingId;
            }

            id = R.id.infoBottomBarrier;
            Barrier infoBottomBarrier = ViewBindings.findChildViewById(rootView, R.id.infoBottomBarrier);
            if (infoBottomBarrier == null) {
                break missingId;
            }

            id = R.id.infoEndBarrier;
            Barrier infoEndBarrier = ViewBindings.findChildViewById(rootView, R.id.infoEndBarrier);
            if (infoEndBarrier == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, R.id.infoImageView);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.infoRegularTextView;
            TextView infoRegularTextView = ViewBindings.findChildViewById(rootView, R.id.infoRegularTextView);
            if (infoRegularTextView == null) {
                break missingId;
            }

            id = R.id.infoTopBarrier;
            Barrier infoTopBarrier = ViewBindings.findChildViewById(rootView, R.id.infoTopBarrier);
            if (infoTopBarrier == null) {
                break missingId;
            }

            // The switch is checked last, so this check runs only after all seven earlier lookups
            // have succeeded.
            id = R.id.toggle;
            SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, R.id.toggle);
            if (toggle == null) {
                break missingId;
            }

            return new ViewSwitchWithDescriptionBinding((ConstraintLayout) rootView,
                    containerLinearLayout, descriptionSwitchView, infoBoldTextView, infoBottomBarrier,
                    infoEndBarrier, infoImageView, infoRegularTextView, infoTopBarrier, toggle);
        }
        // The numeric ID from the failed step is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
