/*
 * Binds the bottom sheet where an email address is typed, holding seven child views found by id
 * and the root, which is also exposed as magicLinkEmailInputBottomSheetRootView. Callers either
 * use an inflate overload, which builds the tree and delegates to bind, or call bind on a tree
 * they already have. bind searches in a fixed order and throws a NullPointerException naming the
 * first missing id. When every view is found, the private constructor stores the references, and
 * they never change afterwards.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutMagicLoginRequestEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetHeaderBackButton;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * Found by its own id in the search under the root, independently of emailEditTextLayout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final FormTextInputLayout emailEditTextLayout;

  /**
   * The same object as rootView: bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout magicLinkEmailInputBottomSheetRootView;

  @NonNull
  public static LayoutMagicLoginRequestEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicLoginRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so the view is added only by the
    // explicit addView below.
    @NonNull View root = inflater.inflate(R.layout.layout_magic_login_request_email, parent, false);
    if (attachToParent) {
      // parent is null here only if the caller passed attachToParent true without a container, and
      // that case throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutMagicLoginRequestEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetHeaderBackButton,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull TextView bottomSheetTitleTextView, @NonNull TextInputEditText emailEditText,
      @NonNull FormTextInputLayout emailEditTextLayout,
      @NonNull ConstraintLayout magicLinkEmailInputBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.magicLinkEmailInputBottomSheetRootView = magicLinkEmailInputBottomSheetRootView;
  }

  @NonNull
  public static LayoutMagicLoginRequestEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheetContentTextView;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the error path.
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

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailEditTextLayout;
      FormTextInputLayout emailEditTextLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
        break missingId;
      }

      // This cast runs after every lookup has succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout magicLinkEmailInputBottomSheetRootView = (ConstraintLayout) rootView;

      return new LayoutMagicLoginRequestEmailBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderBackButton, bottomSheetHeaderCancelButton,
          bottomSheetPrimaryActionButton, bottomSheetTitleTextView, emailEditText, emailEditTextLayout,
          magicLinkEmailInputBottomSheetRootView);
    }
    // For example, if emailEditText is absent, the five earlier lookups succeed, id holds
    // R.id.emailEditText and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
