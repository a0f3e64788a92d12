/*
 * Binds the layout_points_history_empty layout, which is inflated straight into a parent view
 * group that then serves as the root. inflate adds the layout's views to parent and hands parent
 * to bind. bind finds the four children by id and either returns the binding or throws, naming the
 * first id that is missing.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPointsHistoryEmptyBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, so getRoot returns a view the caller already owns
   * rather than one created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyIconImageView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final MaterialButton exploreLocationsButton;

  private LayoutPointsHistoryEmptyBinding(@NonNull View rootView,
      @NonNull TextView emptyDescriptionTextView, @NonNull ImageView emptyIconImageView,
      @NonNull TextView emptyTitleTextView, @NonNull MaterialButton exploreLocationsButton) {
    this.rootView = rootView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyIconImageView = emptyIconImageView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.exploreLocationsButton = exploreLocationsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflation, so a null parent never reaches the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is what lets bind(parent) find the new children. Calling inflate twice on the
    // same parent adds the views twice.
    inflater.inflate(R.layout.layout_points_history_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPointsHistoryEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The lookups run in declaration order, so the message names the first absent id. For example,
    // if the first three are found but exploreLocationsButton is missing, the message ends in
    // id/exploreLocationsButton.
    missingId: {
      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyIconImageView;
      ImageView emptyIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImageView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.exploreLocationsButton;
      MaterialButton exploreLocationsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreLocationsButton == null) {
        break missingId;
      }

      return new LayoutPointsHistoryEmptyBinding(rootView, emptyDescriptionTextView,
          emptyIconImageView, emptyTitleTextView, exploreLocationsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
