/*
 * Wraps the item_custom_check_box layout, a LinearLayout holding a MaterialCheckBox and a separate
 * TextView. bind finds both by id and exposes them to callers as final fields alongside the root.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCustomCheckBoxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCheckBox checkBox;

  public final TextView checkBoxTextView;

  private ItemCustomCheckBoxBinding(LinearLayout rootView,
      MaterialCheckBox checkBox, TextView checkBoxTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxTextView = checkBoxTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCustomCheckBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomCheckBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomCheckBoxBinding bind(View rootView) {
    int id;
    // The check box is looked up before its text view, so when both are missing the message names
    // checkBox.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxTextView;
      TextView checkBoxTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTextView == null) {
        break missingId;
      }

      return new ItemCustomCheckBoxBinding((LinearLayout) rootView, checkBox, checkBoxTextView);
    }
    // id still holds whichever lookup failed, since the labeled block can only reach this point
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
