/*
 * Binds the payment revocation screen under a ConstraintLayout root. It holds an action bar of
 * back icon, title and separator, a title, a description, a token label, a CopyTokenView and an
 * action button. The layout is inflated through inflate or handed in to bind. bind finds all eight
 * views in a fixed order and either returns them in a new immutable instance or throws a
 * NullPointerException naming the first one it could not find.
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

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CopyTokenView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentRevocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Declared as CopyTokenView, and bind casts the found view to it, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final CopyTokenView copyTokenView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tokenLabelTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPaymentRevocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull MaterialButton actionButton,
      @NonNull CopyTokenView copyTokenView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull TextView tokenLabelTextView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.actionButton = actionButton;
    this.copyTokenView = copyTokenView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.tokenLabelTextView = tokenLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRevocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRevocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches; attaching, when asked, happens through
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_revocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRevocationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so the error path after the block can report
    // it.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.copyTokenView;
      // A view of another type with this id fails the cast with ClassCastException, while a
      // missing view gives null and the break.
      CopyTokenView copyTokenView = (CopyTokenView) ViewBindings.findChildViewById(rootView, id);
      if (copyTokenView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tokenLabelTextView;
      TextView tokenLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tokenLabelTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast assumes a
      // ConstraintLayout root.
      return new FragmentPaymentRevocationBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, actionButton,
          copyTokenView, descriptionTextView, titleTextView, tokenLabelTextView);
    }
    // Example: with tokenLabelTextView absent, all earlier lookups pass, id ends as
    // R.id.tokenLabelTextView, and the message reads Missing required view with ID:
    // package:id/tokenLabelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
