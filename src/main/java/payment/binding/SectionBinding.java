/*
 * Holds a section layout's views: a LinearLayout root, a header, a content ViewGroup and a footer,
 * each stored exactly as the constructor receives it.
 */
package payment.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SectionBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final View headerView;
    public final ViewGroup contentContainer;
    public final View footerView;

    @NonNull
    @Override
    public View getRoot() {
        // The root is always the LinearLayout that was passed in, whatever variant value the
        // constructor received.
        return rootLayout;
    }

    // The variant argument is accepted but not used
    public SectionBinding(@NonNull LinearLayout rootView, @NonNull View headerView,
                           @NonNull ViewGroup contentContainer, @NonNull View footerView, int variant) {
        rootLayout = rootView;
        this.headerView = headerView;
        this.contentContainer = contentContainer;
        this.footerView = footerView;
    }
}
