/*
 * Binds one transaction row in a ConstraintLayout with a right-arrow image, date, points and title
 * text views, and a plain view named dotView. inflate builds the row, and bind resolves the five
 * children in that order before casting the root. Binding stops with an exception carrying the
 * resource name of the first missing id.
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
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemPointsHistoryTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final TextView dateTextView;

  /**
   * This is typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemPointsHistoryTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightImageView, @NonNull TextView dateTextView,
      @NonNull View dotView, @NonNull TextView pointsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.dateTextView = dateTextView;
    this.dotView = dotView;
    this.pointsTextView = pointsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_points_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryTransactionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup overwrites id first, so on a break it holds exactly the id whose search returned
    // null.
    missingId: {
      id = R.id.arrowRightImageView;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new ItemPointsHistoryTransactionBinding((ConstraintLayout) rootView,
          arrowRightImageView, dateTextView, dotView, pointsTextView, titleTextView);
    }
    // For example, a row missing both dateTextView and titleTextView breaks at the second check,
    // so only the date view's name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
