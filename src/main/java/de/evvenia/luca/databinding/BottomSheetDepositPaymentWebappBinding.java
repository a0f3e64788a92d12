/*
 * Binds the deposit payment web app bottom sheet, whose root is a ScrollView, to a typed reference
 * for its progress bar. inflate builds the tree from R.layout.bottom_sheet_deposit_payment_webapp
 * and passes it to bind, which throws if the progress bar is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDepositPaymentWebappBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ScrollView reservationCreationDepositFeePaymentBottomSheetRootView;

  @NonNull
  public final ProgressBar webAppProgressBar;

  private BottomSheetDepositPaymentWebappBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView reservationCreationDepositFeePaymentBottomSheetRootView,
      @NonNull ProgressBar webAppProgressBar) {
    this.rootView = rootView;
    this.reservationCreationDepositFeePaymentBottomSheetRootView = reservationCreationDepositFeePaymentBottomSheetRootView;
    this.webAppProgressBar = webAppProgressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDepositPaymentWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDepositPaymentWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of parent;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_deposit_payment_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDepositPaymentWebappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ScrollView; it comes before id is
      // first assigned, which compiles because no break can happen until id is set.
      ScrollView reservationCreationDepositFeePaymentBottomSheetRootView = (ScrollView) rootView;

      id = R.id.webAppProgressBar;
      // findChildViewById does not match the root itself, so the progress bar must be a descendant
      // of the ScrollView.
      ProgressBar webAppProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webAppProgressBar == null) {
        break missingId;
      }

      return new BottomSheetDepositPaymentWebappBinding((ScrollView) rootView, reservationCreationDepositFeePaymentBottomSheetRootView, webAppProgressBar);
    }
    // webAppProgressBar is the only id that can reach this point, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
