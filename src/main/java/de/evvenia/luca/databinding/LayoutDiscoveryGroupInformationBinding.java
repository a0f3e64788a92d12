/*
 * Binds a layout of icons and labels that is inflated directly into a caller's parent container.
 * inflate adds the content to parent and passes parent to bind, so getRoot() is that container.
 * bind resolves all fifteen child views by ID, one after another, and builds the binding only when
 * every one was found; the first missing ID aborts with a NullPointerException that names its
 * resource.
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

public final class LayoutDiscoveryGroupInformationBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent container, not a view created
   * by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * Most fields come in icon and text pairs: address, menu, more details, opening hours and phone.
   * The remaining five image views have no matching text view in this binding.
   */
  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final TextView menuTextView;

  @NonNull
  public final ImageView moreDetailsImageView;

  @NonNull
  public final TextView moreDetailsTextView;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final ImageView openingHoursImageView;

  @NonNull
  public final TextView openingHoursTitleTextView;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView socialsImageView;

  @NonNull
  public final ImageView twitterImageView;

  /**
   * Private so every instance comes from bind with all views resolved. Parameters follow the
   * alphabetical order of the field names, and the call in bind passes them positionally, so both
   * lists must change together when a view is added or removed.
   */
  private LayoutDiscoveryGroupInformationBinding(@NonNull View rootView,
      @NonNull ImageView addressImageView, @NonNull TextView addressTextView,
      @NonNull ImageView facebookImageView, @NonNull ImageView instagramImageView,
      @NonNull ImageView menuImageView, @NonNull TextView menuTextView,
      @NonNull ImageView moreDetailsImageView, @NonNull TextView moreDetailsTextView,
      @NonNull ImageView navigationImageView, @NonNull ImageView openingHoursImageView,
      @NonNull TextView openingHoursTitleTextView, @NonNull ImageView phoneImageView,
      @NonNull TextView phoneTextView, @NonNull ImageView socialsImageView,
      @NonNull ImageView twitterImageView) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.facebookImageView = facebookImageView;
    this.instagramImageView = instagramImageView;
    this.menuImageView = menuImageView;
    this.menuTextView = menuTextView;
    this.moreDetailsImageView = moreDetailsImageView;
    this.moreDetailsTextView = moreDetailsTextView;
    this.navigationImageView = navigationImageView;
    this.openingHoursImageView = openingHoursImageView;
    this.openingHoursTitleTextView = openingHoursTitleTextView;
    this.phoneImageView = phoneImageView;
    this.phoneTextView = phoneTextView;
    this.socialsImageView = socialsImageView;
    this.twitterImageView = twitterImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryGroupInformationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after a break, it still identifies the view
    // that could not be found.
    int id;
    // Checking stops at the first null. For example, if both phoneTextView and twitterImageView
    // were absent, only phoneTextView would be named, since it is looked up earlier.
    missingId: {
      id = R.id.addressImageView;
      // Each cast assumes the layout declares the expected widget type; a mismatch throws
      // ClassCastException instead of the missing-ID error.
      ImageView addressImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      // Image and text lookups interleave in alphabetical order, not grouped by widget type.
      id = R.id.menuTextView;
      TextView menuTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.moreDetailsImageView;
      ImageView moreDetailsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsImageView == null) {
        break missingId;
      }

      id = R.id.moreDetailsTextView;
      TextView moreDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTextView == null) {
        break missingId;
      }

      // navigationImageView is one of the image views with no text partner.
      id = R.id.navigationImageView;
      ImageView navigationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.openingHoursImageView;
      ImageView openingHoursImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openingHoursImageView == null) {
        break missingId;
      }

      id = R.id.openingHoursTitleTextView;
      TextView openingHoursTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.socialsImageView;
      ImageView socialsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialsImageView == null) {
        break missingId;
      }

      id = R.id.twitterImageView;
      ImageView twitterImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. rootView is passed as a plain View with
      // no cast, since the root is the caller's container.
      return new LayoutDiscoveryGroupInformationBinding(rootView, addressImageView, addressTextView,
          facebookImageView, instagramImageView, menuImageView, menuTextView, moreDetailsImageView,
          moreDetailsTextView, navigationImageView, openingHoursImageView, openingHoursTitleTextView,
          phoneImageView, phoneTextView, socialsImageView, twitterImageView);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDiscoveryGroupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly into it; there is no
    // standalone root to bind instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches immediately, and its return value is not used.
    inflater.inflate(R.layout.layout_discovery_group_information, parent);
    // bind searches among all of parent's children, so views parent held before this call are
    // included in the lookups.
    return bind(parent);
  }
}
