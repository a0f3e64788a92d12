/*
 * Binds the document-input selection layout. inflate builds the tree from
 * R.layout.fragment_select_input, and bind casts its root to a ScrollView, then looks up two
 * MaterialButtons and two TextViews by ID. If any lookup returns null, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled binding.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectInputBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView as rootView; bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final ScrollView addDocumentInputSelectionRootView;

  @NonNull
  public final MaterialButton importImageButton;

  @NonNull
  public final TextView inputDescriptionTextView;

  @NonNull
  public final TextView inputHeaderTextView;

  @NonNull
  public final MaterialButton scanQrCodeButton;

  private FragmentSelectInputBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView addDocumentInputSelectionRootView,
      @NonNull MaterialButton importImageButton, @NonNull TextView inputDescriptionTextView,
      @NonNull TextView inputHeaderTextView, @NonNull MaterialButton scanQrCodeButton) {
    this.rootView = rootView;
    this.addDocumentInputSelectionRootView = addDocumentInputSelectionRootView;
    this.importImageButton = importImageButton;
    this.inputDescriptionTextView = inputDescriptionTextView;
    this.inputHeaderTextView = inputHeaderTextView;
    this.scanQrCodeButton = scanQrCodeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before id is first assigned; Java allows this because every break below follows an
      // assignment to id, so id is definitely assigned at the throw. A root that is not a
      // ScrollView fails here with ClassCastException.
      ScrollView addDocumentInputSelectionRootView = (ScrollView) rootView;

      // The layout must declare a MaterialButton or subclass here; a plain Button fails the cast.
      id = R.id.importImageButton;
      MaterialButton importImageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (importImageButton == null) {
        break missingId;
      }

      id = R.id.inputDescriptionTextView;
      TextView inputDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputHeaderTextView;
      TextView inputHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputHeaderTextView == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButton;
      MaterialButton scanQrCodeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      return new FragmentSelectInputBinding((ScrollView) rootView,
          addDocumentInputSelectionRootView, importImageButton, inputDescriptionTextView,
          inputHeaderTextView, scanQrCodeButton);
    }
    // Lookups run in declaration order, so if both inputHeaderTextView and scanQrCodeButton are
    // absent, the message names inputHeaderTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
