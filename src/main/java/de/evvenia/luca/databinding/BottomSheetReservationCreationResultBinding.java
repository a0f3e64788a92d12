/*
 * Binds the views of the reservation creation result layout to typed public fields, so callers
 * reach each child without repeated lookups. Callers either use an inflate method, which inflates
 * the layout resource and hands the new root to bind, or call bind on a view that is already
 * inflated. bind looks up each child by resource id in a fixed order and stops at the first one
 * that is absent, reporting that id's resource name in a NullPointerException. Once built, a
 * binding does not change: every field is final and set once by the private constructor, and
 * getRoot returns the FrameLayout that was passed to bind.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements the androidx ViewBinding contract so instances can be passed wherever a ViewBinding
 * is expected. Instances come only from bind, because the constructor is private.
 */
public final class BottomSheetReservationCreationResultBinding implements ViewBinding {
   /**
    * Same object as reservationCreationResultBottomSheetRootView, since bind casts the one root
    * view and passes it for both parameters.
    */
   private final FrameLayout rootView;

   /**
    * Declared as a TextView despite its name, because bind looks it up with that type.
    */
   public final TextView amountButton;

   public final TextView codeTextView;

   public final TextView codeValueTextView;

   /**
    * A ConstraintLayout Group, so setting its visibility applies to the views it references in the
    * layout instead of acting as a container.
    */
   public final Group codeViewGroup;

   public final TextView dateTextView;

   public final TextView dateValueTextView;

   public final TextView depositFeeAmountTextView;

   public final TextView depositFeeAmountValueTextView;

   /**
    * Also a ConstraintLayout Group, so its visibility applies to the views it references.
    */
   public final Group depositFeeViewGroup;

   public final TextView descriptionTextView;

   public final TextView guestCountValueTextView;

   public final TextView locationTextView;

   public final TextView locationValueTextView;

   public final MaterialButton okButton;

   public final ImageView personalDetailsEditImageView;

   public final TextView personalDetailsHeadingTextView;

   public final TextView personalEmailTextView;

   public final TextView personalEmailValueTextView;

   public final TextView personalInfosTextView;

   public final TextView personalInfosValueTextView;

   public final TextView personalNameTextView;

   public final TextView personalNameValueTextView;

   public final TextView personalPhoneTextView;

   public final TextView personalPhoneValueTextView;

   /**
    * Kept as a separate field even though it is the same object as rootView, which getRoot
    * returns.
    */
   public final FrameLayout reservationCreationResultBottomSheetRootView;

   /**
    * Typed as a plain View because bind needs nothing beyond the View type for it.
    */
   public final View reservationDetailsDivider;

   public final TextView timeTextView;

   public final TextView timeValueTextView;

   public final TextView titleTextView;

   /**
    * Accepts the already found views one to one with the fields and performs no checks of its own;
    * bind guarantees that none is null before calling it.
    */
   private BottomSheetReservationCreationResultBinding(FrameLayout rootView, TextView amountButton,
       TextView codeTextView, TextView codeValueTextView, Group codeViewGroup,
       TextView dateTextView, TextView dateValueTextView, TextView depositFeeAmountTextView,
       TextView depositFeeAmountValueTextView, Group depositFeeViewGroup,
       TextView descriptionTextView, TextView guestCountValueTextView, TextView locationTextView,
       TextView locationValueTextView, MaterialButton okButton,
       ImageView personalDetailsEditImageView, TextView personalDetailsHeadingTextView,
       TextView personalEmailTextView, TextView personalEmailValueTextView,
       TextView personalInfosTextView, TextView personalInfosValueTextView,
       TextView personalNameTextView, TextView personalNameValueTextView,
       TextView personalPhoneTextView, TextView personalPhoneValueTextView,
       FrameLayout reservationCreationResultBottomSheetRootView,
       View reservationDetailsDivider, TextView timeTextView, TextView timeValueTextView,
       TextView titleTextView) {
     this.rootView = rootView;
     this.amountButton = amountButton;
     this.codeTextView = codeTextView;
     this.codeValueTextView = codeValueTextView;
     this.codeViewGroup = codeViewGroup;
     this.dateTextView = dateTextView;
     this.dateValueTextView = dateValueTextView;
     this.depositFeeAmountTextView = depositFeeAmountTextView;
     this.depositFeeAmountValueTextView = depositFeeAmountValueTextView;
     this.depositFeeViewGroup = depositFeeViewGroup;
     this.descriptionTextView = descriptionTextView;
     this.guestCountValueTextView = guestCountValueTextView;
     this.locationTextView = locationTextView;
     this.locationValueTextView = locationValueTextView;
     this.okButton = okButton;
     this.personalDetailsEditImageView = personalDetailsEditImageView;
     this.personalDetailsHeadingTextView = personalDetailsHeadingTextView;
     this.personalEmailTextView = personalEmailTextView;
     this.personalEmailValueTextView = personalEmailValueTextView;
     this.personalInfosTextView = personalInfosTextView;
     this.personalInfosValueTextView = personalInfosValueTextView;
     this.personalNameTextView = personalNameTextView;
     this.personalNameValueTextView = personalNameValueTextView;
     this.personalPhoneTextView = personalPhoneTextView;
     this.personalPhoneValueTextView = personalPhoneValueTextView;
     this.reservationCreationResultBottomSheetRootView = reservationCreationResultBottomSheetRootView;
     this.reservationDetailsDivider = reservationDetailsDivider;
     this.timeTextView = timeTextView;
     this.timeValueTextView = timeValueTextView;
     this.titleTextView = titleTextView;
   }

