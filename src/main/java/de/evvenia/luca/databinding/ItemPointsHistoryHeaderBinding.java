/*
 * Wraps a layout whose root is a lone TextView and exposes it both as the root and as
 * pointsHistoryHeaderTextView. inflate creates the view, and bind checks it for null and casts it
 * without any child lookup.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

public final class ItemPointsHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pointsHistoryHeaderTextView;

  private ItemPointsHistoryHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView pointsHistoryHeaderTextView) {
    this.rootView = rootView;
    this.pointsHistoryHeaderTextView = pointsHistoryHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the header is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_points_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are one object; a root that is not a TextView fails here with
    // ClassCastException.
    TextView pointsHistoryHeaderTextView = (TextView) rootView;

    return new ItemPointsHistoryHeaderBinding((TextView) rootView, pointsHistoryHeaderTextView
        );
  }
}
