/*
 * Binds the QR code scanner layout's camera container, preview, flashlight button, loading overlay
 * and two text views to typed fields. inflate creates the layout and passes the root to bind. bind
 * looks up six child ids in order and builds the binding only when all six are present; otherwise
 * it throws an error naming the first missing id. No field aliases the root, so it is reachable
 * only through getRoot.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is not looked up by id.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cameraContainerConstraintLayout;

  public final PreviewView cameraPreviewView;

  public final ImageView flashLightButtonImageView;

  public final ConstraintLayout loadingOverlayLayout;

  public final TextView qrCodeCaptionTextView;

  public final TextView startCameraTextView;

  private FragmentQrCodeScannerBinding(ConstraintLayout rootView,
      ConstraintLayout cameraContainerConstraintLayout, PreviewView cameraPreviewView,
      ImageView flashLightButtonImageView, ConstraintLayout loadingOverlayLayout,
      TextView qrCodeCaptionTextView, TextView startCameraTextView) {
    this.rootView = rootView;
    this.cameraContainerConstraintLayout = cameraContainerConstraintLayout;
    this.cameraPreviewView = cameraPreviewView;
    this.flashLightButtonImageView = flashLightButtonImageView;
    this.loadingOverlayLayout = loadingOverlayLayout;
    this.qrCodeCaptionTextView = qrCodeCaptionTextView;
    this.startCameraTextView = startCameraTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQrCodeScannerBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached; the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentQrCodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, goes to bind; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrCodeScannerBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first, so on break id identifies the view that was missing, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cameraContainerConstraintLayout;
      // A view with this id but a different class makes the cast throw ClassCastException instead
      // of the missing-view error.
      ConstraintLayout cameraContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.flashLightButtonImageView;
      ImageView flashLightButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashLightButtonImageView == null) {
        break missingId;
      }

      id = R.id.loadingOverlayLayout;
      ConstraintLayout loadingOverlayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeCaptionTextView;
      TextView qrCodeCaptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCaptionTextView == null) {
        break missingId;
      }

      id = R.id.startCameraTextView;
      TextView startCameraTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startCameraTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all six
      // lookups succeed.
      return new FragmentQrCodeScannerBinding((ConstraintLayout) rootView,
          cameraContainerConstraintLayout, cameraPreviewView, flashLightButtonImageView,
          loadingOverlayLayout, qrCodeCaptionTextView, startCameraTextView);
    }
    // Example: if only startCameraTextView is missing, five lookups pass, and the thrown message
    // carries the resource name of R.id.startCameraTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
