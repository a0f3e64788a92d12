/*
 * Binds the QR-code scanning layout, whose root is a ScrollView. inflate creates the tree from
 * R.layout.fragment_scan_qr_code, and bind looks up three children by ID, throwing a
 * NullPointerException that names the first one absent. The root is also exposed under a second
 * field, so two fields hold the same view.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentScanQrCodeBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * A FragmentContainerView hosts a fragment rather than drawing content of its own.
   */
  @NonNull
  public final FragmentContainerView qrCodeScanner;

  @NonNull
  public final TextView scanQrCodeDescriptionTextView;

  /**
   * Same object as rootView: bind assigns it from the root by cast, not by lookup.
   */
  @NonNull
  public final ScrollView scanQrCodeRootView;

  @NonNull
  public final TextView scanQrCodeTitleTextView;

  private FragmentScanQrCodeBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView qrCodeScanner,
      @NonNull TextView scanQrCodeDescriptionTextView, @NonNull ScrollView scanQrCodeRootView,
      @NonNull TextView scanQrCodeTitleTextView) {
    this.rootView = rootView;
    this.qrCodeScanner = qrCodeScanner;
    this.scanQrCodeDescriptionTextView = scanQrCodeDescriptionTextView;
    this.scanQrCodeRootView = scanQrCodeRootView;
    this.scanQrCodeTitleTextView = scanQrCodeTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrCodeScanner;
      FragmentContainerView qrCodeScanner = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanner == null) {
        break missingId;
      }

      id = R.id.scanQrCodeDescriptionTextView;
      TextView scanQrCodeDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeDescriptionTextView == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this field, and the cast throws
      // ClassCastException if it is not a ScrollView. id stays unchanged, since nothing can go
      // missing here.
      ScrollView scanQrCodeRootView = (ScrollView) rootView;

      id = R.id.scanQrCodeTitleTextView;
      TextView scanQrCodeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTitleTextView == null) {
        break missingId;
      }

      // Both ScrollView arguments are the same root object.
      return new FragmentScanQrCodeBinding((ScrollView) rootView, qrCodeScanner,
          scanQrCodeDescriptionTextView, scanQrCodeRootView, scanQrCodeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
