/*
 * Binds the receipt bottom sheet layout to typed fields: a ScrollView root, a FrameLayout loading
 * container and three included sub-layouts, each wrapped in its own nested binding. Both inflate
 * overloads inflate the layout and pass the root to bind. bind can also be called directly on a
 * view that is already inflated. It looks up each required child by id in a fixed order and builds
 * the instance only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayReceiptBinding implements ViewBinding {
  /**
   * The same object as payReceiptBottomSheetRootView; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final ScrollView payReceiptBottomSheetRootView;

  /**
   * The included sub-layout is exposed as its own binding, built by passing the found view to that
   * binding's bind method, so its children are reached through this object.
   */
  @NonNull
  public final LayoutPayReceiptEmailBinding receiptEmailInputBottomSheetRootView;

  @NonNull
  public final LayoutPayReceiptErrorBinding receiptErrorBottomSheetRootView;

  @NonNull
  public final LayoutPayReceiptSuccessBinding receiptSuccessBottomSheetRootView;

  private BottomSheetPayReceiptBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout loadingIndicator,
      @NonNull ScrollView payReceiptBottomSheetRootView,
      @NonNull LayoutPayReceiptEmailBinding receiptEmailInputBottomSheetRootView,
      @NonNull LayoutPayReceiptErrorBinding receiptErrorBottomSheetRootView,
      @NonNull LayoutPayReceiptSuccessBinding receiptSuccessBottomSheetRootView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.payReceiptBottomSheetRootView = payReceiptBottomSheetRootView;
    this.receiptEmailInputBottomSheetRootView = receiptEmailInputBottomSheetRootView;
    this.receiptErrorBottomSheetRootView = receiptErrorBottomSheetRootView;
    this.receiptSuccessBottomSheetRootView = receiptSuccessBottomSheetRootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static BottomSheetPayReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by hand below. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // view that was not found. If receiptEmailInputBottomSheetRootView and
    // receiptErrorBottomSheetRootView were both absent, only the first would be reported.
    missingId: {
      id = R.id.loadingIndicator;
      // A view with this id but of another type fails the cast with ClassCastException and never
      // reaches the missing-view message. Casting null is allowed, so the null check still runs.
      FrameLayout loadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked for it; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView payReceiptBottomSheetRootView = (ScrollView) rootView;

      id = R.id.receiptEmailInputBottomSheetRootView;
      View receiptEmailInputBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmailInputBottomSheetRootView == null) {
        break missingId;
      }
      LayoutPayReceiptEmailBinding binding_receiptEmailInputBottomSheetRootView = LayoutPayReceiptEmailBinding.bind(receiptEmailInputBottomSheetRootView);

      id = R.id.receiptErrorBottomSheetRootView;
      View receiptErrorBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (receiptErrorBottomSheetRootView == null) {
        break missingId;
      }
      LayoutPayReceiptErrorBinding binding_receiptErrorBottomSheetRootView = LayoutPayReceiptErrorBinding.bind(receiptErrorBottomSheetRootView);

      id = R.id.receiptSuccessBottomSheetRootView;
      View receiptSuccessBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (receiptSuccessBottomSheetRootView == null) {
        break missingId;
      }
      LayoutPayReceiptSuccessBinding binding_receiptSuccessBottomSheetRootView = LayoutPayReceiptSuccessBinding.bind(receiptSuccessBottomSheetRootView);

      // rootView is passed twice, as the private root and as the public field, so both refer to
      // one view.
      return new BottomSheetPayReceiptBinding((ScrollView) rootView, loadingIndicator,
          payReceiptBottomSheetRootView, binding_receiptEmailInputBottomSheetRootView, binding_receiptErrorBottomSheetRootView, binding_receiptSuccessBottomSheetRootView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
