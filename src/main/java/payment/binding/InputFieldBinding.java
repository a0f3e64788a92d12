/*
 * Wraps either of two input layouts in one type, and mode records which constructor built it. Mode
 * 0 is a LinearLayout holding an AdyenComponentView, a label and a progress bar; mode 1 is any
 * root holding an autocomplete field inside a TextInputLayout. The fields are typed as plain View
 * so that both layouts fit, and callers must check mode before casting them.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.adyen.checkout.ui.core.AdyenComponentView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {
    // Selects which of the two layouts this binding wraps
    public final int mode;
    public final View rootView;
    public final View inputView;
    public final View layoutView;
    public final TextView label;

    @NonNull
    @Override
    public View getRoot() {
        switch (mode) {
            case 0: {
                // This cast cannot fail, because only the constructor that takes a LinearLayout
                // root sets mode to 0.
                return (LinearLayout) rootView;
            }
            case 1: {
                return rootView;
            }
            default: {
                return rootView;
            }
        }
    }

    public InputFieldBinding(@NonNull LinearLayout rootView, @NonNull AdyenComponentView editText,
                              @NonNull TextView textView, @NonNull ContentLoadingProgressBar progressBar) {
        // In this layout layoutView holds the progress bar, not a TextInputLayout.
        mode = 0;
        this.rootView = rootView;
        inputView = editText;
        label = textView;
        layoutView = progressBar;
    }

    public InputFieldBinding(@NonNull View rootView, @NonNull AppCompatAutoCompleteTextView editText,
                              @NonNull TextInputLayout textInputLayout, @NonNull TextView textView) {
        mode = 1;
        this.rootView = rootView;
        inputView = editText;
        layoutView = textInputLayout;
        label = textView;
    }
}
