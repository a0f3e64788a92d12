/*
 * Binds the bottom-sheet layout for confirming an experience booking to typed view references, so
 * callers never look views up by id themselves. Either inflate method builds the view tree from
 * the layout resource, can add it to a parent, and then hands it to bind. bind finds every
 * required child by id, casts each to its declared type, and builds the binding only if all of
 * them are present. Otherwise it throws a NullPointerException that names the first missing id.
 * The binding holds no state beyond these final view references, which belong to the inflated
 * tree.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.LucaPointsPaymentView;
import de.evvenia.luca.ui.compound.PaymentMethodView;
import de.evvenia.luca.ui.compound.SeparatorView;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One instance wraps one inflated tree, and every field points into that tree. A new tree means a
 * new binding, created through inflate or bind, because the constructor is private and the fields
 * are final.
 */
public final class BottomSheetExperienceBookingConfirmationBinding implements ViewBinding {
    /**
     * This is the top of the tree, as returned by getRoot. bind reaches this field by casting the
     * view it receives, so a root of any other type fails with a ClassCastException before a
     * binding exists.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView addMessageArrowImageView;

    @NonNull
    public final ConstraintLayout addMessageContainerView;

    @NonNull
    public final ImageView addMessageImageView;

    @NonNull
    public final TextView addMessageTextView;

    /**
     * This field is bound as a plain TextView, so callers get only the TextView API through it.
     */
    @NonNull
    public final TextView amountButton;

    @NonNull
    public final MaterialButton bookExperienceButton;

    /**
     * Typed only as View, because bind does not cast this lookup. Code that needs a more specific
     * type must cast it itself.
     */
    @NonNull
    public final View bookingDetailsSeparatorView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView dateValueTextView;

    /**
     * This is the editable field that holds the email text, while emailTextInputLayout is the
     * FormTextInputLayout container bound separately. The name and phone fields come in the same
     * pairs.
     */
    @NonNull
    public final TextInputEditText emailTextInput;

    @NonNull
    public final FormTextInputLayout emailTextInputLayout;

    /**
     * This is the same object as rootView, taken from the root cast in bind rather than from an id
     * lookup. Changing it is changing the root.
     */
    @NonNull
    public final ScrollView experienceBookingConfirmationBottomSheetRootView;

    @NonNull
    public final TextView guestCountValueTextView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView locationValueTextView;

    /**
     * A custom compound view from the ui.compound package. bind casts its lookup to
     * LucaPointsPaymentView, so the layout must declare that class for this id.
     */
    @NonNull
    public final LucaPointsPaymentView lucaPointsView;

    @NonNull
    public final View messageSeparatorView;

    @NonNull
    public final TextView messageValueTextView;

    @NonNull
    public final TextInputEditText nameTextInput;

    @NonNull
    public final FormTextInputLayout nameTextInputLayout;

    @NonNull
    public final ConstraintLayout payButtonContainer;

    @NonNull
    public final MaterialButton payWithCardButton;

    @NonNull
    public final MaterialButton payWithGoogleButton;

    /**
     * Unlike bookingDetailsSeparatorView, messageSeparatorView and pointsMethodSeparator, this
     * separator is cast to SeparatorView. The layout must therefore use that class here, or bind
     * throws a ClassCastException.
     */
    @NonNull
    public final SeparatorView paymentButtonSeparatorView;

    @NonNull
    public final ConstraintLayout paymentDetailsContainer;

    /**
     * This is a ConstraintLayout Group, a helper that is not drawn itself. It applies visibility
     * and similar changes to the views it references, so toggling it can affect several payment
     * views at once.
     */
    @NonNull
    public final Group paymentElementsGroup;

    /**
     * This custom compound view from the ui.compound package is cast to PaymentMethodView in bind,
     * under the same rule as lucaPointsView.
     */
    @NonNull
    public final PaymentMethodView paymentMethodView;

    @NonNull
    public final ImageView personalDetailsImageView;

    @NonNull
    public final TextView personalDetailsTextView;

    @NonNull
    public final TextInputEditText phoneTextInput;

    @NonNull
    public final FormTextInputLayout phoneTextInputLayout;

    @NonNull
    public final View pointsMethodSeparator;

    @NonNull
    public final TextView pricePerPersonTextView;

    @NonNull
    public final TextView pricePerPersonTotalTextView;

    @NonNull
    public final TextView pricePerPersonTotalValueTextView;

    @NonNull
    public final TextView pricePerPersonValueTextView;

