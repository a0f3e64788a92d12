/*
 * Gives typed access to the pay-share-data bottom sheet: a scrolling root that holds a form
 * section, a loading frame and a success section. Both inflate methods end in bind. bind looks up
 * each child by id and wraps the form and success sections in their own binding objects. Only
 * after all three lookups succeed does it call the private constructor, so every instance holds
 * three non-null child references.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class BottomSheetPayShareDataBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LayoutPayShareDataFormBinding formLayout;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final LayoutPayShareDataSuccessBinding successLayout;

    /**
     * Inflates with no parent, so no container layout parameters are applied and the view is
     * returned detached.
     */
    @NonNull
    public static BottomSheetPayShareDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPayShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view itself. Attaching by hand below means
        // bind always gets the layout's own root rather than the parent it was added to.
        View root = inflater.inflate(R.layout.bottom_sheet_pay_share_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private BottomSheetPayShareDataBinding(@NonNull ScrollView rootView,
            @NonNull LayoutPayShareDataFormBinding formLayout,
            @NonNull FrameLayout loadingLayout,
            @NonNull LayoutPayShareDataSuccessBinding successLayout) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.loadingLayout = loadingLayout;
        this.successLayout = successLayout;
    }

    @NonNull
    public static BottomSheetPayShareDataBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // just searched, so the code after the block can name it.
        missingId: {
            id = R.id.formLayout;
            View formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }
            // The form section is bound as soon as it is found. A view missing inside it throws
            // from that nested bind before loadingLayout or successLayout are looked up.
            LayoutPayShareDataFormBinding binding_formLayout = LayoutPayShareDataFormBinding.bind(formLayout);

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.successLayout;
            View successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            LayoutPayShareDataSuccessBinding binding_successLayout = LayoutPayShareDataSuccessBinding.bind(successLayout);

            // The cast requires the layout root to be a ScrollView; any other root type throws
            // ClassCastException here.
            return new BottomSheetPayShareDataBinding((ScrollView) rootView, binding_formLayout,
                    loadingLayout, binding_successLayout);
        }
        // getResourceName turns the numeric id into a readable name of the form package:type/entry
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
