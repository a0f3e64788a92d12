/*
 * Binds a paging layout inflated directly into a caller's parent: a section title, a ViewPager2
 * and a SpringDotsIndicator. inflate attaches the content to parent and passes parent to bind, so
 * getRoot() is that container. bind looks up each of the three children by ID and creates the
 * binding only when all exist, otherwise it throws with the first missing resource name.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHorizontalLocationPagerBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate that is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SpringDotsIndicator locationsPageIndicator;

  @NonNull
  public final ViewPager2 locationsViewPager2;

  @NonNull
  public final TextView sectionTitleTextView;

  private LayoutHorizontalLocationPagerBinding(@NonNull View rootView,
      @NonNull SpringDotsIndicator locationsPageIndicator,
      @NonNull ViewPager2 locationsViewPager2, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.locationsPageIndicator = locationsPageIndicator;
    this.locationsViewPager2 = locationsViewPager2;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalLocationPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is indicator, pager, title; with several views missing, the error names only
      // the earliest in that order.
      id = R.id.locationsPageIndicator;
      // The indicator must be a SpringDotsIndicator in the layout, or the cast throws
      // ClassCastException.
      SpringDotsIndicator locationsPageIndicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (locationsPageIndicator == null) {
        break missingId;
      }

      id = R.id.locationsViewPager2;
      ViewPager2 locationsViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (locationsViewPager2 == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // Every argument here was checked non-null above, which backs the NonNull annotations on the
      // fields.
      return new LayoutHorizontalLocationPagerBinding(rootView, locationsPageIndicator,
          locationsViewPager2, sectionTitleTextView);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHorizontalLocationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the views are added to it directly and it is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_horizontal_location_pager, parent);
    // Because parent is bound, the ID lookups also cover any children parent held before this
    // call.
    return bind(parent);
  }
}