   /**
    * The result is never null for a binding built by bind, because bind throws instead of building
    * one when a view is absent.
    */
   @Override
   public FrameLayout getRoot() {
     return rootView;
   }

   /**
    * With a null parent the inflater has no parent to resolve the root's layout attributes
    * against, so the caller must attach the root and give it layout params itself.
    */
   public static BottomSheetReservationCreationResultBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static BottomSheetReservationCreationResultBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Always inflates without attaching but still passes parent, so the inflater can build layout
     // params from it. Inflating with attach set to true would return the parent instead of the
     // inflated root.
     View root = inflater.inflate(R.layout.bottom_sheet_reservation_creation_result, parent, false);
     // When attachToParent is true the parent must be non-null, otherwise the addView call throws.
     if (attachToParent) {
       // Attaching manually keeps root as the inflated layout itself, which bind requires.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Preconditions: rootView must be a FrameLayout, or the casts below throw ClassCastException,
    * and it must contain every required child id. Otherwise it throws a NullPointerException
    * naming the first missing id.
    */
   public static BottomSheetReservationCreationResultBinding bind(View rootView) {
     // Holds the id of the most recent lookup, so the code after the labeled block can name
     // whichever view was not found.
     int id;
     // Each break leaves this block and skips the return, landing on the error path. The block
     // never completes normally, because it ends in a return.
     missingId: {
       id = R.id.amountButton;
       // Searches rootView's descendants for the id, and the generic return type takes the
       // declared type of the variable.
       TextView amountButton = ViewBindings.findChildViewById(rootView, id);
       // The first null ends the lookups and later ids are not tried. For example, if codeTextView
       // is absent, id still holds R.id.codeTextView when the exception is built, even if views
       // after it are also missing.
       if (amountButton == null) {
         break missingId;
       }

       id = R.id.codeTextView;
       TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
       if (codeTextView == null) {
         break missingId;
       }

       id = R.id.codeValueTextView;
       TextView codeValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (codeValueTextView == null) {
         break missingId;
       }

       id = R.id.codeViewGroup;
       Group codeViewGroup = ViewBindings.findChildViewById(rootView, id);
       if (codeViewGroup == null) {
         break missingId;
       }

       id = R.id.dateTextView;
       TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
       if (dateTextView == null) {
         break missingId;
       }

       id = R.id.dateValueTextView;
       TextView dateValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (dateValueTextView == null) {
         break missingId;
       }

       id = R.id.depositFeeAmountTextView;
       TextView depositFeeAmountTextView = ViewBindings.findChildViewById(rootView, id);
       if (depositFeeAmountTextView == null) {
         break missingId;
       }

       id = R.id.depositFeeAmountValueTextView;
       TextView depositFeeAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (depositFeeAmountValueTextView == null) {
         break missingId;
       }

       id = R.id.depositFeeViewGroup;
       Group depositFeeViewGroup = ViewBindings.findChildViewById(rootView, id);
       if (depositFeeViewGroup == null) {
         break missingId;
       }

       id = R.id.descriptionTextView;
       TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
       if (descriptionTextView == null) {
         break missingId;
       }

       id = R.id.guestCountValueTextView;
       TextView guestCountValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (guestCountValueTextView == null) {
         break missingId;
       }

       id = R.id.locationTextView;
       TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
       if (locationTextView == null) {
         break missingId;
       }

       id = R.id.locationValueTextView;
       TextView locationValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (locationValueTextView == null) {
         break missingId;
       }

       id = R.id.okButton;
       // Typed as a MaterialButton, so the layout element with this id must be one.
       MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
       if (okButton == null) {
         break missingId;
       }

       id = R.id.personalDetailsEditImageView;
       ImageView personalDetailsEditImageView = ViewBindings.findChildViewById(rootView, id);
       if (personalDetailsEditImageView == null) {
         break missingId;
       }

       id = R.id.personalDetailsHeadingTextView;
       TextView personalDetailsHeadingTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalDetailsHeadingTextView == null) {
         break missingId;
       }

       id = R.id.personalEmailTextView;
       TextView personalEmailTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalEmailTextView == null) {
         break missingId;
       }

       id = R.id.personalEmailValueTextView;
       TextView personalEmailValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalEmailValueTextView == null) {
         break missingId;
       }

