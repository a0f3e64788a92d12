/*
 * Holds typed references to the views of a horizontal ID-card layout: a title, name and birthday
 * values with their labels, a date, a photo, an icon container and a delete button. inflate
 * inflates the layout detached, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up nine children by their snake_case IDs, which map to camelCase fields, and throws
 * on the first that is absent. The root must be a ConstraintLayout. Unlike some other layouts, the
 * root has no public alias; it is reachable only through getRoot.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewIdCardHorizontalBinding implements ViewBinding {
    /**
     * The layout's own ConstraintLayout root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView expandedBirthday;

    @NonNull
    public final TextView expandedBirthdayLabel;

    @NonNull
    public final TextView expandedDate;

    @NonNull
    public final MaterialButton expandedDeleteButton;

    /**
     * The icon is a FrameLayout container rather than an image view, so callers place or style
     * content inside it instead of setting an image directly.
     */
    @NonNull
    public final FrameLayout expandedIcon;

    @NonNull
    public final TextView expandedName;

    @NonNull
    public final TextView expandedNameLabel;

    @NonNull
    public final ImageView expandedPhoto;

    @NonNull
    public final TextView expandedTitle;

    /**
     * Parameters follow alphabetical field order, not screen order, and each is copied unchanged
     * into its matching field.
     */
    private ViewIdCardHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView expandedBirthday, @NonNull TextView expandedBirthdayLabel,
            @NonNull TextView expandedDate, @NonNull MaterialButton expandedDeleteButton,
            @NonNull FrameLayout expandedIcon, @NonNull TextView expandedName,
            @NonNull TextView expandedNameLabel, @NonNull ImageView expandedPhoto,
            @NonNull TextView expandedTitle) {
        this.rootView = rootView;
        this.expandedBirthday = expandedBirthday;
        this.expandedBirthdayLabel = expandedBirthdayLabel;
        this.expandedDate = expandedDate;
        this.expandedDeleteButton = expandedDeleteButton;
        this.expandedIcon = expandedIcon;
        this.expandedName = expandedName;
        this.expandedNameLabel = expandedNameLabel;
        this.expandedPhoto = expandedPhoto;
        this.expandedTitle = expandedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIdCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller must add getRoot() to a container itself, and the
        // XML root layout parameters are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIdCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the ConstraintLayout itself. addView below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_id_card_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIdCardHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in alphabetical field order, each first writing its ID into id. The
        // first null breaks out, and id then names that view.
        missingId: {
            // Resource IDs here use snake_case, such as expanded_birthday, while the matching
            // fields use camelCase.
            id = R.id.expanded_birthday;
            TextView expandedBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedBirthday == null) {
                break missingId;
            }

            id = R.id.expanded_birthday_label;
            TextView expandedBirthdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedBirthdayLabel == null) {
                break missingId;
            }

            id = R.id.expanded_date;
            TextView expandedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedDate == null) {
                break missingId;
            }

            id = R.id.expanded_delete_button;
            // The delete control must be a MaterialButton. Another view type with this ID causes a
            // ClassCastException rather than the missing-view error.
            MaterialButton expandedDeleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (expandedDeleteButton == null) {
                break missingId;
            }

            id = R.id.expanded_icon;
            // Must be a FrameLayout for the same reason: a mismatched type throws at this cast.
            FrameLayout expandedIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandedIcon == null) {
                break missingId;
            }

            id = R.id.expanded_name;
            TextView expandedName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedName == null) {
                break missingId;
            }

            id = R.id.expanded_name_label;
            TextView expandedNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedNameLabel == null) {
                break missingId;
            }

            id = R.id.expanded_photo;
            // If expanded_photo and expanded_title were both missing, this lookup fails first,
            // since photo comes before title. The message would then name only expanded_photo.
            ImageView expandedPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandedPhoto == null) {
                break missingId;
            }

            id = R.id.expanded_title;
            TextView expandedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The final cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewIdCardHorizontalBinding((ConstraintLayout) rootView, expandedBirthday, expandedBirthdayLabel, expandedDate, expandedDeleteButton, expandedIcon, expandedName, expandedNameLabel, expandedPhoto, expandedTitle);
        }
        // id still holds the snake_case ID of the failed lookup. getResourceName turns it into the
        // full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
