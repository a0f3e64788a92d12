/*
 * Binds the standalone scanner bottom sheet layout to typed fields: a drag handle, a title, and a
 * fragment container meant to host the scanner. inflate creates the layout and hands its root to
 * bind. bind checks three child ids in order, casts the root, and builds the binding. If a
 * required view is missing, bind throws a NullPointerException naming the first absent id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrCodeScannerStandaloneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  public final TextView bottomSheetTitleTextView;

  public final FragmentContainerView qrCodeScanner;

  /**
   * Filled in bind by casting rootView, so it is the same object that getRoot returns.
   */
  public final ConstraintLayout qrCodeStandaloneBottomSheetRootView;

  private FragmentQrCodeScannerStandaloneBinding(ConstraintLayout rootView,
      BottomSheetDragHandleView bottomSheetDragHandleView, TextView bottomSheetTitleTextView,
      FragmentContainerView qrCodeScanner, ConstraintLayout qrCodeStandaloneBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.qrCodeScanner = qrCodeScanner;
    this.qrCodeStandaloneBottomSheetRootView = qrCodeStandaloneBottomSheetRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQrCodeScannerStandaloneBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentQrCodeScannerStandaloneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself for bind; attaching, when requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner_standalone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrCodeScannerStandaloneBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that the code after the block can report which view was
    // missing.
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

      id = R.id.qrCodeScanner;
      FragmentContainerView qrCodeScanner = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanner == null) {
        break missingId;
      }

      // No lookup here: a non-ConstraintLayout root throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout qrCodeStandaloneBottomSheetRootView = (ConstraintLayout) rootView;

      return new FragmentQrCodeScannerStandaloneBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleView, bottomSheetTitleTextView, qrCodeScanner,
          qrCodeStandaloneBottomSheetRootView);
    }
    // Example: with qrCodeScanner absent, the two earlier lookups pass, and the message names
    // R.id.qrCodeScanner's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
