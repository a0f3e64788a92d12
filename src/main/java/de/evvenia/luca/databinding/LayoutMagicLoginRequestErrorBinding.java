/*
 * Binds the login request error bottom sheet: eight child views found by id, a Barrier among them,
 * plus the root, which is also kept as magicLinkEmailErrorBottomSheetRootView. The inflate
 * overloads create the tree and forward it to bind, and bind may also take an existing tree.
 * Lookups happen in a fixed order. The first absent view ends bind with a NullPointerException
 * carrying its resource name, and success passes all the references to the private constructor.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMagicLoginRequestErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetHeaderBackButton;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final ImageView bottomSheetStatusImageView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * Not searched by id: bind assigns the root itself, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout magicLinkEmailErrorBottomSheetRootView;

  @NonNull
  public final MaterialButton resetAppButton;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget, but bind requires it like
   * any other view with an id.
   */
  @NonNull
  public final Barrier topActionButtonBarrier;

  @NonNull
  public static LayoutMagicLoginRequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; without a parent, no container-specific layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicLoginRequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only informs layout params, and the flag below decides
    // whether addView runs.
    @NonNull View root = inflater.inflate(R.layout.layout_magic_login_request_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutMagicLoginRequestErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetHeaderBackButton,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull ImageView bottomSheetStatusImageView, @NonNull TextView bottomSheetTitleTextView,
      @NonNull ConstraintLayout magicLinkEmailErrorBottomSheetRootView,
      @NonNull MaterialButton resetAppButton, @NonNull MaterialButton retryButton,
      @NonNull Barrier topActionButtonBarrier) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetStatusImageView = bottomSheetStatusImageView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.magicLinkEmailErrorBottomSheetRootView = magicLinkEmailErrorBottomSheetRootView;
    this.resetAppButton = resetAppButton;
    this.retryButton = retryButton;
    this.topActionButtonBarrier = topActionButtonBarrier;
  }

  @NonNull
  public static LayoutMagicLoginRequestErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderBackButton;
      MaterialButton bottomSheetHeaderBackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderBackButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderCancelButton;
      MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCancelButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetStatusImageView;
      ImageView bottomSheetStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStatusImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      // This cast sits between the title and reset button lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException before resetAppButton, retryButton or
      // topActionButtonBarrier are checked.
      ConstraintLayout magicLinkEmailErrorBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.resetAppButton;
      MaterialButton resetAppButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetAppButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.topActionButtonBarrier;
      // The cast to Barrier fails with ClassCastException if a view of another type carries this
      // id.
      Barrier topActionButtonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topActionButtonBarrier == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and the alias field share one
      // instance.
      return new LayoutMagicLoginRequestErrorBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderBackButton, bottomSheetHeaderCancelButton,
          bottomSheetStatusImageView, bottomSheetTitleTextView, magicLinkEmailErrorBottomSheetRootView,
          resetAppButton, retryButton, topActionButtonBarrier);
    }
    // With only retryButton missing, six lookups succeed, id equals R.id.retryButton, and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
