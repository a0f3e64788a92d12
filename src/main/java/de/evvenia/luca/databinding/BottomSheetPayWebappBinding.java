/*
 * Inflates the bottom_sheet_pay_webapp layout and holds typed references to its ScrollView root
 * and its progress bar. Both inflate overloads pass the inflated view to bind. bind casts the
 * root, looks up the progress bar by ID, and either builds the binding or throws with the name of
 * the missing ID.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayWebappBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ScrollView payWebAppBottomSheetRootView;

  public final ProgressBar payWebAppProgressBar;

  public static BottomSheetPayWebappBinding inflate(LayoutInflater inflater) {
    // A null parent with false yields a detached view without parent layout params, which the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayWebappBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still lets the parent supply layout params,
    // and bind gets the inflated root rather than the parent; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private BottomSheetPayWebappBinding(ScrollView rootView,
      ScrollView payWebAppBottomSheetRootView, ProgressBar payWebAppProgressBar) {
    this.rootView = rootView;
    this.payWebAppBottomSheetRootView = payWebAppBottomSheetRootView;
    this.payWebAppProgressBar = payWebAppProgressBar;
  }

  public static BottomSheetPayWebappBinding bind(View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ScrollView fails here with
      // ClassCastException; this field and rootView are the same object.
      ScrollView payWebAppBottomSheetRootView = (ScrollView) rootView;

      ProgressBar payWebAppProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.payWebAppProgressBar);
      if (payWebAppProgressBar == null) {
        id = R.id.payWebAppProgressBar;
        break missingId;
      }

      return new BottomSheetPayWebappBinding((ScrollView) rootView, payWebAppBottomSheetRootView,
          payWebAppProgressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
