/*
 * Binds the become-regular bottom sheet, whose ScrollView root contains two included sub-layouts
 * and a loading frame. bind finds each include by id and wraps it in its own binding class by
 * calling that class's bind. The nested fields are then reached through formLayout and
 * successLayout. Inflation and attachment follow the same two-step path as the other sheet
 * bindings.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayBecomeRegularBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * A binding for the included form layout, not a View; its own children are resolved by
   * LayoutPayShareDataFormBinding.bind.
   */
  public final LayoutPayShareDataFormBinding formLayout;

  public final FrameLayout loadingLayout;

  public final LayoutPayShareDataSuccessBinding successLayout;

  private BottomSheetPayBecomeRegularBinding(ScrollView rootView,
      LayoutPayShareDataFormBinding formLayout, FrameLayout loadingLayout,
      LayoutPayShareDataSuccessBinding successLayout) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.loadingLayout = loadingLayout;
    this.successLayout = successLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetPayBecomeRegularBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayBecomeRegularBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pay_become_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayBecomeRegularBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.formLayout;
      View formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. A missing child inside the form
      // therefore throws from that call, naming the form's missing id, before loadingLayout is
      // even looked up.
      LayoutPayShareDataFormBinding binding_formLayout = LayoutPayShareDataFormBinding.bind(formLayout);

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.successLayout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      LayoutPayShareDataSuccessBinding binding_successLayout = LayoutPayShareDataSuccessBinding.bind(successLayout);

      // The root must be a ScrollView. Unlike the ConstraintLayout sheets, no separate named field
      // holds it.
      return new BottomSheetPayBecomeRegularBinding((ScrollView) rootView, binding_formLayout, loadingLayout, binding_successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
