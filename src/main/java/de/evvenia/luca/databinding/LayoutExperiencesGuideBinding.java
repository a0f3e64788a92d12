/*
 * Wraps the layout_experiences_guide layout, whose root is a LinearLayout. No children are bound,
 * so getRoot() is the only handle, reached after inflate hands the new view to bind.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutExperiencesGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static LayoutExperiencesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperiencesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it is added manually and must
    // not be null.
    View root = inflater.inflate(R.layout.layout_experiences_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutExperiencesGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutExperiencesGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The explicit null check comes first so a null root fails with a named message; a root of
    // another type throws ClassCastException.
    return new LayoutExperiencesGuideBinding((LinearLayout) rootView);
  }
}
