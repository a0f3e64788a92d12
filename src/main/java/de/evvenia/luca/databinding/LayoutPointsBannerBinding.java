/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * becomes the binding's root. The two fields point at views added beneath that parent, and bind
 * either returns both or throws, naming the first id it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPointsBannerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate, this is the parent ViewGroup, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lucaPointsEarnedIconImageView;

  @NonNull
  public final TextView lucaPointsEarnedTextView;

  private LayoutPointsBannerBinding(@NonNull View rootView,
      @NonNull ImageView lucaPointsEarnedIconImageView,
      @NonNull TextView lucaPointsEarnedTextView) {
    this.rootView = rootView;
    this.lucaPointsEarnedIconImageView = lucaPointsEarnedIconImageView;
    this.lucaPointsEarnedTextView = lucaPointsEarnedTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The explicit check fails fast with a NullPointerException naming parent,
   * before the inflater is called.
   */
  @NonNull
  public static LayoutPointsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so each call adds another copy of the layout's views. bind then searches
    // parent for them.
    inflater.inflate(R.layout.layout_points_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPointsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.lucaPointsEarnedIconImageView;
      ImageView lucaPointsEarnedIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsEarnedIconImageView == null) {
        break missingId;
      }

      id = R.id.lucaPointsEarnedTextView;
      TextView lucaPointsEarnedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsEarnedTextView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View as the root.
      return new LayoutPointsBannerBinding(rootView, lucaPointsEarnedIconImageView,
          lucaPointsEarnedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
