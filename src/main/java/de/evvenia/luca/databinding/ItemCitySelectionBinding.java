/*
 * Wraps the item_city_selection layout, a lone MaterialButton with no named children, so the
 * binding holds only its root. inflate creates the view and bind casts it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCitySelectionBinding implements ViewBinding {
  private final MaterialButton rootView;

  private ItemCitySelectionBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static ItemCitySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCitySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. Attaching happens below only
    // when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCitySelectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCitySelectionBinding((MaterialButton) rootView);
  }
}
