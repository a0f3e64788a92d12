/*
 * Provides typed access to the item_timestamp_selection layout, whose root is a TextView. inflate
 * creates the view, optionally adds it to a parent, and bind casts the root and exposes it both
 * through getRoot() and through timeSlotTextView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTimestampSelectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeSlotTextView;

  @NonNull
  public static ItemTimestampSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimestampSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; addView below then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_timestamp_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ItemTimestampSelectionBinding(@NonNull TextView rootView,
      @NonNull TextView timeSlotTextView) {
    this.rootView = rootView;
    this.timeSlotTextView = timeSlotTextView;
  }

  @NonNull
  public static ItemTimestampSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the layout root, so this is the same object as rootView rather than a
    // looked-up child.
    TextView timeSlotTextView = (TextView) rootView;

    return new ItemTimestampSelectionBinding((TextView) rootView, timeSlotTextView);
  }
}
