/*
 * Binds a rating layout that is inflated directly into a caller's parent: an ImageButton plus an
 * image view and a text view for the rating. inflate attaches the content to parent and binds
 * parent, so getRoot() returns that container. bind resolves the three children by ID in
 * declaration order and throws naming the first that is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutGoogleRatingBinding implements ViewBinding {
  /**
   * After inflate this holds the parent container passed in, not a view inflated by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton googleLogoImageView;

  @NonNull
  public final ImageView googleRatingImageView;

  @NonNull
  public final TextView googleRatingTextView;

  private LayoutGoogleRatingBinding(@NonNull View rootView,
      @NonNull ImageButton googleLogoImageView, @NonNull ImageView googleRatingImageView,
      @NonNull TextView googleRatingTextView) {
    this.rootView = rootView;
    this.googleLogoImageView = googleLogoImageView;
    this.googleRatingImageView = googleRatingImageView;
    this.googleRatingTextView = googleRatingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under this ID must be an ImageButton; any other widget type throws
      // ClassCastException here.
      id = R.id.googleLogoImageView;
      ImageButton googleLogoImageView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (googleLogoImageView == null) {
        break missingId;
      }

      id = R.id.googleRatingImageView;
      ImageView googleRatingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (googleRatingImageView == null) {
        break missingId;
      }

      id = R.id.googleRatingTextView;
      TextView googleRatingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googleRatingTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; otherwise control falls through to
      // the error below.
      return new LayoutGoogleRatingBinding(rootView, googleLogoImageView, googleRatingImageView,
          googleRatingTextView);
    }
    // getResourceName yields the readable resource name of the ID that broke the loop, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGoogleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout's views are attached to it and it becomes the bound
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind receives parent
    // rather than a returned view.
    inflater.inflate(R.layout.layout_google_rating, parent);
    return bind(parent);
  }
}
