/*
 * Holds typed references to the views of the fragment_my_luca layout, whose root is a
 * DebounceSwipeRefreshLayout. Three header areas come back as nested bindings rather than plain
 * views, so each exposes its own children. Both inflate methods end in bind. bind looks up each
 * required child in order, and for a header it runs that header's own bind right after finding it,
 * so a failure inside a header surfaces before later ids are checked. If any lookup fails, bind
 * throws with the name of the missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.DebounceSwipeRefreshLayout;
import de.evvenia.luca.ui.contentcards.ContentCardsViewPagerContainer;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyLucaBinding implements ViewBinding {
  @NonNull
  private final DebounceSwipeRefreshLayout rootView;

  @NonNull
  public final ContentCardsViewPagerContainer contentCardsViewPagerContainer;

  @NonNull
  public final LinearLayout discoverySectionsLinearLayout;

  @NonNull
  public final FrameLayout headerContainerView;

  /**
   * A nested binding for an included header layout, not a plain View; its fields reach that
   * header's own children.
   */
  @NonNull
  public final LayoutMyLucaHeaderDefaultBinding headerDefaultView;

  @NonNull
  public final LayoutMyLucaHeaderDisabledBinding headerDisabledView;

  @NonNull
  public final LayoutMyLucaHeaderErrorBinding headerErrorView;

  @NonNull
  public final ImageView myDocumentsButton;

  @NonNull
  public final ImageView myPaymentsButton;

  @NonNull
  public final ImageView myReservationsButton;

  @NonNull
  public final DebounceSwipeRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after every view is found and every nested header binding is built.
   */
  private FragmentMyLucaBinding(@NonNull DebounceSwipeRefreshLayout rootView,
      @NonNull ContentCardsViewPagerContainer contentCardsViewPagerContainer,
      @NonNull LinearLayout discoverySectionsLinearLayout,
      @NonNull FrameLayout headerContainerView,
      @NonNull LayoutMyLucaHeaderDefaultBinding headerDefaultView,
      @NonNull LayoutMyLucaHeaderDisabledBinding headerDisabledView,
      @NonNull LayoutMyLucaHeaderErrorBinding headerErrorView,
      @NonNull ImageView myDocumentsButton, @NonNull ImageView myPaymentsButton,
      @NonNull ImageView myReservationsButton,
      @NonNull DebounceSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentCardsViewPagerContainer = contentCardsViewPagerContainer;
    this.discoverySectionsLinearLayout = discoverySectionsLinearLayout;
    this.headerContainerView = headerContainerView;
    this.headerDefaultView = headerDefaultView;
    this.headerDisabledView = headerDisabledView;
    this.headerErrorView = headerErrorView;
    this.myDocumentsButton = myDocumentsButton;
    this.myPaymentsButton = myPaymentsButton;
    this.myReservationsButton = myReservationsButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DebounceSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLucaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLucaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent, if any, only supplies layout params. When
    // attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_my_luca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLucaBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentCardsViewPagerContainer;
      ContentCardsViewPagerContainer contentCardsViewPagerContainer = (ContentCardsViewPagerContainer) ViewBindings.findChildViewById(rootView, id);
      if (contentCardsViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.discoverySectionsLinearLayout;
      LinearLayout discoverySectionsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverySectionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerContainerView;
      FrameLayout headerContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainerView == null) {
        break missingId;
      }

      id = R.id.headerDefaultView;
      // The header is first found as a plain View so that its absence can take the same break as
      // any other child. Only then is it handed to the nested binding.
      View headerDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (headerDefaultView == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a child missing inside this header. In that case
      // the scan stops before headerDisabledView is even looked up, and the message names the
      // inner id, not one from this layout.
      LayoutMyLucaHeaderDefaultBinding binding_headerDefaultView = LayoutMyLucaHeaderDefaultBinding.bind(headerDefaultView);

      id = R.id.headerDisabledView;
      View headerDisabledView = ViewBindings.findChildViewById(rootView, id);
      if (headerDisabledView == null) {
        break missingId;
      }
      LayoutMyLucaHeaderDisabledBinding binding_headerDisabledView = LayoutMyLucaHeaderDisabledBinding.bind(headerDisabledView);

      id = R.id.headerErrorView;
      View headerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (headerErrorView == null) {
        break missingId;
      }
      LayoutMyLucaHeaderErrorBinding binding_headerErrorView = LayoutMyLucaHeaderErrorBinding.bind(headerErrorView);

      id = R.id.myDocumentsButton;
      ImageView myDocumentsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsButton == null) {
        break missingId;
      }

      id = R.id.myPaymentsButton;
      ImageView myPaymentsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsButton == null) {
        break missingId;
      }

      id = R.id.myReservationsButton;
      ImageView myReservationsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myReservationsButton == null) {
        break missingId;
      }

      // The root doubles as refreshLayout, so no lookup is done; the cast throws
      // ClassCastException if the root is not a DebounceSwipeRefreshLayout.
      DebounceSwipeRefreshLayout refreshLayout = (DebounceSwipeRefreshLayout) rootView;

      // Reached only when no lookup broke out, so every view and nested binding passed here is
      // non-null.
      return new FragmentMyLucaBinding((DebounceSwipeRefreshLayout) rootView,
          contentCardsViewPagerContainer, discoverySectionsLinearLayout, headerContainerView,
          binding_headerDefaultView, binding_headerDisabledView, binding_headerErrorView,
          myDocumentsButton, myPaymentsButton, myReservationsButton, refreshLayout);
    }
    // After a break, id holds the identifier whose lookup failed; for example, a missing
    // myPaymentsButton leaves id at R.id.myPaymentsButton, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
