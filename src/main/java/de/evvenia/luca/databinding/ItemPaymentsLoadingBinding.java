/*
 * Binds a layout holding an error text view, a progress bar and an image view named retryButton
 * under a ConstraintLayout root. inflate creates it, and bind finds the three children in that
 * order, throwing with the first missing view's resource name. The binding only gives access to
 * the views; setting their visibility or content is left to callers.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemPaymentsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * This is declared as an ImageView rather than a button type, so any click handling is attached
   * to a plain image view.
   */
  @NonNull
  public final ImageView retryButton;

  private ItemPaymentsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull ProgressBar loadingSpinner,
      @NonNull ImageView retryButton) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.loadingSpinner = loadingSpinner;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added to parent
    // here, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_payments_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemPaymentsLoadingBinding((ConstraintLayout) rootView, errorTextView,
          loadingSpinner, retryButton);
    }
    // For example, with the spinner absent the second check breaks with id set to
    // R.id.loadingSpinner, so the message names the spinner even though retryButton was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
