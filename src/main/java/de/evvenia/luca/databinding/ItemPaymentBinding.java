/*
 * Binds the item_payment layout, a ConstraintLayout row with title, date, amount and status texts,
 * a dot view and a right-arrow image. inflate builds the row and calls bind. bind looks up the six
 * children by id in the order amount, arrow, date, dot, status, title. It returns a binding only
 * when all six exist.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amountTextView;

  public final ImageView arrowRightImageView;

  public final TextView dateTextView;

  /**
   * This field is typed as plain View, so the dot can be any widget class.
   */
  public final View dotView;

  public final TextView statusTextView;

  public final TextView titleTextView;

  private ItemPaymentBinding(ConstraintLayout rootView, TextView amountTextView,
      ImageView arrowRightImageView, TextView dateTextView,
      View dotView, TextView statusTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.arrowRightImageView = arrowRightImageView;
    this.dateTextView = dateTextView;
    this.dotView = dotView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false. When it is true, the row is
   * added with addView after inflation, and a null parent then throws NullPointerException.
   */
  public static ItemPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentBinding bind(View rootView) {
    int id;
    // In this labeled block, each missing view breaks out past the constructor call with id
    // holding that view's id. For example, a layout lacking only statusTextView passes the first
    // four checks, breaks at the fifth, and never searches for titleTextView.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.arrowRightImageView;
      ImageView arrowRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotView;
      // Unlike the other lookups there is no cast here, so this step can fail only because the
      // view is absent, not because of its type.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemPaymentBinding((ConstraintLayout) rootView, amountTextView, arrowRightImageView,
          dateTextView, dotView, statusTextView, titleTextView);
    }
    // Builds the message from the resource name of the missing id and throws NullPointerException
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
