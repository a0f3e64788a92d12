/*
 * Binds the views of the item_featured_location layout to typed public fields so callers need no
 * repeated findViewById calls. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id and returns a binding only once every child is
 * found; otherwise it throws a NullPointerException that names the missing id. A binding never
 * changes after construction: every field is final and refers to a view inside the tree returned
 * by getRoot().
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.GoogleRatingView;
import de.evvenia.luca.util.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;

public final class ItemFeaturedLocationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(). bind casts the inflated root to
     * ConstraintLayout, so a layout whose top element is some other type fails with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView backgroundImage;

    public final Chip experienceChip;

    public final GoogleRatingView googleRatingView;

    public final TextView locationNameTextView;

    public final ChipGroup lucaFeaturesChipGroup;

    public final NestedScrollableHost lucaFeaturesChipGroupContainer;

    public final Chip lucaPointsChip;

    public final Chip reservationsChip;

    public final ImageButton shareLocationButton;

    public final ChipGroup tagsChipGroup;

    public final NestedScrollableHost tagsChipGroupContainer;

    /**
     * Private, so instances come only from bind. bind passes views it has already checked for
     * null; the constructor itself checks nothing.
     */
    private ItemFeaturedLocationBinding(ConstraintLayout rootView,
            ImageView backgroundImage, Chip experienceChip,
            GoogleRatingView googleRatingView, TextView locationNameTextView,
            ChipGroup lucaFeaturesChipGroup,
            NestedScrollableHost lucaFeaturesChipGroupContainer,
            Chip lucaPointsChip, Chip reservationsChip,
            ImageButton shareLocationButton, ChipGroup tagsChipGroup,
            NestedScrollableHost tagsChipGroupContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.experienceChip = experienceChip;
        this.googleRatingView = googleRatingView;
        this.locationNameTextView = locationNameTextView;
        this.lucaFeaturesChipGroup = lucaFeaturesChipGroup;
        this.lucaFeaturesChipGroupContainer = lucaFeaturesChipGroupContainer;
        this.lucaPointsChip = lucaPointsChip;
        this.reservationsChip = reservationsChip;
        this.shareLocationButton = shareLocationButton;
        this.tagsChipGroup = tagsChipGroup;
        this.tagsChipGroupContainer = tagsChipGroupContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to build layout params from and
     * attaches nothing. The caller must place getRoot() into a hierarchy itself.
     */
    public static ItemFeaturedLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand. That way the parent
     * can still supply layout params, while the returned binding wraps the item root rather than
     * the parent. When attachToParent is true, parent must be non-null, because addView is called
     * on it.
     */
    public static ItemFeaturedLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_featured_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order. id is reassigned before every lookup,
     * so when a lookup returns null the break leaves id holding exactly that view's id. Example:
     * if backgroundImage is found but experienceChip is not, id equals R.id.experienceChip at the
     * break and the exception names that resource. A view of the wrong class under a matching id
     * fails with a ClassCastException instead.
     */
    public static ItemFeaturedLocationBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path
        // below. The block cannot end normally, because its last statement returns.
        missingId: {
            id = R.id.backgroundImage;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.experienceChip;
            Chip experienceChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (experienceChip == null) {
                break missingId;
            }

            id = R.id.googleRatingView;
            GoogleRatingView googleRatingView = (GoogleRatingView) ViewBindings.findChildViewById(rootView, id);
            if (googleRatingView == null) {
                break missingId;
            }

            id = R.id.locationNameTextView;
            TextView locationNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationNameTextView == null) {
                break missingId;
            }

            id = R.id.lucaFeaturesChipGroup;
            ChipGroup lucaFeaturesChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (lucaFeaturesChipGroup == null) {
                break missingId;
            }

            id = R.id.lucaFeaturesChipGroupContainer;
            NestedScrollableHost lucaFeaturesChipGroupContainer = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
            if (lucaFeaturesChipGroupContainer == null) {
                break missingId;
            }

            id = R.id.lucaPointsChip;
            Chip lucaPointsChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (lucaPointsChip == null) {
                break missingId;
            }

            id = R.id.reservationsChip;
            Chip reservationsChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (reservationsChip == null) {
                break missingId;
            }

            id = R.id.shareLocationButton;
            ImageButton shareLocationButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (shareLocationButton == null) {
                break missingId;
            }

            id = R.id.tagsChipGroup;
            ChipGroup tagsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (tagsChipGroup == null) {
                break missingId;
            }

            id = R.id.tagsChipGroupContainer;
            NestedScrollableHost tagsChipGroupContainer = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
            if (tagsChipGroupContainer == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds, so a missing child is
            // reported before a wrong root type would be.
            return new ItemFeaturedLocationBinding((ConstraintLayout) rootView, backgroundImage,
                    experienceChip, googleRatingView, locationNameTextView, lucaFeaturesChipGroup,
                    lucaFeaturesChipGroupContainer, lucaPointsChip, reservationsChip,
                    shareLocationButton, tagsChipGroup, tagsChipGroupContainer);
        }
        // Reached only through a break, so id is the id of the first missing view. getResourceName
        // turns that number into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
