/*
 * Wraps a layout whose root is a single FrameLayout and exposes no child views, so the binding
 * carries nothing but that root. inflate inflates it unattached, optionally adds it to a parent,
 * and passes it to bind, which only checks for null and casts.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class PayWithGooglepayButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PayWithGooglepayButtonBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the returned root is the FrameLayout. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_with_googlepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayWithGooglepayButtonBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only failure path besides the cast. Passing null
        // yields a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new PayWithGooglepayButtonBinding((FrameLayout) rootView);
    }
}
