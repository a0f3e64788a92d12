/*
 * Binds the payment intro layout, which has an image, a title, a description and an action button.
 * inflate creates the views and attaches them only on request, then bind looks up the four
 * children by id. A missing child aborts with a NullPointerException that names its resource id.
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

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class LayoutPaymentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paymentIntroActionButton;

  @NonNull
  public final TextView paymentIntroDescriptionTextView;

  @NonNull
  public final ImageView paymentIntroImageView;

  @NonNull
  public final TextView paymentIntroTitleTextView;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private LayoutPaymentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paymentIntroActionButton,
      @NonNull TextView paymentIntroDescriptionTextView, @NonNull ImageView paymentIntroImageView,
      @NonNull TextView paymentIntroTitleTextView) {
    this.rootView = rootView;
    this.paymentIntroActionButton = paymentIntroActionButton;
    this.paymentIntroDescriptionTextView = paymentIntroDescriptionTextView;
    this.paymentIntroImageView = paymentIntroImageView;
    this.paymentIntroTitleTextView = paymentIntroTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; the root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentIntroBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of the block with id still set to the view that was not found,
    // which the exception then names.
    missingId: {
      id = R.id.paymentIntroActionButton;
      MaterialButton paymentIntroActionButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntroActionButton == null) {
        break missingId;
      }

      id = R.id.paymentIntroDescriptionTextView;
      TextView paymentIntroDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntroDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentIntroImageView;
      ImageView paymentIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntroImageView == null) {
        break missingId;
      }

      id = R.id.paymentIntroTitleTextView;
      TextView paymentIntroTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntroTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws a
      // ClassCastException.
      return new LayoutPaymentIntroBinding((ConstraintLayout) rootView,
          paymentIntroActionButton, paymentIntroDescriptionTextView, paymentIntroImageView,
          paymentIntroTitleTextView);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
