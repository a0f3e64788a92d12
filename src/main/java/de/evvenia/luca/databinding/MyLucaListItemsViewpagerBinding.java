/*
 * Gives typed access to a ViewPager2 and a SpringDotsIndicator in the my_luca_list_items_viewpager
 * layout, under a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind
 * looks up the pager and then the indicator, and builds the binding only if both exist. Otherwise
 * it throws with the resource name of the first one absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

public final class MyLucaListItemsViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 myLucaItemsViewPager;

  @NonNull
  public final SpringDotsIndicator myLucaItemsViewPagerIndicator;

  private MyLucaListItemsViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 myLucaItemsViewPager,
      @NonNull SpringDotsIndicator myLucaItemsViewPagerIndicator) {
    this.rootView = rootView;
    this.myLucaItemsViewPager = myLucaItemsViewPager;
    this.myLucaItemsViewPagerIndicator = myLucaItemsViewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLucaListItemsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflater has no container to create layout params for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLucaListItemsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_luca_list_items_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLucaListItemsViewpagerBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // The pager is looked up before the indicator. If both are missing, the break happens after
    // the first lookup and the message names myLucaItemsViewPager.
    missingId: {
      id = R.id.myLucaItemsViewPager;
      ViewPager2 myLucaItemsViewPager = rootView.findViewById(id);
      if (myLucaItemsViewPager == null) {
        break missingId;
      }

      id = R.id.myLucaItemsViewPagerIndicator;
      SpringDotsIndicator myLucaItemsViewPagerIndicator = rootView.findViewById(id);
      if (myLucaItemsViewPagerIndicator == null) {
        break missingId;
      }

      // Reached only after both views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MyLucaListItemsViewpagerBinding((ConstraintLayout) rootView,
          myLucaItemsViewPager, myLucaItemsViewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
