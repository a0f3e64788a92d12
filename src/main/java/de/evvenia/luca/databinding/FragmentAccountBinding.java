/*
 * Binds the account screen: an action bar, a profile image, four labelled text inputs for full
 * name, call name, email and phone number, a save button, a loading bar, a card container, two
 * account action items and a scroll view, all under a ConstraintLayout root. inflate creates the
 * layout and calls bind, which resolves each view by id in a fixed order. bind stops at the first
 * absent view with an exception naming it; on success the private constructor stores all nineteen
 * views. The root is stored twice, once as rootView and once as accountFragmentView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountItemView;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountBinding implements ViewBinding {
    /**
     * Also held in accountFragmentView; bind passes the same root to both parameters.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView accountActionOptionContainerView;

    /**
     * Not found by id: bind casts the root view into this field, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout accountFragmentView;

    public final ImageView actionBarBackButtonImageView;

    /**
     * Plain View, looked up without a cast, so its class is not checked.
     */
    public final View actionBarSeparatorView;

    public final TextView actionBarTitleTextView;

    /**
     * Each of the four inputs comes as a pair, a TextInputEditText holding the text and a
     * FormTextInputLayout with its own id; both are looked up separately, and either one may be
     * the view reported missing.
     */
    public final TextInputEditText callNameEditText;

    public final FormTextInputLayout callNameLayout;

    public final AccountItemView deleteAccountItem;

    public final TextInputEditText emailEditText;

    public final FormTextInputLayout emailLayout;

    public final TextInputEditText fullNameEditText;

    public final FormTextInputLayout fullNameLayout;

    /**
     * A LinearProgressIndicator here, while the voucher sheet's binding casts the same id to a
     * FrameLayout; each binding casts to the type in its own layout.
     */
    public final LinearProgressIndicator loadingIndicator;

    public final AccountItemView logoutAccountItem;

    public final TextInputEditText phoneNumberEditText;

    public final FormTextInputLayout phoneNumberLayout;

    public final ShapeableImageView profileImageView;

    public final MaterialButton saveButton;

    public final ScrollView scrollView;

    private FragmentAccountBinding(ConstraintLayout rootView,
            MaterialCardView accountActionOptionContainerView,
            ConstraintLayout accountFragmentView, ImageView actionBarBackButtonImageView,
            View actionBarSeparatorView, TextView actionBarTitleTextView,
            TextInputEditText callNameEditText, FormTextInputLayout callNameLayout,
            AccountItemView deleteAccountItem, TextInputEditText emailEditText,
            FormTextInputLayout emailLayout, TextInputEditText fullNameEditText,
            FormTextInputLayout fullNameLayout, LinearProgressIndicator loadingIndicator,
            AccountItemView logoutAccountItem, TextInputEditText phoneNumberEditText,
            FormTextInputLayout phoneNumberLayout, ShapeableImageView profileImageView,
            MaterialButton saveButton, ScrollView scrollView) {
        this.rootView = rootView;
        this.accountActionOptionContainerView = accountActionOptionContainerView;
        this.accountFragmentView = accountFragmentView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.callNameEditText = callNameEditText;
        this.callNameLayout = callNameLayout;
        this.deleteAccountItem = deleteAccountItem;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.fullNameEditText = fullNameEditText;
        this.fullNameLayout = fullNameLayout;
        this.loadingIndicator = loadingIndicator;
        this.logoutAccountItem = logoutAccountItem;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberLayout = phoneNumberLayout;
        this.profileImageView = profileImageView;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so getRoot must be added by the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so the returned View is the layout root for bind; a true
        // attachToParent then attaches it here and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccountBinding bind(View rootView) {
        // Holds the current lookup's id so a break reports the first absent view; with both
        // saveButton and scrollView missing, saveButton is named because it comes first.
        int id;
        missingId: {
            id = R.id.accountActionOptionContainerView;
            MaterialCardView accountActionOptionContainerView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (accountActionOptionContainerView == null) {
                break missingId;
            }

            // Runs between lookups without touching id, so a root that is not a ConstraintLayout
            // throws ClassCastException after the card container lookup but before the action bar
            // views are checked.
            ConstraintLayout accountFragmentView = (ConstraintLayout) rootView;

            id = R.id.actionBarBackButtonImageView;
            ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionBarBackButtonImageView == null) {
                break missingId;
            }

            id = R.id.actionBarSeparatorView;
            View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarSeparatorView == null) {
                break missingId;
            }

            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.callNameEditText;
            TextInputEditText callNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (callNameEditText == null) {
                break missingId;
            }

            id = R.id.callNameLayout;
            // Like the other casts, a view found under this id that is not a FormTextInputLayout
            // throws ClassCastException, not the missing-view exception.
            FormTextInputLayout callNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (callNameLayout == null) {
                break missingId;
            }

            id = R.id.deleteAccountItem;
            // deleteAccountItem and logoutAccountItem share the AccountItemView type and differ
            // only by id.
            AccountItemView deleteAccountItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountItem == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            FormTextInputLayout emailLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.fullNameEditText;
            TextInputEditText fullNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (fullNameEditText == null) {
                break missingId;
            }

            id = R.id.fullNameLayout;
            FormTextInputLayout fullNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullNameLayout == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.logoutAccountItem;
            AccountItemView logoutAccountItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
            if (logoutAccountItem == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberLayout;
            FormTextInputLayout phoneNumberLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            ShapeableImageView profileImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the root is passed first, cast, and again
            // as accountFragmentView.
            return new FragmentAccountBinding((ConstraintLayout) rootView, accountActionOptionContainerView, accountFragmentView, actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, callNameEditText, callNameLayout, deleteAccountItem, emailEditText, emailLayout, fullNameEditText, fullNameLayout, loadingIndicator, logoutAccountItem, phoneNumberEditText, phoneNumberLayout, profileImageView, saveButton, scrollView);
        }
        // Only reached via a break; a missing scrollView, for instance, gives a message ending in
        // its full resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