    @NonNull
    public final TextView requestDisclaimerTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView timeValueTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView totalTextView;

    @NonNull
    public final TextView totalValueTextView;

    /**
     * Private, so bind is the only way in, and it passes each argument only after a lookup has
     * found it non-null. Arguments are positional and several share a type, so swapping two
     * TextView parameters here or at the call in bind would compile and bind the wrong views.
     */
    private BottomSheetExperienceBookingConfirmationBinding(
            @NonNull ScrollView rootView,
            @NonNull ImageView addMessageArrowImageView,
            @NonNull ConstraintLayout addMessageContainerView,
            @NonNull ImageView addMessageImageView,
            @NonNull TextView addMessageTextView,
            @NonNull TextView amountButton,
            @NonNull MaterialButton bookExperienceButton,
            @NonNull View bookingDetailsSeparatorView,
            @NonNull TextView dateTextView,
            @NonNull TextView dateValueTextView,
            @NonNull TextInputEditText emailTextInput,
            @NonNull FormTextInputLayout emailTextInputLayout,
            @NonNull ScrollView experienceBookingConfirmationBottomSheetRootView,
            @NonNull TextView guestCountValueTextView,
            @NonNull TextView locationTextView,
            @NonNull TextView locationValueTextView,
            @NonNull LucaPointsPaymentView lucaPointsView,
            @NonNull View messageSeparatorView,
            @NonNull TextView messageValueTextView,
            @NonNull TextInputEditText nameTextInput,
            @NonNull FormTextInputLayout nameTextInputLayout,
            @NonNull ConstraintLayout payButtonContainer,
            @NonNull MaterialButton payWithCardButton,
            @NonNull MaterialButton payWithGoogleButton,
            @NonNull SeparatorView paymentButtonSeparatorView,
            @NonNull ConstraintLayout paymentDetailsContainer,
            @NonNull Group paymentElementsGroup,
            @NonNull PaymentMethodView paymentMethodView,
            @NonNull ImageView personalDetailsImageView,
            @NonNull TextView personalDetailsTextView,
            @NonNull TextInputEditText phoneTextInput,
            @NonNull FormTextInputLayout phoneTextInputLayout,
            @NonNull View pointsMethodSeparator,
            @NonNull TextView pricePerPersonTextView,
            @NonNull TextView pricePerPersonTotalTextView,
            @NonNull TextView pricePerPersonTotalValueTextView,
            @NonNull TextView pricePerPersonValueTextView,
            @NonNull TextView requestDisclaimerTextView,
            @NonNull TextView timeTextView,
            @NonNull TextView timeValueTextView,
            @NonNull TextView titleTextView,
            @NonNull TextView totalTextView,
            @NonNull TextView totalValueTextView) {
        // Only references are stored, and no view is copied, so changes made through a field show
        // up in the live tree.
        this.rootView = rootView;
        this.addMessageArrowImageView = addMessageArrowImageView;
        this.addMessageContainerView = addMessageContainerView;
        this.addMessageImageView = addMessageImageView;
        this.addMessageTextView = addMessageTextView;
        this.amountButton = amountButton;
        this.bookExperienceButton = bookExperienceButton;
        this.bookingDetailsSeparatorView = bookingDetailsSeparatorView;
        this.dateTextView = dateTextView;
        this.dateValueTextView = dateValueTextView;
        this.emailTextInput = emailTextInput;
        this.emailTextInputLayout = emailTextInputLayout;
        this.experienceBookingConfirmationBottomSheetRootView = experienceBookingConfirmationBottomSheetRootView;
        this.guestCountValueTextView = guestCountValueTextView;
        this.locationTextView = locationTextView;
        this.locationValueTextView = locationValueTextView;
        this.lucaPointsView = lucaPointsView;
        this.messageSeparatorView = messageSeparatorView;
        this.messageValueTextView = messageValueTextView;
        this.nameTextInput = nameTextInput;
        this.nameTextInputLayout = nameTextInputLayout;
        this.payButtonContainer = payButtonContainer;
        this.payWithCardButton = payWithCardButton;
        this.payWithGoogleButton = payWithGoogleButton;
        this.paymentButtonSeparatorView = paymentButtonSeparatorView;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.paymentElementsGroup = paymentElementsGroup;
        this.paymentMethodView = paymentMethodView;
        this.personalDetailsImageView = personalDetailsImageView;
        this.personalDetailsTextView = personalDetailsTextView;
        this.phoneTextInput = phoneTextInput;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.pointsMethodSeparator = pointsMethodSeparator;
        this.pricePerPersonTextView = pricePerPersonTextView;
        this.pricePerPersonTotalTextView = pricePerPersonTotalTextView;
        this.pricePerPersonTotalValueTextView = pricePerPersonTotalValueTextView;
        this.pricePerPersonValueTextView = pricePerPersonValueTextView;
        this.requestDisclaimerTextView = requestDisclaimerTextView;
        this.timeTextView = timeTextView;
        this.timeValueTextView = timeValueTextView;
        this.titleTextView = titleTextView;
        this.totalTextView = totalTextView;
        this.totalValueTextView = totalValueTextView;
    }

