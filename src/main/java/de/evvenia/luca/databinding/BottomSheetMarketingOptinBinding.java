/*
 * Inflates the bottom_sheet_marketing_optin layout and holds typed final references to its root
 * and eleven child views. Both inflate overloads pass the new root to bind. bind looks up each
 * required child by ID, in alphabetical order of the field names, and casts it to its expected
 * widget type. The root itself fills two fields: rootView and marketingOptInBottomSheet. An absent
 * ID stops bind with a NullPointerException naming that ID, so a returned binding never holds a
 * null field.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetMarketingOptinBinding implements ViewBinding {
  /**
   * Same object as marketingOptInBottomSheet, because bind passes the root cast to LinearLayout
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView legalTextView;

  /**
   * Cast to LinearProgressIndicator. The magic-link layout uses the same ID name for a
   * FrameLayout, but each binding casts to the type in its own layout, so this type must follow
   * the widget used in this layout.
   */
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Not a child view: bind assigns the root here, so this field can never trigger a missing-ID
   * failure.
   */
  @NonNull
  public final LinearLayout marketingOptInBottomSheet;

  @NonNull
  public final SwitchMaterial marketingOptInSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notificationsImageView;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private BottomSheetMarketingOptinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandleView,
      @NonNull ConstraintLayout containerView, @NonNull MaterialButton declineButton,
      @NonNull TextView headerTextView, @NonNull TextView infoTextView,
      @NonNull TextView legalTextView, @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull LinearLayout marketingOptInBottomSheet,
      @NonNull SwitchMaterial marketingOptInSwitch, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView notificationsImageView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.containerView = containerView;
    this.declineButton = declineButton;
    this.headerTextView = headerTextView;
    this.infoTextView = infoTextView;
    this.legalTextView = legalTextView;
    this.loadingIndicator = loadingIndicator;
    this.marketingOptInBottomSheet = marketingOptInBottomSheet;
    this.marketingOptInSwitch = marketingOptInSwitch;
    this.nestedScrollView = nestedScrollView;
    this.notificationsImageView = notificationsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarketingOptinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketingOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout's own root. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_marketing_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketingOptinBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Because lookups run alphabetically, if declineButton and
    // legalTextView were both absent, the message would name declineButton, the first one tried.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // Each cast assumes the view with this ID has the listed type. A view of another type fails
      // with ClassCastException, not with the missing-ID message.
      MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.legalTextView;
      TextView legalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a LinearLayout therefore fails
      // here only after the first eight IDs have been found.
      LinearLayout marketingOptInBottomSheet = (LinearLayout) rootView;

      id = R.id.marketingOptInSwitch;
      SwitchMaterial marketingOptInSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (marketingOptInSwitch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationsImageView;
      ImageView notificationsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsImageView == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object that is stored in
      // marketingOptInBottomSheet.
      return new BottomSheetMarketingOptinBinding((LinearLayout) rootView, acceptButton,
          bottomSheetDragHandleView, containerView, declineButton, headerTextView, infoTextView,
          legalTextView, loadingIndicator, marketingOptInBottomSheet, marketingOptInSwitch,
          nestedScrollView, notificationsImageView);
    }
    // Reached only after a break. getResourceName converts the stored ID into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
