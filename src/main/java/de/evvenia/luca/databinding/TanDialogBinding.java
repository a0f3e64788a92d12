/*
 * Gives typed access to the views of the tan_dialog layout under a ScrollView root: an info image
 * and text, a message text, and a TextInputLayout with its TextInputEditText. inflate creates the
 * tree and delegates to bind. bind checks the five views in a fixed order and returns a binding
 * only when all exist. Otherwise it throws with the first missing id's resource name.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evvenia.luca.R;

public final class TanDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextInputEditText tanInputEditText;

  @NonNull
  public final TextInputLayout tanInputLayout;

  /**
   * Private, so instances come only from bind, after all five views have been checked for null.
   */
  private TanDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView infoImageView,
      @NonNull TextView infoTextView, @NonNull TextView messageTextView,
      @NonNull TextInputEditText tanInputEditText, @NonNull TextInputLayout tanInputLayout) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
    this.messageTextView = messageTextView;
    this.tanInputEditText = tanInputEditText;
    this.tanInputLayout = tanInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation itself. The manual addView below keeps the
    // returned root the layout's ScrollView whether or not it is attached.
    View root = inflater.inflate(R.layout.tan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // The lookups run top to bottom, and the first absent view ends the block. For example, if the
    // edit text is present but tanInputLayout is not, the four earlier lookups succeed, id is
    // R.id.tanInputLayout, and that name appears in the exception.
    missingId: {
      id = R.id.infoImageView;
      ImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tanInputEditText;
      TextInputEditText tanInputEditText = rootView.findViewById(id);
      if (tanInputEditText == null) {
        break missingId;
      }

      id = R.id.tanInputLayout;
      TextInputLayout tanInputLayout = rootView.findViewById(id);
      if (tanInputLayout == null) {
        break missingId;
      }

      // Succeeds only if the given root is a ScrollView; any other root class throws
      // ClassCastException.
      return new TanDialogBinding((ScrollView) rootView, infoImageView, infoTextView, messageTextView, tanInputEditText, tanInputLayout);
    }
    // Converts the stored numeric id to its resource name so the error identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
