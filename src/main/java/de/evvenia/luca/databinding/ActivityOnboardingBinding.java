/*
 * Binds the activity_onboarding layout, whose root view is itself the navigation host
 * FragmentContainerView, so no child lookup is needed. The inflate methods build the layout and
 * pass its root to bind, which only checks it for null and casts it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {

    private final FragmentContainerView rootView;

    public final FragmentContainerView navigationHostFragment;

    private ActivityOnboardingBinding(FragmentContainerView rootView,
                                      FragmentContainerView navigationHostFragment) {
        this.rootView = rootView;
        this.navigationHostFragment = navigationHostFragment;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check is for a null root. A root of another type throws ClassCastException from the
     * casts below rather than a missing-view error.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // navigationHostFragment and rootView are the same object, so getRoot and this field can
        // be used interchangeably.
        FragmentContainerView navigationHostFragment = (FragmentContainerView) rootView;

        return new ActivityOnboardingBinding((FragmentContainerView) rootView, navigationHostFragment);
    }
}
