/*
 * Binds the layout_status_badge layout, a LinearLayout root holding an ImageView and a TextView,
 * and exposes both as public final fields. Both inflate overloads inflate the layout and pass it
 * to bind. bind finds the two children by id and throws if either is absent, so a binding never
 * holds a null view.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStatusBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusBadgeIconImageView;

  @NonNull
  public final TextView statusBadgeTextView;

  private LayoutStatusBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusBadgeIconImageView, @NonNull TextView statusBadgeTextView) {
    this.rootView = rootView;
    this.statusBadgeIconImageView = statusBadgeIconImageView;
    this.statusBadgeTextView = statusBadgeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBadgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The icon is checked before the text, so if both are missing the icon's id is the one
      // reported.
      id = R.id.statusBadgeIconImageView;
      ImageView statusBadgeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusBadgeIconImageView == null) {
        break missingId;
      }

      id = R.id.statusBadgeTextView;
      TextView statusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusBadgeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when both children exist.
      return new LayoutStatusBadgeBinding((LinearLayout) rootView, statusBadgeIconImageView,
          statusBadgeTextView);
    }
    // The failing id is turned into its full resource name so the message shows which of the two
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
