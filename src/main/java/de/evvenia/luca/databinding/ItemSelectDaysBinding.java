/*
 * Wraps the item_select_days layout, whose root is a TextView. No child views are bound, so
 * callers reach the text only through getRoot(), after inflate has delegated to bind.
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

public final class ItemSelectDaysBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ItemSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_days, parent, false);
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

  private ItemSelectDaysBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemSelectDaysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectDaysBinding((TextView) rootView);
  }
}
