/*
 * Gives typed access to every view the payment preferences screen needs: action bar, activation
 * switches, the email card, loading indicator, revocation code entry, a scroll container and an
 * included intro layout. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves each view by ID in field order, casts it, and throws on the first one missing. For
 * the included intro layout it finds the view and then wraps it in that layout's own binding
 * class. The private constructor only stores the nineteen references, all final, and getRoot
 * returns the ConstraintLayout root.
 */
package de.evvenia.luca.databinding;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountPageActionItemButtonView;
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView;

/**
 * A {@link ViewBinding} for {@link R.layout#fragment_luca_pay_preferences}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentLucaPayPreferencesBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBarBackButtonImageView;

    @NonNull
    public final View actionBarSeparatorView;

    @NonNull
    public final TextView actionBarTitleTextView;

    /**
     * One of two fields of the same switch compound view type; emailActivationToggle is the other,
     * and the two are told apart only by their IDs.
     */
    @NonNull
    public final AccountPageActionItemSwitchView activationToggle;

    /**
     * A nested ConstraintLayout found by ID beneath the root. It is a different object from
     * rootView even though the type is the same.
     */
    @NonNull
    public final ConstraintLayout editEmailContent;

    /**
     * A ConstraintLayout Group; it is found by ID like any child, since Group is itself a View
     * subclass.
     */
    @NonNull
    public final Group editEmailGroup;

    @NonNull
    public final ImageView editEmailImageView;

    @NonNull
    public final AccountPageActionItemSwitchView emailActivationToggle;

    @NonNull
    public final TextView emailLabelTextView;

    @NonNull
    public final View emailSeparatorView;

    /**
     * Holds the email section as a MaterialCardView. Its inner views, such as emailValueLayout and
     * emailValueTextView, are also searched from the root, not from this card.
     */
    @NonNull
    public final MaterialCardView emailSettingsLayout;

    @NonNull
    public final ConstraintLayout emailValueLayout;

    @NonNull
    public final TextView emailValueTextView;

    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    /**
     * Not a View but a nested binding for the included layout, built in bind from the view found
     * under paymentIntroLayout.
     */
    @NonNull
    public final LayoutPaymentIntroBinding paymentIntroLayout;

    @NonNull
    public final AccountPageActionItemButtonView revocationCodeButton;

    @NonNull
    public final TextView revocationCodeDescriptionTextView;

    /**
     * A ScrollView found among the root's children, not the root itself, which here is a
     * ConstraintLayout.
     */
    @NonNull
    public final ScrollView settingsScrollView;

    @NonNull
    public static FragmentLucaPayPreferencesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLucaPayPreferencesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // Supplying the parent with attachToRoot false gives the root layout params that suit the
        // parent while keeping the return value as the layout's own root. bind relies on that,
        // since it casts the root to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.fragment_luca_pay_preferences, parentContainer, false);
        // attachToParent true requires a non-null parentContainer, because it is dereferenced
        // here.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentLucaPayPreferencesBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Stores the nineteen resolved references unchanged; it is private, so bind is the only way to
     * build an instance.
     */
    private FragmentLucaPayPreferencesBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView actionBarBackButtonImageView,
                                              @NonNull View actionBarSeparatorView,
                                              @NonNull TextView actionBarTitleTextView,
                                              @NonNull AccountPageActionItemSwitchView activationToggle,
                                              @NonNull ConstraintLayout editEmailContent,
                                              @NonNull Group editEmailGroup,
                                              @NonNull ImageView editEmailImageView,
                                              @NonNull AccountPageActionItemSwitchView emailActivationToggle,
                                              @NonNull TextView emailLabelTextView,
                                              @NonNull View emailSeparatorView,
                                              @NonNull MaterialCardView emailSettingsLayout,
                                              @NonNull ConstraintLayout emailValueLayout,
                                              @NonNull TextView emailValueTextView,
                                              @NonNull LinearProgressIndicator loadingIndicator,
                                              @NonNull LayoutPaymentIntroBinding paymentIntroLayout,
                                              @NonNull AccountPageActionItemButtonView revocationCodeButton,
                                              @NonNull TextView revocationCodeDescriptionTextView,
                                              @NonNull ScrollView settingsScrollView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.activationToggle = activationToggle;
        this.editEmailContent = editEmailContent;
        this.editEmailGroup = editEmailGroup;
        this.editEmailImageView = editEmailImageView;
        this.emailActivationToggle = emailActivationToggle;
        this.emailLabelTextView = emailLabelTextView;
        this.emailSeparatorView = emailSeparatorView;
        this.emailSettingsLayout = emailSettingsLayout;
        this.emailValueLayout = emailValueLayout;
        this.emailValueTextView = emailValueTextView;
        this.loadingIndicator = loadingIndicator;
        this.paymentIntroLayout = paymentIntroLayout;
        this.revocationCodeButton = revocationCodeButton;
        this.revocationCodeDescriptionTextView = revocationCodeDescriptionTextView;
        this.settingsScrollView = settingsScrollView;
    }

    /**
     * Runs seventeen direct lookups plus one that feeds the nested binding, in field order. The
     * first missing ID throws NullPointerException with that ID's resource name, so later views
     * are never checked. For example, if emailLabelTextView is absent, the message names it even
     * when views after it are also missing. rootView must be a ConstraintLayout, or the final cast
     * throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FragmentLucaPayPreferencesBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionBarBackButtonImageView;
        // Each cast assumes the layout gives this ID to a view of the cast type; a mismatch throws
        // ClassCastException instead of reaching the null check.
        ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarBackButtonImageView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarSeparatorView;
        // The separator is kept as a plain View, so no cast is needed.
        View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (actionBarSeparatorView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarTitleTextView;
        TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitleTextView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.activationToggle;
        AccountPageActionItemSwitchView activationToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
        if (activationToggle == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.editEmailContent;
        ConstraintLayout editEmailContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (editEmailContent == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.editEmailGroup;
        // Cast to Group; a Group under this ID is required just like any other child, so leaving
        // it out of the layout makes bind throw.
        Group editEmailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (editEmailGroup == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.editEmailImageView;
        ImageView editEmailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (editEmailImageView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailActivationToggle;
        AccountPageActionItemSwitchView emailActivationToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
        if (emailActivationToggle == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailLabelTextView;
        TextView emailLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emailLabelTextView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailSeparatorView;
        // emailSeparatorView is also kept as a plain View, like the action bar separator.
        View emailSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (emailSeparatorView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailSettingsLayout;
        MaterialCardView emailSettingsLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (emailSettingsLayout == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailValueLayout;
        ConstraintLayout emailValueLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (emailValueLayout == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.emailValueTextView;
        TextView emailValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emailValueTextView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.loadingIndicator;
        LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (loadingIndicator == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.paymentIntroLayout;
        // The included layout's root is fetched as a plain View by the ID the include carries, and
        // checked for null before it is wrapped below.
        View paymentIntroView = ViewBindings.findChildViewById(rootView, id);
        if (paymentIntroView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }
        // Wrapping happens only after the null check, so LayoutPaymentIntroBinding.bind never
        // receives null from this method. Whatever that bind throws for its own missing views
        // passes straight out of this method.
        LayoutPaymentIntroBinding paymentIntroLayout = LayoutPaymentIntroBinding.bind(paymentIntroView);

        id = R.id.revocationCodeButton;
        AccountPageActionItemButtonView revocationCodeButton = (AccountPageActionItemButtonView) ViewBindings.findChildViewById(rootView, id);
        if (revocationCodeButton == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.revocationCodeDescriptionTextView;
        TextView revocationCodeDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (revocationCodeDescriptionTextView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.settingsScrollView;
        // Found as a descendant of the root, so the layout must contain a ScrollView under this ID
        // in addition to the ConstraintLayout root.
        ScrollView settingsScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (settingsScrollView == null) {
            throw FragmentLucaPayPreferencesBinding.missingId(rootView.getResources(), id);
        }

        // The root cast is done here, last, so a root of the wrong type is reported only after
        // every child lookup has passed.
        return new FragmentLucaPayPreferencesBinding(
                (ConstraintLayout) rootView,
                actionBarBackButtonImageView,
                actionBarSeparatorView,
                actionBarTitleTextView,
                activationToggle,
                editEmailContent,
                editEmailGroup,
                editEmailImageView,
                emailActivationToggle,
                emailLabelTextView,
                emailSeparatorView,
                emailSettingsLayout,
                emailValueLayout,
                emailValueTextView,
                loadingIndicator,
                paymentIntroLayout,
                revocationCodeButton,
                revocationCodeDescriptionTextView,
                settingsScrollView
        );
    }

    /**
     * Returned for the caller to throw. getResourceName gives a package:id/name string, for
     * example one ending in id/paymentIntroLayout, and throws Resources.NotFoundException itself
     * for an ID unknown to these resources.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