    /**
     * Satisfies the ViewBinding contract with the covariant ScrollView type, so callers can use
     * scroll-specific API without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and attachToParent false. The root
     * therefore gets no layout params from a parent, and the caller decides where the view goes.
     */
    @NonNull
    public static BottomSheetExperienceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static BottomSheetExperienceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants attachment. LayoutInflater
        // then still uses parent to build the root's layout params, but returns the inflated root
        // itself rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.bottom_sheet_experience_booking_confirmation, parent, false);
        // Attaching happens as a separate step after inflation, so the view is added to parent
        // exactly once and only when the caller asks for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so an inflated tree that lacks an id still throws
        // here, even if it has already been added to parent.
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order, looking each one up under rootView and casting it
     * to the field's type. Every lookup must return non-null before the constructor runs. The
     * caller must pass a ScrollView that contains all of these ids, for example the root from
     * inflate or a view already inflated from the same layout.
     */
    @NonNull
    public static BottomSheetExperienceBookingConfirmationBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // The labeled block acts as a single failure exit. Any null lookup breaks out with id
        // still set to the id that failed, and the code after the block turns it into an error
        // message. Because checks stop at the first miss, a tree missing both dateTextView and
        // timeTextView reports only dateTextView, since that id is checked first.
        missingId: {
            // id is assigned before each lookup rather than inlined, because the failure path
            // after the block reads it to name the missing view.
            id = R.id.addMessageArrowImageView;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null if none has it. A view that has the id but is of another class passes
            // the null check and instead fails this cast with a ClassCastException.
            ImageView addMessageArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addMessageArrowImageView == null) {
                break missingId;
            }

