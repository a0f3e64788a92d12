/*
 * Binds the instant-app prompt bottom sheet: a header image, title, content text and one primary
 * action button on a ConstraintLayout root. inflate builds the tree from
 * R.layout.bottom_sheet_pay_instant_app_prompt and always passes it to bind. bind resolves four
 * children in turn and throws on the first one that is absent. The finished holder's fields are
 * final and set once in the private constructor. The root is exposed both by getRoot() and as
 * instantAppPromptBottomSheetRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayInstantAppPromptBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bottomSheetContentTextView;

  /**
   * Typed as ShapeableImageView, so a plain ImageView under this id would fail the cast in bind.
   */
  public final ShapeableImageView bottomSheetHeaderImageView;

  public final MaterialButton bottomSheetPrimaryActionButton;

  public final TextView bottomSheetTitleTextView;

  /**
   * The same object as rootView.
   */
  public final ConstraintLayout instantAppPromptBottomSheetRootView;

  private BottomSheetPayInstantAppPromptBinding(ConstraintLayout rootView,
      TextView bottomSheetContentTextView,
      ShapeableImageView bottomSheetHeaderImageView,
      MaterialButton bottomSheetPrimaryActionButton,
      TextView bottomSheetTitleTextView,
      ConstraintLayout instantAppPromptBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.instantAppPromptBottomSheetRootView = instantAppPromptBottomSheetRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPayInstantAppPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  public static BottomSheetPayInstantAppPromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pay_instant_app_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayInstantAppPromptBinding bind(View rootView) {
    int id;
    // Lookups run in this order: content text, header image, button, title. Only the first absent
    // one is reported.
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderImageView;
      ShapeableImageView bottomSheetHeaderImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderImageView == null) {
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

      // Taken from the root rather than searched for, because the child lookup covers descendants
      // only, not the root itself.
      ConstraintLayout instantAppPromptBottomSheetRootView = (ConstraintLayout) rootView;

      return new BottomSheetPayInstantAppPromptBinding((ConstraintLayout) rootView, bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView, instantAppPromptBottomSheetRootView);
    }
    // Example: a layout lacking bottomSheetHeaderImageView passes the first check, breaks on the
    // second, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
