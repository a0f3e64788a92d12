/*
 * Wraps a layout whose root view is itself a MaterialSwitch, giving callers typed access to that
 * switch. inflate inflates it detached, optionally adds it to a parent, and hands it to bind. bind
 * rejects null and casts the root, with no child lookups. The switch is reachable both through
 * getRoot and through the public materialSwitch field, and both are the same object.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class SwitchBusinessPrivateBinding implements ViewBinding {
    @NonNull
    private final MaterialSwitch rootView;

    /**
     * Same instance as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final MaterialSwitch materialSwitch;

    private SwitchBusinessPrivateBinding(@NonNull MaterialSwitch rootView,
            @NonNull MaterialSwitch materialSwitch) {
        this.rootView = rootView;
        this.materialSwitch = materialSwitch;
    }

    @Override
    @NonNull
    public MaterialSwitch getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBusinessPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchBusinessPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes root the switch itself rather than parent. addView below
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.switch_business_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchBusinessPrivateBinding bind(@NonNull View rootView) {
        // null input produces a NullPointerException with the message "rootView" before any cast
        // is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a MaterialSwitch. Any other view type makes this cast throw
        // ClassCastException.
        MaterialSwitch materialSwitch = (MaterialSwitch) rootView;

        return new SwitchBusinessPrivateBinding((MaterialSwitch) rootView, materialSwitch);
    }
}
