/*
 * Holds typed references to every view in the billing address bottom sheet layout, so callers
 * reach each field without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * address type switch in its own binding, and only then calls the private constructor. The root
 * ConstraintLayout ends up in two fields: the private one returned by getRoot and the public
 * billingAddressBottomSheetRootView. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;
import de.evvenia.luca.ui.input.KeyboardPlaceholderView;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder: the class is final, every field is final and set once, and the private
 * constructor is called only from bind.
 */
public final class BottomSheetBillingAddressBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot; it is the same object as
   * billingAddressBottomSheetRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the switch layout, not the raw view; bind builds it from the
   * child found under R.id.addressTypeSwitch.
   */
  @NonNull
  public final SwitchBusinessPrivateBinding addressTypeSwitch;

  @NonNull
  public final TextView addressTypeTextView;

  /**
   * Not looked up by id: bind assigns the passed-in root here, so it duplicates rootView.
   */
  @NonNull
  public final ConstraintLayout billingAddressBottomSheetRootView;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final NestedScrollView bottomSheetNestedScrollView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final MaterialButton bottomSheetSecondaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * A ConstraintLayout Group helper; changing its visibility applies to every view it references,
   * so a set of views can be shown or hidden in one call.
   */
  @NonNull
  public final Group businessViewGroup;

  /**
   * Each address field comes as an edit text plus its FormTextInputLayout wrapper; both are held,
   * and bind requires both to exist.
   */
  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final FormTextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final FormTextInputLayout companyNameLayout;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final FormTextInputLayout countryLayout;

  /**
   * Required like the standard views: bind casts the found child to KeyboardPlaceholderView and
   * fails if it is missing.
   */
  @NonNull
  public final KeyboardPlaceholderView keyboardPlaceholderView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText streetNameEditText;

  @NonNull
  public final FormTextInputLayout streetNameLayout;

  @NonNull
  public final TextInputEditText streetNumberEditText;

  @NonNull
  public final FormTextInputLayout streetNumberLayout;

  /**
   * A separate TextView from addressTypeTextView; each is resolved through its own id.
   */
  @NonNull
  public final TextView switchTypeTextView;

  @NonNull
  public final TextInputEditText vatEditText;

  @NonNull
  public final FormTextInputLayout vatLayout;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  @NonNull
  public final FormTextInputLayout zipCodeLayout;

  /**
   * Reached only after every lookup in bind has succeeded, so each argument is non-null; it only
   * stores the references.
   */
  private BottomSheetBillingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchBusinessPrivateBinding addressTypeSwitch,
      @NonNull TextView addressTypeTextView,
      @NonNull ConstraintLayout billingAddressBottomSheetRootView,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull NestedScrollView bottomSheetNestedScrollView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull MaterialButton bottomSheetSecondaryActionButton,
      @NonNull TextView bottomSheetTitleTextView, @NonNull Group businessViewGroup,
      @NonNull TextInputEditText cityEditText, @NonNull FormTextInputLayout cityLayout,
      @NonNull TextInputEditText companyNameEditText,
      @NonNull FormTextInputLayout companyNameLayout,
      @NonNull TextInputEditText countryEditText, @NonNull FormTextInputLayout countryLayout,
      @NonNull KeyboardPlaceholderView keyboardPlaceholderView,
      @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull TextInputEditText streetNameEditText, @NonNull FormTextInputLayout streetNameLayout,
      @NonNull TextInputEditText streetNumberEditText,
      @NonNull FormTextInputLayout streetNumberLayout, @NonNull TextView switchTypeTextView,
      @NonNull TextInputEditText vatEditText, @NonNull FormTextInputLayout vatLayout,
      @NonNull TextInputEditText zipCodeEditText,
      @NonNull FormTextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.addressTypeSwitch = addressTypeSwitch;
    this.addressTypeTextView = addressTypeTextView;
    this.billingAddressBottomSheetRootView = billingAddressBottomSheetRootView;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetNestedScrollView = bottomSheetNestedScrollView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetSecondaryActionButton = bottomSheetSecondaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.businessViewGroup = businessViewGroup;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.companyNameEditText = companyNameEditText;
    this.companyNameLayout = companyNameLayout;
    this.countryEditText = countryEditText;
    this.countryLayout = countryLayout;
    this.keyboardPlaceholderView = keyboardPlaceholderView;
    this.loadingIndicator = loadingIndicator;
    this.streetNameEditText = streetNameEditText;
    this.streetNameLayout = streetNameLayout;
    this.streetNumberEditText = streetNumberEditText;
    this.streetNumberLayout = streetNumberLayout;
    this.switchTypeTextView = switchTypeTextView;
    this.vatEditText = vatEditText;
    this.vatLayout = vatLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Returns the top-level view to add to a container or dialog; it is the same instance as
   * billingAddressBottomSheetRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its root layout params have
   * no container to resolve against; the caller must place it.
   */
  @NonNull
  public static BottomSheetBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BottomSheetBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToParent false lets the parent supply layout params while
    // inflate returns the sheet root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_billing_address, parent, false);
    // Attaching happens by hand after inflation, so a true flag with a null parent fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so the missing-view checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere; rootView must be this layout's ConstraintLayout
   * root, or the casts below throw ClassCastException.
   */
  @NonNull
  public static BottomSheetBillingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order; if two views are missing, only the first one checked is
      // reported.
      id = R.id.addressTypeSwitch;
      View addressTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeSwitch == null) {
        break missingId;
      }
      // The switch's raw view goes to SwitchBusinessPrivateBinding.bind, and only the resulting
      // binding is kept for the field.
      SwitchBusinessPrivateBinding binding_addressTypeSwitch = SwitchBusinessPrivateBinding.bind(addressTypeSwitch);

      id = R.id.addressTypeTextView;
      // A child of the wrong class fails the cast with ClassCastException instead of the
      // missing-view exception; only a null result takes the break.
      TextView addressTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTypeTextView == null) {
        break missingId;
      }

      // The root needs no lookup or null check: it is the view passed in, cast to
      // ConstraintLayout.
      ConstraintLayout billingAddressBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.bottomSheetHeaderCancelButton;
      // Each remaining child follows the same steps: set id, look the view up, cast it, and break
      // on null so id still names it.
      MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCancelButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetNestedScrollView;
      NestedScrollView bottomSheetNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNestedScrollView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetSecondaryActionButton;
      MaterialButton bottomSheetSecondaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.businessViewGroup;
      Group businessViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (businessViewGroup == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      FormTextInputLayout cityLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.companyNameEditText;
      TextInputEditText companyNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.companyNameLayout;
      FormTextInputLayout companyNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      TextInputEditText countryEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      FormTextInputLayout countryLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.keyboardPlaceholderView;
      KeyboardPlaceholderView keyboardPlaceholderView = (KeyboardPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlaceholderView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.streetNameEditText;
      TextInputEditText streetNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (streetNameEditText == null) {
        break missingId;
      }

      id = R.id.streetNameLayout;
      FormTextInputLayout streetNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (streetNameLayout == null) {
        break missingId;
      }

      id = R.id.streetNumberEditText;
      TextInputEditText streetNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (streetNumberEditText == null) {
        break missingId;
      }

      id = R.id.streetNumberLayout;
      FormTextInputLayout streetNumberLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (streetNumberLayout == null) {
        break missingId;
      }

      id = R.id.switchTypeTextView;
      TextView switchTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTextView == null) {
        break missingId;
      }

      id = R.id.vatEditText;
      TextInputEditText vatEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (vatEditText == null) {
        break missingId;
      }

      id = R.id.vatLayout;
      FormTextInputLayout vatLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      TextInputEditText zipCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      FormTextInputLayout zipCodeLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // root field, so two fields point to one object.
      return new BottomSheetBillingAddressBinding((ConstraintLayout) rootView,
          binding_addressTypeSwitch, addressTypeTextView, billingAddressBottomSheetRootView,
          bottomSheetHeaderCancelButton, bottomSheetNestedScrollView,
          bottomSheetPrimaryActionButton, bottomSheetSecondaryActionButton,
          bottomSheetTitleTextView, businessViewGroup, cityEditText, cityLayout,
          companyNameEditText, companyNameLayout, countryEditText, countryLayout,
          keyboardPlaceholderView, loadingIndicator, streetNameEditText, streetNameLayout,
          streetNumberEditText, streetNumberLayout, switchTypeTextView, vatEditText, vatLayout,
          zipCodeEditText, zipCodeLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so a missing
    // cityLayout is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking a required view fails here rather than at a later
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
