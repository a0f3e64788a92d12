/*
 * Binds the item_hot_location layout to typed fields for a card with a name, image, campaign text,
 * tag and detail chips, and three time slot labels plus an empty-state label. The root of the
 * layout is a MaterialCardView. It is stored twice: as the private rootView returned by getRoot()
 * and as the public cardView field. Every other field comes from an id lookup in bind. Any missing
 * child makes bind throw a NullPointerException that names that id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHotLocationBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same object as cardView, because bind passes the cast root
     * for both.
     */
    private final MaterialCardView rootView;

    public final TextView campaignTextView;

    /**
     * Not looked up by id; bind sets it directly from the root view.
     */
    public final MaterialCardView cardView;

    public final ConstraintLayout constraintLayout;

    public final Chip customTag1Chip;

    public final Chip customTag2Chip;

    public final Chip distanceChip;

    public final ImageView imageView;

    public final TextView nameTextView;

    public final Chip priceLevelChip;

    public final ChipGroup tagsChipGroup;

    public final TextView timeSlot1TextView;

    public final TextView timeSlot2TextView;

    public final TextView timeSlot3TextView;

    public final TextView timeSlotsEmptyStateTextView;

    public final LinearLayout timeSlotsView;

    /**
     * Private. Only bind calls it, and only after every lookup has produced a non-null view.
     */
    private ItemHotLocationBinding(MaterialCardView rootView,
            TextView campaignTextView, MaterialCardView cardView,
            ConstraintLayout constraintLayout, Chip customTag1Chip,
            Chip customTag2Chip, Chip distanceChip, ImageView imageView,
            TextView nameTextView, Chip priceLevelChip,
            ChipGroup tagsChipGroup, TextView timeSlot1TextView,
            TextView timeSlot2TextView, TextView timeSlot3TextView,
            TextView timeSlotsEmptyStateTextView, LinearLayout timeSlotsView) {
        this.rootView = rootView;
        this.campaignTextView = campaignTextView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.customTag1Chip = customTag1Chip;
        this.customTag2Chip = customTag2Chip;
        this.distanceChip = distanceChip;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.priceLevelChip = priceLevelChip;
        this.tagsChipGroup = tagsChipGroup;
        this.timeSlot1TextView = timeSlot1TextView;
        this.timeSlot2TextView = timeSlot2TextView;
        this.timeSlot3TextView = timeSlot3TextView;
        this.timeSlotsEmptyStateTextView = timeSlotsEmptyStateTextView;
        this.timeSlotsView = timeSlotsView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemHotLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false lets the parent provide layout params while the method still returns the
     * card. The explicit addView attaches it when attachToParent is true, and parent must then be
     * non-null.
     */
    public static ItemHotLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hot_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves fourteen children by id in field order, breaking out of the labeled block at the
     * first null. Because id is set before each lookup, the error path reports that exact id.
     * Example: if campaignTextView and constraintLayout are present but customTag1Chip is not, the
     * exception names R.id.customTag1Chip. Wrong view classes surface as ClassCastException from
     * the casts.
     */
    public static ItemHotLocationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.campaignTextView;
            TextView campaignTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignTextView == null) {
                break missingId;
            }

            // The card is the root itself, so it is taken by casting rootView instead of by
            // lookup. There is no null check and no change to id here. A root of another type
            // throws ClassCastException at this point, before the remaining lookups run.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.customTag1Chip;
            Chip customTag1Chip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (customTag1Chip == null) {
                break missingId;
            }

            id = R.id.customTag2Chip;
            Chip customTag2Chip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (customTag2Chip == null) {
                break missingId;
            }

            id = R.id.distanceChip;
            Chip distanceChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (distanceChip == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.priceLevelChip;
            Chip priceLevelChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (priceLevelChip == null) {
                break missingId;
            }

            id = R.id.tagsChipGroup;
            ChipGroup tagsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (tagsChipGroup == null) {
                break missingId;
            }

            id = R.id.timeSlot1TextView;
            TextView timeSlot1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlot1TextView == null) {
                break missingId;
            }

            id = R.id.timeSlot2TextView;
            TextView timeSlot2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlot2TextView == null) {
                break missingId;
            }

            id = R.id.timeSlot3TextView;
            TextView timeSlot3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlot3TextView == null) {
                break missingId;
            }

            // The empty-state label is required even though the three slot labels exist, so
            // layouts that omit it fail to bind.
            id = R.id.timeSlotsEmptyStateTextView;
            TextView timeSlotsEmptyStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeSlotsEmptyStateTextView == null) {
                break missingId;
            }

            id = R.id.timeSlotsView;
            LinearLayout timeSlotsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeSlotsView == null) {
                break missingId;
            }

            // rootView is cast again for the first argument. That object is identical to cardView,
            // so getRoot() and cardView return the same card.
            return new ItemHotLocationBinding((MaterialCardView) rootView, campaignTextView, cardView, constraintLayout, customTag1Chip, customTag2Chip, distanceChip, imageView, nameTextView, priceLevelChip, tagsChipGroup, timeSlot1TextView, timeSlot2TextView, timeSlot3TextView, timeSlotsEmptyStateTextView, timeSlotsView);
        }
        // id still names the first child that was not found; it is converted to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
