/*
 * Gives typed access to the single name text view of the my_luca_list_items_section_header layout,
 * whose root is a FrameLayout. inflate creates the tree and delegates to bind. bind either wraps
 * the root and that view or throws naming the missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

public final class MyLucaListItemsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView personNameTextView;

  private MyLucaListItemsSectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView personNameTextView) {
    this.rootView = rootView;
    this.personNameTextView = personNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLucaListItemsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLucaListItemsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here. Attaching happens by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_luca_list_items_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLucaListItemsSectionHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.personNameTextView, so that is
    // the only name the exception can report.
    missingId: {
      id = R.id.personNameTextView;
      TextView personNameTextView = rootView.findViewById(id);
      if (personNameTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MyLucaListItemsSectionHeaderBinding((FrameLayout) rootView, personNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
