/*
 * Holds typed references to the views of the reservation-details bottom sheet layout, so callers
 * can reach each view without searching the hierarchy again. An instance is obtained through
 * inflate, which inflates R.layout.bottom_sheet_reservation_details and passes the root to bind,
 * or by calling bind directly on a root that is already inflated. bind looks up each child id in a
 * fixed order and stops at the first id it cannot find, throwing a NullPointerException that names
 * that id's resource. Only when every lookup succeeds does it call the private constructor, which
 * stores each reference in a final field. getRoot returns the outer ConstraintLayout, which is
 * also exposed as reservationDetailsBottomSheetRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.NavigationItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder implementing the ViewBinding contract: every field is final and assigned once
 * in the constructor, and the constructor is reachable only from bind, which null-checks every
 * child before calling it.
 */
public final class BottomSheetReservationDetailsBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind; it is the same object as
   * reservationDetailsBottomSheetRootView, because bind casts the one rootView for both arguments.
   */
  private final ConstraintLayout rootView;

  /**
   * Address row made of icon, container layout, label and value; the code, date, deposit-fee and
   * time rows below follow the same four-view pattern.
   */
  public final ImageView addressIconImageView;

  public final ConstraintLayout addressLayout;

  public final TextView addressTextView;

  public final TextView addressValueTextView;

  /**
   * Typed as TextView, so only the TextView API is available here; bind casts the found view to
   * TextView, so the layout must hold a TextView or a subclass at this id, otherwise a
   * ClassCastException is thrown.
   */
  public final TextView amountButton;

  /**
   * Plain View with no cast in bind, so any view class placed at this id is accepted.
   */
  public final View bottomButtonsDivider;

  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  public final MaterialButton cancelReservationButton;

  public final ImageView codeIconImageView;

  public final ConstraintLayout codeLayout;

  public final TextView codeTextView;

  public final TextView codeValueTextView;

  public final ImageView dateIconImageView;

  public final ConstraintLayout dateLayout;

  public final TextView dateTextView;

  public final TextView dateValueTextView;

  public final ImageView depositFeeAmountIconImageView;

  public final ConstraintLayout depositFeeAmountLayout;

  public final TextView depositFeeAmountTextView;

  public final TextView depositFeeAmountValueTextView;

  /**
   * The guest-count row has only icon, layout and value; unlike the other rows it has no label
   * TextView.
   */
  public final ImageView guestCountIconImageView;

  public final ConstraintLayout guestCountLayout;

  public final TextView guestCountValueTextView;

  /**
   * ShapeableImageView from Material Components, so the shape appearance API is available on this
   * reference without a cast.
   */
  public final ShapeableImageView headerImageView;

  public final LinearProgressIndicator loadingIndicator;

  public final GridLayout locationMoreGridLayout;

  public final ImageView locationMoreImageView;

  public final TextView locationMoreTextView;

  /**
   * Custom compound view from the app's ui.compound package; bind casts to NavigationItemView, so
   * the layout must use that class at this id.
   */
  public final NavigationItemView navigateButton;

  public final View personalDetailsDivider;

  public final ImageView personalDetailsEditImageView;

  public final TextView personalDetailsHeadingTextView;

  /**
   * Personal-details rows (email, infos, name, phone) each consist of a container layout, a label
   * and a value, with no icon view.
   */
  public final ConstraintLayout personalEmailLayout;

  public final TextView personalEmailTextView;

  public final TextView personalEmailValueTextView;

  public final ConstraintLayout personalInfosLayout;

  public final TextView personalInfosTextView;

  public final TextView personalInfosValueTextView;

  public final ConstraintLayout personalNameLayout;

  public final TextView personalNameTextView;

  public final TextView personalNameValueTextView;

  public final ConstraintLayout personalPhoneLayout;

  public final TextView personalPhoneTextView;

  public final TextView personalPhoneValueTextView;

  public final NavigationItemView phoneButton;

  public final Chip premiumChip;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same reference that
   * getRoot returns.
   */
  public final ConstraintLayout reservationDetailsBottomSheetRootView;

  public final View reservationDetailsDivider;

  public final ImageView shareImageView;

  public final Chip statusChip;

  public final ImageView timeIconImageView;

  public final ConstraintLayout timeLayout;

  public final TextView timeTextView;

  public final TextView timeValueTextView;

  public final TextView titleTextView;

  public final MaterialButton viewLocationProfileButton;

  /**
   * Private, so instances exist only through bind, which guarantees that every argument is
   * non-null; parameters are positional and must stay in the same order as the argument list in
   * bind.
   */
  private BottomSheetReservationDetailsBinding(ConstraintLayout rootView,
      ImageView addressIconImageView, ConstraintLayout addressLayout,
      TextView addressTextView, TextView addressValueTextView,
      TextView amountButton, View bottomButtonsDivider,
      BottomSheetDragHandleView bottomSheetDragHandleView,
      MaterialButton cancelReservationButton, ImageView codeIconImageView,
      ConstraintLayout codeLayout, TextView codeTextView,
      TextView codeValueTextView, ImageView dateIconImageView,
      ConstraintLayout dateLayout, TextView dateTextView,
      TextView dateValueTextView, ImageView depositFeeAmountIconImageView,
      ConstraintLayout depositFeeAmountLayout,
      TextView depositFeeAmountTextView, TextView depositFeeAmountValueTextView,
      ImageView guestCountIconImageView, ConstraintLayout guestCountLayout,
      TextView guestCountValueTextView, ShapeableImageView headerImageView,
      LinearProgressIndicator loadingIndicator,
      GridLayout locationMoreGridLayout, ImageView locationMoreImageView,
      TextView locationMoreTextView, NavigationItemView navigateButton,
      View personalDetailsDivider, ImageView personalDetailsEditImageView,
      TextView personalDetailsHeadingTextView,
      ConstraintLayout personalEmailLayout, TextView personalEmailTextView,
      TextView personalEmailValueTextView,
      ConstraintLayout personalInfosLayout, TextView personalInfosTextView,
      TextView personalInfosValueTextView, ConstraintLayout personalNameLayout,
      TextView personalNameTextView, TextView personalNameValueTextView,
      ConstraintLayout personalPhoneLayout, TextView personalPhoneTextView,
      TextView personalPhoneValueTextView, NavigationItemView phoneButton,
      Chip premiumChip, ConstraintLayout reservationDetailsBottomSheetRootView,
      View reservationDetailsDivider, ImageView shareImageView,
      Chip statusChip, ImageView timeIconImageView,
      ConstraintLayout timeLayout, TextView timeTextView,
      TextView timeValueTextView, TextView titleTextView,
      MaterialButton viewLocationProfileButton) {
    // Plain field assignments with no checks; because many parameters share a type (for example
    // TextView), swapping two of them would still compile yet wire the wrong view to a field.
    this.rootView = rootView;
    this.addressIconImageView = addressIconImageView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.addressValueTextView = addressValueTextView;
    this.amountButton = amountButton;
    this.bottomButtonsDivider = bottomButtonsDivider;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.cancelReservationButton = cancelReservationButton;
    this.codeIconImageView = codeIconImageView;
    this.codeLayout = codeLayout;
    this.codeTextView = codeTextView;
    this.codeValueTextView = codeValueTextView;
    this.dateIconImageView = dateIconImageView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateValueTextView = dateValueTextView;
    this.depositFeeAmountIconImageView = depositFeeAmountIconImageView;
    this.depositFeeAmountLayout = depositFeeAmountLayout;
    this.depositFeeAmountTextView = depositFeeAmountTextView;
    this.depositFeeAmountValueTextView = depositFeeAmountValueTextView;
    this.guestCountIconImageView = guestCountIconImageView;
    this.guestCountLayout = guestCountLayout;
    this.guestCountValueTextView = guestCountValueTextView;
    this.headerImageView = headerImageView;
    this.loadingIndicator = loadingIndicator;
    this.locationMoreGridLayout = locationMoreGridLayout;
    this.locationMoreImageView = locationMoreImageView;
    this.locationMoreTextView = locationMoreTextView;
    this.navigateButton = navigateButton;
    this.personalDetailsDivider = personalDetailsDivider;
    this.personalDetailsEditImageView = personalDetailsEditImageView;
    this.personalDetailsHeadingTextView = personalDetailsHeadingTextView;
    this.personalEmailLayout = personalEmailLayout;
    this.personalEmailTextView = personalEmailTextView;
    this.personalEmailValueTextView = personalEmailValueTextView;
    this.personalInfosLayout = personalInfosLayout;
    this.personalInfosTextView = personalInfosTextView;
    this.personalInfosValueTextView = personalInfosValueTextView;
    this.personalNameLayout = personalNameLayout;
    this.personalNameTextView = personalNameTextView;
    this.personalNameValueTextView = personalNameValueTextView;
    this.personalPhoneLayout = personalPhoneLayout;
    this.personalPhoneTextView = personalPhoneTextView;
    this.personalPhoneValueTextView = personalPhoneValueTextView;
    this.phoneButton = phoneButton;
    this.premiumChip = premiumChip;
    this.reservationDetailsBottomSheetRootView = reservationDetailsBottomSheetRootView;
    this.reservationDetailsDivider = reservationDetailsDivider;
    this.shareImageView = shareImageView;
    this.statusChip = statusChip;
    this.timeIconImageView = timeIconImageView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
    this.timeValueTextView = timeValueTextView;
    this.titleTextView = titleTextView;
    this.viewLocationProfileButton = viewLocationProfileButton;
  }

  /**
   * Required by ViewBinding; returns the top-level view that callers hand to a container or
   * window.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and attachToParent false, so the inflated root gets no
   * layout params from a parent and is returned unattached.
   */
  public static BottomSheetReservationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * and a null parent throws a NullPointerException.
   */
  public static BottomSheetReservationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so that the root's layout params are built for that
    // parent, but attachToRoot is always false here; attaching, if requested, happens on the next
    // lines via addView.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach; lookups search only below root, so the result is the
    // same whether or not root was added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for
   * reservationDetailsBottomSheetRootView and for the constructor's first argument; any other
   * class causes a ClassCastException rather than the missing-id error.
   */
  public static BottomSheetReservationDetailsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the error at the
    // end; the only other way out is the return of a complete binding.
    missingId: {
      // Each step first stores the id and then looks it up, so id always names the view being
      // searched for at the moment a break happens.
      id = R.id.addressIconImageView;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the id is absent; a view of the wrong class fails in the cast, not in the null check.
      // Example: if R.id.codeLayout were absent, the first nine lookups succeed, the tenth returns
      // null, id still holds R.id.codeLayout, and the message ends in id/codeLayout.
      ImageView addressIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressIconImageView == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressValueTextView;
      TextView addressValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressValueTextView == null) {
        break missingId;
      }

      id = R.id.amountButton;
      TextView amountButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsDivider;
      // No cast is applied to a plain View lookup, so any view class at this id passes.
      View bottomButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsDivider == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      // The Material drag handle is cast directly; the layout must declare
      // BottomSheetDragHandleView, not merely a view with the same id.
      BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.cancelReservationButton;
      MaterialButton cancelReservationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationButton == null) {
        break missingId;
      }

      id = R.id.codeIconImageView;
      ImageView codeIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (codeIconImageView == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.codeValueTextView;
      TextView codeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeValueTextView == null) {
        break missingId;
      }

      id = R.id.dateIconImageView;
      ImageView dateIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIconImageView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.depositFeeAmountIconImageView;
      ImageView depositFeeAmountIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (depositFeeAmountIconImageView == null) {
        break missingId;
      }

      id = R.id.depositFeeAmountLayout;
      ConstraintLayout depositFeeAmountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (depositFeeAmountLayout == null) {
        break missingId;
      }

      id = R.id.depositFeeAmountTextView;
      TextView depositFeeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositFeeAmountTextView == null) {
        break missingId;
      }

      id = R.id.depositFeeAmountValueTextView;
      TextView depositFeeAmountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositFeeAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.guestCountIconImageView;
      ImageView guestCountIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountIconImageView == null) {
        break missingId;
      }

      id = R.id.guestCountLayout;
      ConstraintLayout guestCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guestCountLayout == null) {
        break missingId;
      }

      id = R.id.guestCountValueTextView;
      TextView guestCountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountValueTextView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ShapeableImageView headerImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // Cast to the Material LinearProgressIndicator; a circular indicator or a framework
      // ProgressBar at this id would throw a ClassCastException.
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.locationMoreGridLayout;
      // The cast targets android.widget.GridLayout, the framework class imported above, so the
      // layout must use that class at this id and not a different GridLayout class.
      GridLayout locationMoreGridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationMoreGridLayout == null) {
        break missingId;
      }

      id = R.id.locationMoreImageView;
      ImageView locationMoreImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationMoreImageView == null) {
        break missingId;
      }

      id = R.id.locationMoreTextView;
      TextView locationMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationMoreTextView == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      // Same custom view type as phoneButton below; both lookups depend on NavigationItemView
      // being the declared class in the layout.
      NavigationItemView navigateButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.personalDetailsDivider;
      View personalDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDivider == null) {
        break missingId;
      }

      id = R.id.personalDetailsEditImageView;
      ImageView personalDetailsEditImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEditImageView == null) {
        break missingId;
      }

      id = R.id.personalDetailsHeadingTextView;
      TextView personalDetailsHeadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsHeadingTextView == null) {
        break missingId;
      }

      id = R.id.personalEmailLayout;
      ConstraintLayout personalEmailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalEmailLayout == null) {
        break missingId;
      }

      id = R.id.personalEmailTextView;
      TextView personalEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalEmailTextView == null) {
        break missingId;
      }

      id = R.id.personalEmailValueTextView;
      TextView personalEmailValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalEmailValueTextView == null) {
        break missingId;
      }

      id = R.id.personalInfosLayout;
      ConstraintLayout personalInfosLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfosLayout == null) {
        break missingId;
      }

      id = R.id.personalInfosTextView;
      TextView personalInfosTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfosTextView == null) {
        break missingId;
      }

      id = R.id.personalInfosValueTextView;
      TextView personalInfosValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfosValueTextView == null) {
        break missingId;
      }

      id = R.id.personalNameLayout;
      ConstraintLayout personalNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalNameLayout == null) {
        break missingId;
      }

      id = R.id.personalNameTextView;
      TextView personalNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalNameTextView == null) {
        break missingId;
      }

      id = R.id.personalNameValueTextView;
      TextView personalNameValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalNameValueTextView == null) {
        break missingId;
      }

      id = R.id.personalPhoneLayout;
      ConstraintLayout personalPhoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneLayout == null) {
        break missingId;
      }

      id = R.id.personalPhoneTextView;
      TextView personalPhoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneTextView == null) {
        break missingId;
      }

      id = R.id.personalPhoneValueTextView;
      TextView personalPhoneValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneValueTextView == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      NavigationItemView phoneButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.premiumChip;
      // Both Chip fields are cast to the Material Chip class, so chip-specific APIs such as
      // checkable state are available to callers.
      Chip premiumChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (premiumChip == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup and no null check, and id is not updated here; a
      // ClassCastException at this line therefore bypasses the missing-id message.
      ConstraintLayout reservationDetailsBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.reservationDetailsDivider;
      View reservationDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsDivider == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.statusChip;
      Chip statusChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.timeIconImageView;
      ImageView timeIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIconImageView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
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

      id = R.id.viewLocationProfileButton;
      MaterialButton viewLocationProfileButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewLocationProfileButton == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the arguments are positional and
      // must match the constructor's parameter order exactly, including
      // reservationDetailsBottomSheetRootView, which is the cast root.
      return new BottomSheetReservationDetailsBinding((ConstraintLayout) rootView,
          addressIconImageView, addressLayout, addressTextView, addressValueTextView, amountButton,
          bottomButtonsDivider, bottomSheetDragHandleView, cancelReservationButton,
          codeIconImageView, codeLayout, codeTextView, codeValueTextView, dateIconImageView,
          dateLayout, dateTextView, dateValueTextView, depositFeeAmountIconImageView,
          depositFeeAmountLayout, depositFeeAmountTextView, depositFeeAmountValueTextView,
          guestCountIconImageView, guestCountLayout, guestCountValueTextView, headerImageView,
          loadingIndicator, locationMoreGridLayout, locationMoreImageView, locationMoreTextView,
          navigateButton, personalDetailsDivider, personalDetailsEditImageView,
          personalDetailsHeadingTextView, personalEmailLayout, personalEmailTextView,
          personalEmailValueTextView, personalInfosLayout, personalInfosTextView,
          personalInfosValueTextView, personalNameLayout, personalNameTextView,
          personalNameValueTextView, personalPhoneLayout, personalPhoneTextView,
          personalPhoneValueTextView, phoneButton, premiumChip, reservationDetailsBottomSheetRootView,
          reservationDetailsDivider, shareImageView, statusChip, timeIconImageView, timeLayout,
          timeTextView, timeValueTextView, titleTextView, viewLocationProfileButton);
    }
    // Reached only through a break, so id is the failing id; getResourceName returns the full
    // package:type/entry name, which makes the message identify the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that lacks any
    // required view fails immediately at bind time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
