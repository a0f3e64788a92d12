/*
 * Binds the layout_magic_login_request layout: a ConstraintLayout root with ten required children,
 * namely two TextViews, three MaterialButtons, a TextInputEditText with its FormTextInputLayout, a
 * DescriptionSwitchView and a NestedScrollView. bind looks up each id in turn and builds the
 * binding only once all ten are found, so code holding an instance can use every field without
 * null checks. The inflate overloads only inflate the layout and hand the view to bind, which
 * keeps one set of checks for both paths.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.DescriptionSwitchView;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutMagicLoginRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The edit text and its surrounding layout have separate ids and separate lookups.
   * findChildViewById searches the descendants of the root's children, so the edit text is found
   * even though it sits inside the input layout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final FormTextInputLayout emailEditTextLayout;

  /**
   * The lookup's result type is inferred from this declaration, so a view with this id that is not
   * a DescriptionSwitchView causes a ClassCastException during bind rather than a null.
   */
  @NonNull
  public final DescriptionSwitchView marketingOptInSwitch;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton skipRegistrationButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind, and each field there has already
   * been checked to be non-null.
   */
  private LayoutMagicLoginRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull MaterialButton cancelButton,
      @NonNull TextInputEditText emailEditText,
      @NonNull FormTextInputLayout emailEditTextLayout,
      @NonNull DescriptionSwitchView marketingOptInSwitch, @NonNull MaterialButton requestButton,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton skipRegistrationButton,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.marketingOptInSwitch = marketingOptInSwitch;
    this.requestButton = requestButton;
    this.scrollView = scrollView;
    this.skipRegistrationButton = skipRegistrationButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicLoginRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, so whoever adds
    // it later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicLoginRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches the view itself.
    // Attaching is done below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_magic_login_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicLoginRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // With ten lookups, only the first missing child in this order is reported. For example, if
    // both cancelButton and titleTextView are absent, the error names cancelButton.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailEditTextLayout;
      FormTextInputLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
        break missingId;
      }

      id = R.id.marketingOptInSwitch;
      DescriptionSwitchView marketingOptInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingOptInSwitch == null) {
        break missingId;
      }

      id = R.id.requestButton;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skipRegistrationButton;
      MaterialButton skipRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (skipRegistrationButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all ten lookups have succeeded.
      return new LayoutMagicLoginRequestBinding((ConstraintLayout) rootView, bodyTextView,
          cancelButton, emailEditText, emailEditTextLayout, marketingOptInSwitch, requestButton,
          scrollView, skipRegistrationButton, termsAndConditionsTextView, titleTextView);
    }
    // getResourceName maps the numeric id of the first missing view to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
