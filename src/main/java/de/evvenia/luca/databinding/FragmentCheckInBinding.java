/*
 * Binds the check-in layout to typed references for its action bar separator, its title and the
 * FragmentContainerView with id qrCodeScanner. Its ConstraintLayout root doubles as the
 * checkInFragment field. inflate builds the tree and bind checks each child, throwing a message
 * that names the first one absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  /**
   * Same object as rootView, exposed under the id the layout gives its root.
   */
  @NonNull
  public final ConstraintLayout checkInFragment;

  @NonNull
  public final FragmentContainerView qrCodeScanner;

  private FragmentCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarSeparatorView, @NonNull TextView actionBarTitleTextView,
      @NonNull ConstraintLayout checkInFragment, @NonNull FragmentContainerView qrCodeScanner) {
    this.rootView = rootView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.checkInFragment = checkInFragment;
    this.qrCodeScanner = qrCodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    // parent must be non-null when attachToParent is true. The view is inflated unattached so the
    // returned root is the layout's top view, then it is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, R.id.actionBarSeparatorView);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionBarTitleTextView);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the child search only covers views
      // below rootView. This cast runs before qrCodeScanner is checked, so a root of another class
      // throws ClassCastException even if the scanner is also missing.
      ConstraintLayout checkInFragment = (ConstraintLayout) rootView;

      id = R.id.qrCodeScanner;
      FragmentContainerView qrCodeScanner = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.qrCodeScanner);
      if (qrCodeScanner == null) {
        break missingId;
      }

      return new FragmentCheckInBinding((ConstraintLayout) rootView, actionBarSeparatorView,
          actionBarTitleTextView, checkInFragment, qrCodeScanner);
    }
    // Only reached through a break, with id holding the failed lookup; for R.id.qrCodeScanner the
    // message ends in :id/qrCodeScanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
