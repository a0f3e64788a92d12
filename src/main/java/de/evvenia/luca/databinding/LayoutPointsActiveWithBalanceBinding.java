/*
 * Binds the points-balance layout, whose top view is a ConstraintLayout, to four typed fields.
 * inflate builds the tree from R.layout.layout_points_active_with_balance and passes its root to
 * bind. bind resolves each child by id and either returns a complete binding or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPointsActiveWithBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negativePointsDescriptionTextView;

  @NonNull
  public final TextView pointsAmountTextView;

  @NonNull
  public final ImageView pointsAmountUnitImageView;

  @NonNull
  public final TextView pointsLoadingErrorTextView;

  /**
   * Only bind calls this, and only after all four lookups have succeeded.
   */
  private LayoutPointsActiveWithBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negativePointsDescriptionTextView,
      @NonNull TextView pointsAmountTextView, @NonNull ImageView pointsAmountUnitImageView,
      @NonNull TextView pointsLoadingErrorTextView) {
    this.rootView = rootView;
    this.negativePointsDescriptionTextView = negativePointsDescriptionTextView;
    this.pointsAmountTextView = pointsAmountTextView;
    this.pointsAmountUnitImageView = pointsAmountUnitImageView;
    this.pointsLoadingErrorTextView = pointsLoadingErrorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsActiveWithBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsActiveWithBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters, while attaching stays a separate explicit
    // step. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_points_active_with_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsActiveWithBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break leaves id set to the id of the lookup that failed, for use in the message below.
    missingId: {
      id = R.id.negativePointsDescriptionTextView;
      TextView negativePointsDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativePointsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pointsAmountTextView;
      TextView pointsAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointsAmountUnitImageView;
      ImageView pointsAmountUnitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountUnitImageView == null) {
        break missingId;
      }

      id = R.id.pointsLoadingErrorTextView;
      TextView pointsLoadingErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsLoadingErrorTextView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind was handed a view that is not a
      // ConstraintLayout.
      return new LayoutPointsActiveWithBalanceBinding((ConstraintLayout) rootView,
          negativePointsDescriptionTextView, pointsAmountTextView, pointsAmountUnitImageView,
          pointsLoadingErrorTextView);
    }
    // For example, a missing pointsAmountUnitImageView produces a message ending in
    // id/pointsAmountUnitImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
