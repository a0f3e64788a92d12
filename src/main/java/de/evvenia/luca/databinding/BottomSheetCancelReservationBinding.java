/*
 * Binds the cancel reservation bottom sheet layout to typed, final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds the five required children by id in
 * order, reuses the root as cancelReservationBotttomSheetRootView, and only then builds the
 * instance through the private constructor. A missing child stops bind with a NullPointerException
 * that carries that child's resource name.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetCancelReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  /**
   * Same object as rootView; bind fills it from the passed-in root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout cancelReservationBotttomSheetRootView;

  @NonNull
  public final TextView cancellationFeeInfoTextView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Called only from bind once all five lookups have succeeded, so it just stores the references.
   */
  private BottomSheetCancelReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandleView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull ConstraintLayout cancelReservationBotttomSheetRootView,
      @NonNull TextView cancellationFeeInfoTextView,
      @NonNull LinearProgressIndicator loadingIndicator) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.cancelReservationBotttomSheetRootView = cancelReservationBotttomSheetRootView;
    this.cancellationFeeInfoTextView = cancellationFeeInfoTextView;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Returns the sheet's ConstraintLayout root, the same instance held in
   * cancelReservationBotttomSheetRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done by hand
   * afterwards, so the returned binding always wraps the sheet root; a true flag needs a non-null
   * parent.
   */
  @NonNull
  public static BottomSheetCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The first absent child ends the checks, so its id is the one reported even if later
      // children are missing too.
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      // A found view of another class fails this cast with ClassCastException rather than taking
      // the break.
      BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      ConstraintLayout cancelReservationBotttomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.cancellationFeeInfoTextView;
      TextView cancellationFeeInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeInfoTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new BottomSheetCancelReservationBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetDragHandleView, bottomSheetPrimaryActionButton,
          cancelReservationBotttomSheetRootView, cancellationFeeInfoTextView, loadingIndicator);
    }
    // id still holds the failed lookup, so the message shows that view's resource name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
