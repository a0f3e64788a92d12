/*
 * Binds the flow bottom sheet: header back and cancel buttons, a ViewPager2 and a FrameLayout,
 * under a ConstraintLayout root. The inflate overloads build the bottom_sheet_flow layout and
 * delegate to bind, which either fills every field or throws. Only references are stored; paging
 * and button handling are left to the code that uses the binding.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class BottomSheetFlowBinding implements ViewBinding {
    /**
     * The same view as flowBottomSheetRootView, exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton bottomSheetHeaderBackButton;

    public final MaterialButton bottomSheetHeaderCancelButton;

    public final ConstraintLayout flowBottomSheetRootView;

    /**
     * Found by its own ID in bind, independently of flowViewPagerFrameLayout, so both IDs must be
     * present.
     */
    public final ViewPager2 flowViewPager;

    public final FrameLayout flowViewPagerFrameLayout;

    @NonNull
    public static BottomSheetFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind requires; the
        // optional addView attaches it afterwards.
        View root = inflater.inflate(R.layout.bottom_sheet_flow, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetFlowBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton bottomSheetHeaderBackButton,
        @NonNull MaterialButton bottomSheetHeaderCancelButton,
        @NonNull ConstraintLayout flowBottomSheetRootView, @NonNull ViewPager2 flowViewPager,
        @NonNull FrameLayout flowViewPagerFrameLayout) {
        this.rootView = rootView;
        this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
        this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
        this.flowBottomSheetRootView = flowBottomSheetRootView;
        this.flowViewPager = flowViewPager;
        this.flowViewPagerFrameLayout = flowViewPagerFrameLayout;
    }

    @NonNull
    public static BottomSheetFlowBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips straight to the exception; success returns from
        // within it.
        missingId: {
            id = R.id.bottomSheetHeaderBackButton;
            // Both header buttons are checked first, so a layout missing the back button reports
            // bottomSheetHeaderBackButton even if other views are also absent.
            MaterialButton bottomSheetHeaderBackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderBackButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderCancelButton;
            MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderCancelButton == null) {
                break missingId;
            }

            // Cast without a lookup; a root of another type throws ClassCastException, but only
            // after both buttons were found.
            ConstraintLayout flowBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.flowViewPager;
            // A view of another class under this ID fails the cast with ClassCastException rather
            // than taking the missing-ID path.
            ViewPager2 flowViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (flowViewPager == null) {
                break missingId;
            }

            id = R.id.flowViewPagerFrameLayout;
            FrameLayout flowViewPagerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowViewPagerFrameLayout == null) {
                break missingId;
            }

            return new BottomSheetFlowBinding((ConstraintLayout) rootView,
                bottomSheetHeaderBackButton, bottomSheetHeaderCancelButton, flowBottomSheetRootView,
                flowViewPager, flowViewPagerFrameLayout);
        }
        // id holds the failing ID, for example R.id.flowViewPagerFrameLayout when only the frame
        // layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