       id = R.id.personalInfosTextView;
       TextView personalInfosTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalInfosTextView == null) {
         break missingId;
       }

       id = R.id.personalInfosValueTextView;
       TextView personalInfosValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalInfosValueTextView == null) {
         break missingId;
       }

       id = R.id.personalNameTextView;
       TextView personalNameTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalNameTextView == null) {
         break missingId;
       }

       id = R.id.personalNameValueTextView;
       TextView personalNameValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalNameValueTextView == null) {
         break missingId;
       }

       id = R.id.personalPhoneTextView;
       TextView personalPhoneTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalPhoneTextView == null) {
         break missingId;
       }

       id = R.id.personalPhoneValueTextView;
       TextView personalPhoneValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (personalPhoneValueTextView == null) {
         break missingId;
       }

       // The root is not found by id. It is rootView itself cast to FrameLayout, and this step
       // leaves id unchanged, so a later failure still reports the right view.
       FrameLayout reservationCreationResultBottomSheetRootView = (FrameLayout) rootView;

       id = R.id.reservationDetailsDivider;
       View reservationDetailsDivider = ViewBindings.findChildViewById(rootView, id);
       if (reservationDetailsDivider == null) {
         break missingId;
       }

       id = R.id.timeTextView;
       TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
       if (timeTextView == null) {
         break missingId;
       }

       id = R.id.timeValueTextView;
       TextView timeValueTextView = ViewBindings.findChildViewById(rootView, id);
       if (timeValueTextView == null) {
         break missingId;
       }

       // Last required lookup; if it succeeds, all views were found.
       id = R.id.titleTextView;
       TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
       if (titleTextView == null) {
         break missingId;
       }

       // Reached only when every lookup returned a view, so no field of the new binding is null.
       return new BottomSheetReservationCreationResultBinding((FrameLayout) rootView, amountButton,
           codeTextView, codeValueTextView, codeViewGroup, dateTextView, dateValueTextView,
           depositFeeAmountTextView, depositFeeAmountValueTextView, depositFeeViewGroup,
           descriptionTextView, guestCountValueTextView, locationTextView, locationValueTextView,
           okButton, personalDetailsEditImageView, personalDetailsHeadingTextView, personalEmailTextView, personalEmailValueTextView, personalInfosTextView, personalInfosValueTextView, personalNameTextView, personalNameValueTextView, personalPhoneTextView, personalPhoneValueTextView, reservationCreationResultBottomSheetRootView, reservationDetailsDivider, timeTextView, timeValueTextView, titleTextView);
     }
     // Turns the numeric id into its name in the package:type/entry form, such as a name ending in
     // id/okButton, which makes the error readable.
     String missingId = rootView.getResources().getResourceName(id);
     // Fails fast instead of returning null, so callers never receive a partly bound object.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
