/*
 * Binds a payment method row through two entry points that fill the same fields differently.
 * inflate builds payment_methods_list_item for a parent without attaching it, looks up a logo and
 * three text views, and sets mode 0. bind looks up four TextViews by other IDs in an existing view
 * and sets mode 2. The mode decides how getRoot answers, and what each View field holds depends on
 * which entry point created the binding.
 */
package payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.t1_2;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import de.evvenia.luca.R;

import holder.ExperienceDetailsHolder;

public final class PaymentMethodItemBinding implements ExperienceDetailsHolder {
    // Selects which layout this binding wraps; 0 from inflate, 2 from bind
    public final int mode;
    /**
     * Both factory methods cast the root to LinearLayout before calling the constructor, but a
     * direct constructor call may pass any View here.
     */
    public final View rootView;
    public final View amountView;
    public final View detailView;
    public final View messageView;
    public final TextView titleView;

    public PaymentMethodItemBinding(@NonNull View rootView, @NonNull View amountView,
                                     @NonNull View detailView, @NonNull View messageView, @NonNull TextView titleView,
                                     int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * The lookups run in the order clazz, date, message, tag and stop at the first one that is
     * missing; id tracks the current lookup so the exception names it. The message ID comes from
     * the threeds2 library's resources, not from this app's R.
     */
    public static PaymentMethodItemBinding bind(@NonNull View rootView) {
        int id = R.id.clazz;
        TextView amountView = (TextView) rootView.findViewById(R.id.clazz);
        if (amountView != null) {
            id = R.id.date;
            TextView detailView = (TextView) rootView.findViewById(R.id.date);
            if (detailView != null) {
                id = com.adyen.threeds2.R.id.message;
                TextView messageView = (TextView) rootView.findViewById(com.adyen.threeds2.R.id.message);
                if (messageView != null) {
                    id = R.id.tag;
                    TextView titleView = (TextView) rootView.findViewById(R.id.tag);
                    if (titleView != null) {
                        return new PaymentMethodItemBinding(
                                (LinearLayout) rootView, amountView, detailView, messageView, titleView, 2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing false keeps the row detached, and the parent only supplies layout parameters; the
     * inflated root must be a LinearLayout, or the cast before the constructor throws.
     */
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.payment_methods_list_item, parent, false);
        int id = R.id.imageView_logo;
        RoundCornerImageView logoView = t1_2.u(rootView, R.id.imageView_logo);
        if (logoView != null) {
            id = R.id.textView_amount;
            AppCompatTextView amountView = t1_2.u(rootView, R.id.textView_amount);
            if (amountView != null) {
                id = R.id.textView_detail;
                AppCompatTextView detailView = t1_2.u(rootView, R.id.textView_detail);
                if (detailView != null) {
                    id = R.id.textView_title;
                    AppCompatTextView titleView = t1_2.u(rootView, R.id.textView_title);
                    if (titleView != null) {
                        // The arguments fill the fields by position, so after inflate amountView
                        // holds the logo, detailView holds the amount, messageView holds the
                        // detail text and titleView holds the title.
                        return new PaymentMethodItemBinding(
                                (LinearLayout) rootView, logoView, amountView, detailView, titleView, 0);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every mode casts the root to LinearLayout, so this throws ClassCastException when the
     * binding was built directly with another root type.
     */
    public LinearLayout getContainer() {
        switch (mode) {
            case 0: {
                return (LinearLayout) rootView;
            }
            case 1: {
                return (LinearLayout) rootView;
            }
            default: {
                return (LinearLayout) rootView;
            }
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Mode 0, and mode 2 through the default branch, return the root cast to LinearLayout.
        // Mode 1, which neither factory method sets, returns the root as a plain View.
        switch (mode) {
            case 0: {
                return getContainer();
            }
            case 1: {
                return rootView;
            }
            default: {
                return getContainer();
            }
        }
    }
}
