/*
 * Binds the payment-method selection bottom sheet: a drag handle, a title and a RecyclerView
 * listing methods, all inside a ConstraintLayout root. inflate loads
 * R.layout.bottom_sheet_pay_method_selection and hands the root to bind. bind resolves three
 * children and builds a holder of final references. The root reference is kept both for getRoot()
 * and in payMethodSelectionBottomSheetRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayMethodSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  public final TextView bottomSheetTitleTextView;

  public final ConstraintLayout payMethodSelectionBottomSheetRootView;

  /**
   * This binding sets no adapter or layout manager on the list; a RecyclerView without them shows
   * no items.
   */
  public final RecyclerView paymentMethodRecycleView;

  private BottomSheetPayMethodSelectionBinding(ConstraintLayout rootView,
      BottomSheetDragHandleView bottomSheetDragHandleView,
      TextView bottomSheetTitleTextView,
      ConstraintLayout payMethodSelectionBottomSheetRootView,
      RecyclerView paymentMethodRecycleView) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.payMethodSelectionBottomSheetRootView = payMethodSelectionBottomSheetRootView;
    this.paymentMethodRecycleView = paymentMethodRecycleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPayMethodSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView does, and only when attachToParent is true.
   */
  public static BottomSheetPayMethodSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pay_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayMethodSelectionBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each so the error path can name the
    // one that failed.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      // The root cast comes before the list lookup, so a root of the wrong type throws
      // ClassCastException even if the list is missing.
      ConstraintLayout payMethodSelectionBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.paymentMethodRecycleView;
      RecyclerView paymentMethodRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new BottomSheetPayMethodSelectionBinding((ConstraintLayout) rootView, bottomSheetDragHandleView, bottomSheetTitleTextView, payMethodSelectionBottomSheetRootView, paymentMethodRecycleView);
    }
    // Example: if paymentMethodRecycleView is absent, the drag handle and title lookups succeed,
    // the root cast succeeds, and the exception names paymentMethodRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