            id = R.id.addMessageContainerView;
            ConstraintLayout addMessageContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addMessageContainerView == null) {
                break missingId;
            }

            id = R.id.addMessageImageView;
            ImageView addMessageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addMessageImageView == null) {
                break missingId;
            }

            id = R.id.addMessageTextView;
            TextView addMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addMessageTextView == null) {
                break missingId;
            }

            id = R.id.amountButton;
            TextView amountButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountButton == null) {
                break missingId;
            }

            id = R.id.bookExperienceButton;
            MaterialButton bookExperienceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bookExperienceButton == null) {
                break missingId;
            }

            id = R.id.bookingDetailsSeparatorView;
            // There is no cast here because the field is a plain View, so any view class in the
            // layout satisfies this lookup.
            View bookingDetailsSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailsSeparatorView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.dateValueTextView;
            TextView dateValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateValueTextView == null) {
                break missingId;
            }

            id = R.id.emailTextInput;
            TextInputEditText emailTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailTextInput == null) {
                break missingId;
            }

            id = R.id.emailTextInputLayout;
            FormTextInputLayout emailTextInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailTextInputLayout == null) {
                break missingId;
            }

            // The root alias comes from casting rootView directly, with no lookup, so it cannot
            // trigger the missing-id exit. id still holds the previous value,
            // emailTextInputLayout, until the next assignment.
            ScrollView experienceBookingConfirmationBottomSheetRootView = (ScrollView) rootView;

            id = R.id.guestCountValueTextView;
            TextView guestCountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guestCountValueTextView == null) {
                break missingId;
            }

            id = R.id.locationTextView;
            TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.locationValueTextView;
            TextView locationValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationValueTextView == null) {
                break missingId;
            }

            id = R.id.lucaPointsView;
            LucaPointsPaymentView lucaPointsView = (LucaPointsPaymentView) ViewBindings.findChildViewById(rootView, id);
            if (lucaPointsView == null) {
                break missingId;
            }

            id = R.id.messageSeparatorView;
            View messageSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorView == null) {
                break missingId;
            }

            id = R.id.messageValueTextView;
            TextView messageValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageValueTextView == null) {
                break missingId;
            }

            id = R.id.nameTextInput;
            TextInputEditText nameTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameTextInput == null) {
                break missingId;
            }

            id = R.id.nameTextInputLayout;
            FormTextInputLayout nameTextInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.payButtonContainer;
            ConstraintLayout payButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payButtonContainer == null) {
                break missingId;
            }

            id = R.id.payWithCardButton;
            MaterialButton payWithCardButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payWithCardButton == null) {
                break missingId;
            }

            id = R.id.payWithGoogleButton;
            MaterialButton payWithGoogleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payWithGoogleButton == null) {
                break missingId;
            }

            id = R.id.paymentButtonSeparatorView;
            SeparatorView paymentButtonSeparatorView = (SeparatorView) ViewBindings.findChildViewById(rootView, id);
            if (paymentButtonSeparatorView == null) {
                break missingId;
            }

            id = R.id.paymentDetailsContainer;
            ConstraintLayout paymentDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsContainer == null) {
                break missingId;
            }

            // The Group is found like any other child, so it must also carry its id inside
            // rootView's tree.
            id = R.id.paymentElementsGroup;
            Group paymentElementsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (paymentElementsGroup == null) {
                break missingId;
            }

            id = R.id.paymentMethodView;
            PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodView == null) {
                break missingId;
            }

            id = R.id.personalDetailsImageView;
            ImageView personalDetailsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (personalDetailsImageView == null) {
                break missingId;
            }

            id = R.id.personalDetailsTextView;
            TextView personalDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personalDetailsTextView == null) {
                break missingId;
            }

            id = R.id.phoneTextInput;
            TextInputEditText phoneTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneTextInput == null) {
                break missingId;
            }

            id = R.id.phoneTextInputLayout;
            FormTextInputLayout phoneTextInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneTextInputLayout == null) {
                break missingId;
            }

            id = R.id.pointsMethodSeparator;
            View pointsMethodSeparator = ViewBindings.findChildViewById(rootView, id);
            if (pointsMethodSeparator == null) {
                break missingId;
            }

            id = R.id.pricePerPersonTextView;
            TextView pricePerPersonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePerPersonTextView == null) {
                break missingId;
            }

            id = R.id.pricePerPersonTotalTextView;
            TextView pricePerPersonTotalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePerPersonTotalTextView == null) {
                break missingId;
            }

            id = R.id.pricePerPersonTotalValueTextView;
            TextView pricePerPersonTotalValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePerPersonTotalValueTextView == null) {
                break missingId;
            }

            id = R.id.pricePerPersonValueTextView;
            TextView pricePerPersonValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePerPersonValueTextView == null) {
                break missingId;
            }

            id = R.id.requestDisclaimerTextView;
            TextView requestDisclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (requestDisclaimerTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.timeValueTextView;
            TextView timeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeValueTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.totalTextView;
            TextView totalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all of the lookups
            // in the block found a view.
            id = R.id.totalValueTextView;
            TextView totalValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalValueTextView == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, and the separately cast alias is
            // passed as well, so both fields hold the same ScrollView instance.
            return new BottomSheetExperienceBookingConfirmationBinding((ScrollView) rootView,
                    addMessageArrowImageView, addMessageContainerView, addMessageImageView,
                    addMessageTextView, amountButton, bookExperienceButton, bookingDetailsSeparatorView,
                    dateTextView, dateValueTextView, emailTextInput, emailTextInputLayout,
                    experienceBookingConfirmationBottomSheetRootView, guestCountValueTextView,
                    locationTextView, locationValueTextView, lucaPointsView, messageSeparatorView,
                    messageValueTextView, nameTextInput, nameTextInputLayout, payButtonContainer,
                    payWithCardButton, payWithGoogleButton, paymentButtonSeparatorView, paymentDetailsContainer,
                    paymentElementsGroup, paymentMethodView, personalDetailsImageView, personalDetailsTextView,
                    phoneTextInput, phoneTextInputLayout, pointsMethodSeparator, pricePerPersonTextView,
                    pricePerPersonTotalTextView, pricePerPersonTotalValueTextView, pricePerPersonValueTextView,
                    requestDisclaimerTextView, timeTextView, timeValueTextView, titleTextView, totalTextView,
                    totalValueTextView);
        }
        // This runs only after a break, so id is the first id whose lookup returned null.
        // getResourceName turns it into the full resource name, giving a message that points at
        // the exact view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException carrying the resource name, and no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
