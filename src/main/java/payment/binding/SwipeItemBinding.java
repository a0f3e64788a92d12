/*
 * Binds a swipe-to-reveal payment method row whose root is an AdyenSwipeToRevealLayout holding a
 * logo, an underlay button and three text views. bind finds each child by ID under that root and
 * stops at the first one that is missing, throwing with its resource name. Otherwise it returns a
 * binding with every field set.
 */
package payment.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import de.evvenia.luca.R;

public final class SwipeItemBinding implements ViewBinding {
    /**
     * When bind builds the binding, swipeLayout and swipeContainer refer to the same object,
     * because the root is passed for both.
     */
    public final AdyenSwipeToRevealLayout swipeLayout;
    public final RoundCornerImageView logoView;
    public final FrameLayout underlayButton;
    public final AdyenSwipeToRevealLayout swipeContainer;
    public final AppCompatTextView amountView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView titleView;

    @NonNull
    @Override
    public View getRoot() {
        return swipeLayout;
    }

    public SwipeItemBinding(@NonNull AdyenSwipeToRevealLayout rootView,
                             @NonNull RoundCornerImageView logoView, @NonNull FrameLayout underlayButton,
                             @NonNull AdyenSwipeToRevealLayout container, @NonNull AppCompatTextView amountView,
                             @NonNull AppCompatTextView detailView, @NonNull AppCompatTextView titleView) {
        swipeLayout = rootView;
        this.logoView = logoView;
        this.underlayButton = underlayButton;
        swipeContainer = container;
        this.amountView = amountView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * rootView must be the row itself, because it is both searched for children and cast to
     * AdyenSwipeToRevealLayout.
     */
    public static SwipeItemBinding bind(@NonNull View rootView) {
        int id = R.id.imageView_logo;
        RoundCornerImageView logoView = ViewBindings.findChildViewById(rootView, R.id.imageView_logo);
        if (logoView != null) {
            id = R.id.payment_method_item_underlay_button;
            FrameLayout underlayButton = ViewBindings.findChildViewById(rootView, R.id.payment_method_item_underlay_button);
            if (underlayButton != null) {
                // The root is cast only after the logo and underlay button are found, so a missing
                // child is reported before a wrong root type can raise a ClassCastException.
                AdyenSwipeToRevealLayout container = (AdyenSwipeToRevealLayout) rootView;
                id = R.id.textView_amount;
                AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, R.id.textView_amount);
                if (amountView != null) {
                    id = R.id.textView_detail;
                    AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, R.id.textView_detail);
                    if (detailView != null) {
                        id = R.id.textView_title;
                        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, R.id.textView_title);
                        if (titleView != null) {
                            return new SwipeItemBinding(
                                            container, logoView, underlayButton, container, amountView,
                                            detailView, titleView);
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null; for example, with the logo and
        // underlay present but no amount view, the message names textView_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
