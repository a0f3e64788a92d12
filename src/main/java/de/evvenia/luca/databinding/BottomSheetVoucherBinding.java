/*
 * Binds the voucher bottom sheet, whose FrameLayout root holds a loading indicator and five child
 * layouts, each wrapped in its own nested binding. inflate creates the layout and defers to bind,
 * which finds each child by id. For the five child layouts, bind passes the found View to that
 * layout's binding class and keeps the returned binding. The first id that cannot be found ends
 * the lookup with an exception naming it; otherwise the constructor stores everything, with the
 * root doubling as contentContainerView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetVoucherBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView; bind fills both from the root.
     */
    public final FrameLayout contentContainerView;

    public final FrameLayout loadingIndicator;

    /**
     * The five Layout...Binding fields hold nested bindings built from child Views found by id,
     * not the Views themselves, so callers reach each child layout's contents through these
     * objects.
     */
    public final LayoutVoucherActivationNeededBinding voucherActivationNeededBottomSheetRootView;

    public final LayoutVoucherErrorBinding voucherErrorBottomSheetRootView;

    public final LayoutVoucherInputBinding voucherInputBottomSheetRootView;

    public final LayoutVoucherSuccessBinding voucherSuccessBottomSheetRootView;

    public final LayoutVoucherSuccessMembershipBinding voucherSuccessMembershipBottomSheetRootView;

    private BottomSheetVoucherBinding(FrameLayout rootView, FrameLayout contentContainerView,
            FrameLayout loadingIndicator,
            LayoutVoucherActivationNeededBinding voucherActivationNeededBottomSheetRootView,
            LayoutVoucherErrorBinding voucherErrorBottomSheetRootView,
            LayoutVoucherInputBinding voucherInputBottomSheetRootView,
            LayoutVoucherSuccessBinding voucherSuccessBottomSheetRootView,
            LayoutVoucherSuccessMembershipBinding voucherSuccessMembershipBottomSheetRootView) {
        this.rootView = rootView;
        this.contentContainerView = contentContainerView;
        this.loadingIndicator = loadingIndicator;
        this.voucherActivationNeededBottomSheetRootView = voucherActivationNeededBottomSheetRootView;
        this.voucherErrorBottomSheetRootView = voucherErrorBottomSheetRootView;
        this.voucherInputBottomSheetRootView = voucherInputBottomSheetRootView;
        this.voucherSuccessBottomSheetRootView = voucherSuccessBottomSheetRootView;
        this.voucherSuccessMembershipBottomSheetRootView = voucherSuccessMembershipBottomSheetRootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BottomSheetVoucherBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    public static BottomSheetVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned View the layout root for bind, even when the caller
        // wants it attached; addView below does the attaching and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetVoucherBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds the id of the first missing
        // child, checked in order: loading indicator, then the five child layouts.
        int id;
        missingId: {
            // No lookup for this field: the root itself is cast, so a root that is not a
            // FrameLayout throws ClassCastException before any id is checked.
            FrameLayout contentContainerView = (FrameLayout) rootView;

            id = R.id.loadingIndicator;
            FrameLayout loadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.voucherActivationNeededBottomSheetRootView;
            // Kept as a plain View because it only serves as input to the nested binding below;
            // the null check runs first so the nested bind is only ever called with a found view.
            View voucherActivationNeededBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (voucherActivationNeededBottomSheetRootView == null) {
                break missingId;
            }
            // The trailing underscore separates the binding from the View of the same name above;
            // only the binding reaches the constructor.
            LayoutVoucherActivationNeededBinding voucherActivationNeededBottomSheetRootView_ = LayoutVoucherActivationNeededBinding.bind(voucherActivationNeededBottomSheetRootView);

            id = R.id.voucherErrorBottomSheetRootView;
            View voucherErrorBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (voucherErrorBottomSheetRootView == null) {
                break missingId;
            }
            LayoutVoucherErrorBinding voucherErrorBottomSheetRootView_ = LayoutVoucherErrorBinding.bind(voucherErrorBottomSheetRootView);

            id = R.id.voucherInputBottomSheetRootView;
            View voucherInputBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (voucherInputBottomSheetRootView == null) {
                break missingId;
            }
            LayoutVoucherInputBinding voucherInputBottomSheetRootView_ = LayoutVoucherInputBinding.bind(voucherInputBottomSheetRootView);

            id = R.id.voucherSuccessBottomSheetRootView;
            View voucherSuccessBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (voucherSuccessBottomSheetRootView == null) {
                break missingId;
            }
            LayoutVoucherSuccessBinding voucherSuccessBottomSheetRootView_ = LayoutVoucherSuccessBinding.bind(voucherSuccessBottomSheetRootView);

            id = R.id.voucherSuccessMembershipBottomSheetRootView;
            View voucherSuccessMembershipBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (voucherSuccessMembershipBottomSheetRootView == null) {
                break missingId;
            }
            LayoutVoucherSuccessMembershipBinding voucherSuccessMembershipBottomSheetRootView_ = LayoutVoucherSuccessMembershipBinding.bind(voucherSuccessMembershipBottomSheetRootView);

            // Argument order must follow the constructor's parameters; rootView and
            // contentContainerView are the same object here.
            return new BottomSheetVoucherBinding((FrameLayout) rootView, contentContainerView, loadingIndicator, voucherActivationNeededBottomSheetRootView_, voucherErrorBottomSheetRootView_, voucherInputBottomSheetRootView_, voucherSuccessBottomSheetRootView_, voucherSuccessMembershipBottomSheetRootView_);
        }
        // Only reached through a break, with id still holding the child that was absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
