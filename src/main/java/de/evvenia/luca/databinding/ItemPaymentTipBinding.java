/*
 * Binds a tip option layout with two text views, one named for an emoji and one for a percentage,
 * under a ConstraintLayout root. inflate builds the view, and bind resolves both children or
 * throws, naming the first one absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemPaymentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final TextView percentageTextView;

  private ItemPaymentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emojiTextView, @NonNull TextView percentageTextView) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
    this.percentageTextView = percentageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done below
    // and only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookup order is emoji then percentage, which decides which id appears in the error when both
    // are missing.
    missingId: {
      id = R.id.emojiTextView;
      TextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemPaymentTipBinding((ConstraintLayout) rootView, emojiTextView,
          percentageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
