/*
 * Gives a fragment typed access to the four views of the earned points layout under a ScrollView
 * root: a create-account button, a title, a description and an icon. The layout is inflated by
 * inflate or supplied to bind. bind checks each id in turn and either throws with the first
 * missing view's resource name or returns the filled instance.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once by the private constructor, so a binding always reflects the
 * views found at bind time.
 */
public final class FragmentPaymentEarnedPointsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton earnedPointsCreateAccountButton;

  @NonNull
  public final TextView earnedPointsDescriptionTextView;

  @NonNull
  public final ImageView earnedPointsIconImageView;

  @NonNull
  public final TextView earnedPointsTitleTextView;

  private FragmentPaymentEarnedPointsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton earnedPointsCreateAccountButton,
      @NonNull TextView earnedPointsDescriptionTextView,
      @NonNull ImageView earnedPointsIconImageView, @NonNull TextView earnedPointsTitleTextView) {
    this.rootView = rootView;
    this.earnedPointsCreateAccountButton = earnedPointsCreateAccountButton;
    this.earnedPointsDescriptionTextView = earnedPointsDescriptionTextView;
    this.earnedPointsIconImageView = earnedPointsIconImageView;
    this.earnedPointsTitleTextView = earnedPointsTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_earned_points, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentEarnedPointsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, carrying the
    // id of the view that was absent.
    missingId: {
      id = R.id.earnedPointsCreateAccountButton;
      MaterialButton earnedPointsCreateAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.earnedPointsDescriptionTextView;
      TextView earnedPointsDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.earnedPointsIconImageView;
      ImageView earnedPointsIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsIconImageView == null) {
        break missingId;
      }

      id = R.id.earnedPointsTitleTextView;
      TextView earnedPointsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a different root type fails here with
      // ClassCastException.
      return new FragmentPaymentEarnedPointsBinding((ScrollView) rootView,
          earnedPointsCreateAccountButton, earnedPointsDescriptionTextView,
          earnedPointsIconImageView, earnedPointsTitleTextView);
    }
    // Example: if the icon lookup fails, id is R.id.earnedPointsIconImageView and the message ends
    // in package:id/earnedPointsIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
