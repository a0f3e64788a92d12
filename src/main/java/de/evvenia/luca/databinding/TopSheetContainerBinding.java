/*
 * Gives typed access to the top_sheet_container layout: an action button, a description text view
 * and an icon image view under a ConstraintLayout root. The root is also exposed a second time as
 * sheetContainerLayout. inflate builds the tree and delegates to bind. bind resolves the three
 * children by id and throws naming the first missing one. The root needs no lookup.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class TopSheetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton sheetActionButton;

  @NonNull
  public final ConstraintLayout sheetContainerLayout;

  @NonNull
  public final TextView sheetDescriptionTextView;

  @NonNull
  public final ImageView sheetIconImageView;

  private TopSheetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton sheetActionButton,
      @NonNull ConstraintLayout sheetContainerLayout,
      @NonNull TextView sheetDescriptionTextView, @NonNull ImageView sheetIconImageView) {
    this.rootView = rootView;
    this.sheetActionButton = sheetActionButton;
    this.sheetContainerLayout = sheetContainerLayout;
    this.sheetDescriptionTextView = sheetDescriptionTextView;
    this.sheetIconImageView = sheetIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the root afterwards,
    // so it then needs a non-null parent.
    View root = inflater.inflate(R.layout.top_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // sheetActionButton is checked first, so if it is missing, nothing else is examined and the
    // message names it.
    missingId: {
      id = R.id.sheetActionButton;
      MaterialButton sheetActionButton = rootView.findViewById(id);
      if (sheetActionButton == null) {
        break missingId;
      }

      // sheetContainerLayout is not looked up: it is the root itself cast to ConstraintLayout, so
      // it and getRoot() return the same object. No id is stored for it, so it can never be
      // reported as missing. A non-ConstraintLayout root throws ClassCastException here, before
      // the remaining lookups.
      ConstraintLayout sheetContainerLayout = (ConstraintLayout) rootView;

      id = R.id.sheetDescriptionTextView;
      TextView sheetDescriptionTextView = rootView.findViewById(id);
      if (sheetDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sheetIconImageView;
      ImageView sheetIconImageView = rootView.findViewById(id);
      if (sheetIconImageView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as sheetContainerLayout. This
      // second cast cannot fail because the earlier one already succeeded.
      return new TopSheetContainerBinding((ConstraintLayout) rootView, sheetActionButton,
          sheetContainerLayout, sheetDescriptionTextView, sheetIconImageView);
    }
    // id holds whichever of the three looked-up ids was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
