/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing a
 * SpringDotsIndicator and a ViewPager2. inflate attaches the layout's content to parent and then
 * binds parent itself, so getRoot() returns that container rather than a view created here. bind
 * resolves both children by ID and throws on the first missing one.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutContentCardsViewPagerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SpringDotsIndicator contentCardsPageIndicator;

  @NonNull
  public final ViewPager2 contentCardsViewPager2;

  private LayoutContentCardsViewPagerBinding(@NonNull View rootView,
      @NonNull SpringDotsIndicator contentCardsPageIndicator,
      @NonNull ViewPager2 contentCardsViewPager2) {
    this.rootView = rootView;
    this.contentCardsPageIndicator = contentCardsPageIndicator;
    this.contentCardsViewPager2 = contentCardsViewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentCardsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the pager, so if both are absent the error names
    // contentCardsPageIndicator.
    missingId: {
      id = R.id.contentCardsPageIndicator;
      SpringDotsIndicator contentCardsPageIndicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (contentCardsPageIndicator == null) {
        break missingId;
      }

      id = R.id.contentCardsViewPager2;
      ViewPager2 contentCardsViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (contentCardsViewPager2 == null) {
        break missingId;
      }

      return new LayoutContentCardsViewPagerBinding(rootView, contentCardsPageIndicator,
          contentCardsViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutContentCardsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are added directly to it and no separate root
    // exists to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so its return value is not needed.
    inflater.inflate(R.layout.layout_content_cards_view_pager, parent);
    // Binding parent means the ID lookups search among all of its children, including any it held
    // before this call.
    return bind(parent);
  }
}
