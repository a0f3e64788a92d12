/*
 * Inflates the bottom_sheet_magic_link_request layout and wraps it in an object whose final fields
 * hold typed references to its views. Both inflate overloads end in bind. bind casts the root,
 * finds each required child by ID, and passes four of the found views to the bind methods of other
 * binding types, keeping their results as nested bindings. If a required ID is absent, bind throws
 * instead of returning a partly filled object.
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

public final class BottomSheetMagicLinkRequestBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. contentContainerView refers to this same object,
   * because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainerView;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * Built by LayoutMagicLoginRequestChoiceBinding.bind from the child view with this ID. The three
   * nested binding fields below are built the same way from their own child views.
   */
  @NonNull
  public final LayoutMagicLoginRequestChoiceBinding magicLinkChoiceBottomSheetRootView;

  @NonNull
  public final LayoutMagicLoginRequestErrorBinding magicLinkEmailErrorBottomSheetRootView;

  @NonNull
  public final LayoutMagicLoginRequestEmailBinding magicLinkEmailInputBottomSheetRootView;

  @NonNull
  public final LayoutMagicLoginRequestSuccessBinding magicLinkEmailSentBottomSheetRootView;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private BottomSheetMagicLinkRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainerView, @NonNull FrameLayout loadingIndicator,
      @NonNull LayoutMagicLoginRequestChoiceBinding magicLinkChoiceBottomSheetRootView,
      @NonNull LayoutMagicLoginRequestErrorBinding magicLinkEmailErrorBottomSheetRootView,
      @NonNull LayoutMagicLoginRequestEmailBinding magicLinkEmailInputBottomSheetRootView,
      @NonNull LayoutMagicLoginRequestSuccessBinding magicLinkEmailSentBottomSheetRootView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.loadingIndicator = loadingIndicator;
    this.magicLinkChoiceBottomSheetRootView = magicLinkChoiceBottomSheetRootView;
    this.magicLinkEmailErrorBottomSheetRootView = magicLinkEmailErrorBottomSheetRootView;
    this.magicLinkEmailInputBottomSheetRootView = magicLinkEmailInputBottomSheetRootView;
    this.magicLinkEmailSentBottomSheetRootView = magicLinkEmailSentBottomSheetRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMagicLinkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMagicLinkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is true, the root is added afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_magic_link_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMagicLinkRequestBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a FrameLayout therefore fails with
    // ClassCastException rather than with the missing-ID exception.
    FrameLayout contentContainerView = (FrameLayout) rootView;

    int id;
    // id always holds the ID being looked up, and a break leaves the block with that value. For
    // example, a missing loadingIndicator stops the search before the four nested views are tried,
    // and the message names loadingIndicator.
    missingId: {
      id = R.id.loadingIndicator;
      FrameLayout loadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.magicLinkChoiceBottomSheetRootView;
      View magicLinkChoiceBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkChoiceBottomSheetRootView == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so any exception from that
      // bind surfaces before the later IDs are checked.
      LayoutMagicLoginRequestChoiceBinding binding_magicLinkChoiceBottomSheetRootView = LayoutMagicLoginRequestChoiceBinding.bind(magicLinkChoiceBottomSheetRootView);

      id = R.id.magicLinkEmailErrorBottomSheetRootView;
      View magicLinkEmailErrorBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkEmailErrorBottomSheetRootView == null) {
        break missingId;
      }
      LayoutMagicLoginRequestErrorBinding binding_magicLinkEmailErrorBottomSheetRootView = LayoutMagicLoginRequestErrorBinding.bind(magicLinkEmailErrorBottomSheetRootView);

      id = R.id.magicLinkEmailInputBottomSheetRootView;
      View magicLinkEmailInputBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkEmailInputBottomSheetRootView == null) {
        break missingId;
      }
      LayoutMagicLoginRequestEmailBinding binding_magicLinkEmailInputBottomSheetRootView = LayoutMagicLoginRequestEmailBinding.bind(magicLinkEmailInputBottomSheetRootView);

      id = R.id.magicLinkEmailSentBottomSheetRootView;
      View magicLinkEmailSentBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkEmailSentBottomSheetRootView == null) {
        break missingId;
      }
      LayoutMagicLoginRequestSuccessBinding binding_magicLinkEmailSentBottomSheetRootView = LayoutMagicLoginRequestSuccessBinding.bind(magicLinkEmailSentBottomSheetRootView);

      return new BottomSheetMagicLinkRequestBinding((FrameLayout) rootView, contentContainerView,
          loadingIndicator, binding_magicLinkChoiceBottomSheetRootView,
          binding_magicLinkEmailErrorBottomSheetRootView,
          binding_magicLinkEmailInputBottomSheetRootView,
          binding_magicLinkEmailSentBottomSheetRootView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
