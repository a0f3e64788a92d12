/*
 * Binds the item_my_documents_viewpager layout, which pairs a ViewPager2 with a
 * SpringDotsIndicator from the viewpagerdotsindicator library. The two inflate overloads produce
 * the view tree and pass it to bind. bind looks up the pager first and the indicator second. It
 * returns a binding holding both, or throws when either is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsViewpagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind throws unless this view exists, so the field is non-null in every binding it returns.
   */
  public final ViewPager2 myDocumentsItemsViewPager;

  public final SpringDotsIndicator myDocumentsItemsViewPagerIndicator;

  private ItemMyDocumentsViewpagerBinding(ConstraintLayout rootView,
      ViewPager2 myDocumentsItemsViewPager,
      SpringDotsIndicator myDocumentsItemsViewPagerIndicator) {
    this.rootView = rootView;
    this.myDocumentsItemsViewPager = myDocumentsItemsViewPager;
    this.myDocumentsItemsViewPagerIndicator = myDocumentsItemsViewPagerIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the caller attaches getRoot later.
   */
  public static ItemMyDocumentsViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyDocumentsViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_documents_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDocumentsViewpagerBinding bind(View rootView) {
    int id;
    // If the pager is missing, the indicator is never looked up and the message names the pager's
    // id. The indicator can be reported only when the pager exists.
    missingId: {
      id = R.id.myDocumentsItemsViewPager;
      ViewPager2 myDocumentsItemsViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsItemsViewPager == null) {
        break missingId;
      }

      id = R.id.myDocumentsItemsViewPagerIndicator;
      // The cast requires a SpringDotsIndicator or a subclass of it; any other view type with this
      // id throws ClassCastException here.
      SpringDotsIndicator myDocumentsItemsViewPagerIndicator =
          (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsItemsViewPagerIndicator == null) {
        break missingId;
      }

      return new ItemMyDocumentsViewpagerBinding((ConstraintLayout) rootView,
          myDocumentsItemsViewPager, myDocumentsItemsViewPagerIndicator);
    }
    // This code is reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
