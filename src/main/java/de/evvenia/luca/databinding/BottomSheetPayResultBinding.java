/*
 * Binds the payment result bottom sheet: a FrameLayout root holding three included sub-layouts,
 * each exposed as a nested binding. Both inflate overloads inflate the layout and hand its root to
 * bind, which also accepts an already inflated view. bind casts the root first, then finds and
 * wraps each included view by id in turn. It throws a NullPointerException with the resource name
 * of the first id it cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payResultBottomSheetRootView;

  @NonNull
  public final LayoutPaymentErrorBinding paymentErrorBottomSheetRootView;

  @NonNull
  public final LayoutPaymentSuccessBinding paymentSuccessBottomSheetRootView;

  @NonNull
  public final LayoutPaymentExperienceSuccessBinding successPrePaymentLayout;

  /**
   * Only bind calls this constructor, after all three included views were found, so every field is
   * non-null.
   */
  private BottomSheetPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payResultBottomSheetRootView,
      @NonNull LayoutPaymentErrorBinding paymentErrorBottomSheetRootView,
      @NonNull LayoutPaymentSuccessBinding paymentSuccessBottomSheetRootView,
      @NonNull LayoutPaymentExperienceSuccessBinding successPrePaymentLayout) {
    this.rootView = rootView;
    this.payResultBottomSheetRootView = payResultBottomSheetRootView;
    this.paymentErrorBottomSheetRootView = paymentErrorBottomSheetRootView;
    this.paymentSuccessBottomSheetRootView = paymentSuccessBottomSheetRootView;
    this.successPrePaymentLayout = successPrePaymentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is added to by hand below when
    // attachToParent is true, and that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast runs before any id is assigned, so a wrong root type fails with
    // ClassCastException, never with the missing-view message. Each later step sets id first, so a
    // break reports exactly the id that failed.
    missingId: {
      FrameLayout payResultBottomSheetRootView = (FrameLayout) rootView;

      id = R.id.paymentErrorBottomSheetRootView;
      View paymentErrorBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorBottomSheetRootView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that sub-layout's
      // own children.
      LayoutPaymentErrorBinding binding_paymentErrorBottomSheetRootView = LayoutPaymentErrorBinding.bind(paymentErrorBottomSheetRootView);

      id = R.id.paymentSuccessBottomSheetRootView;
      View paymentSuccessBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBottomSheetRootView == null) {
        break missingId;
      }
      LayoutPaymentSuccessBinding binding_paymentSuccessBottomSheetRootView = LayoutPaymentSuccessBinding.bind(paymentSuccessBottomSheetRootView);

      id = R.id.successPrePaymentLayout;
      View successPrePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      // This is the last check. Nested bindings created for the earlier ids are simply dropped
      // when it fails.
      if (successPrePaymentLayout == null) {
        break missingId;
      }
      LayoutPaymentExperienceSuccessBinding binding_successPrePaymentLayout = LayoutPaymentExperienceSuccessBinding.bind(successPrePaymentLayout);

      return new BottomSheetPayResultBinding((FrameLayout) rootView, payResultBottomSheetRootView,
          binding_paymentErrorBottomSheetRootView, binding_paymentSuccessBottomSheetRootView, binding_successPrePaymentLayout);
    }
    // Reached only through a break; getResourceName turns the stored id into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
