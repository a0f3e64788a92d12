/*
 * Gives typed access to the two text views of the guest_list_item layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id, stops at the
 * first one that is absent, and otherwise wraps the root and both views in a new instance whose
 * fields are final and non-null.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

public final class GuestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guestNameTextView;

  @NonNull
  public final TextView guestNumberTextView;

  private GuestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guestNameTextView, @NonNull TextView guestNumberTextView) {
    this.rootView = rootView;
    this.guestNameTextView = guestNameTextView;
    this.guestNumberTextView = guestNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.guest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if guestNameTextView exists but guestNumberTextView does not, the
    // exception names guestNumberTextView.
    missingId: {
      id = R.id.guestNameTextView;
      TextView guestNameTextView = rootView.findViewById(id);
      if (guestNameTextView == null) {
        break missingId;
      }

      id = R.id.guestNumberTextView;
      TextView guestNumberTextView = rootView.findViewById(id);
      if (guestNumberTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new GuestListItemBinding((ConstraintLayout) rootView, guestNameTextView,
          guestNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
