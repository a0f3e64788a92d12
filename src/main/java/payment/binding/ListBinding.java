/*
 * Holds the views of a list screen: a LinearLayout root, two MaterialButtons, a RecyclerView and
 * an AppCompatTextView. The views are passed in already found and the binding only stores them. It
 * has no bind or inflate helper, so whoever builds it must look the views up first.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    @NonNull
    @Override
    public View getRoot() {
        // The root is always the LinearLayout given to the constructor.
        return rootLayout;
    }

    public ListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
                        @NonNull MaterialButton secondaryButton, @NonNull RecyclerView recyclerView,
                        @NonNull AppCompatTextView emptyText) {
        rootLayout = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
