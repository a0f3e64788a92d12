/*
 * Gives typed access to the QR code bottom sheet: a ScrollView root holding a card, a QR image,
 * two text views for the code and its description, a no-network warning, a loading layout and a
 * barrier between text and code. inflate produces the view tree and bind resolves all seven
 * children by id in a fixed order, stopping at the first one that is absent. The binding then
 * exposes each child as a public final field.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetQrCodeBinding implements ViewBinding {

    private final ScrollView rootView;

    /**
     * A constraint helper rather than a visible view, yet bind requires it just like the others.
     */
    public final Barrier barrierBetweenTextAndQrCode;

    public final MaterialCardView cardView;

    public final ConstraintLayout loadingLayout;

    public final TextView myQrCodeDescriptionTextView;

    public final TextView myQrCodeTextView;

    public final TextView noNetworkWarningTextView;

    public final ImageView qrCodeImageView;

    private BottomSheetQrCodeBinding(
            ScrollView rootView,
            Barrier barrierBetweenTextAndQrCode,
            MaterialCardView cardView,
            ConstraintLayout loadingLayout,
            TextView myQrCodeDescriptionTextView,
            TextView myQrCodeTextView,
            TextView noNetworkWarningTextView,
            ImageView qrCodeImageView
    ) {
        this.rootView = rootView;
        this.barrierBetweenTextAndQrCode = barrierBetweenTextAndQrCode;
        this.cardView = cardView;
        this.loadingLayout = loadingLayout;
        this.myQrCodeDescriptionTextView = myQrCodeDescriptionTextView;
        this.myQrCodeTextView = myQrCodeTextView;
        this.noNetworkWarningTextView = noNetworkWarningTextView;
        this.qrCodeImageView = qrCodeImageView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static BottomSheetQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when a parent is given. The parent still supplies layout
        // parameters, and the returned view is the sheet's own ScrollView root, which bind casts.
        // Attaching here would return the parent instead and hand bind the wrong view.
        View root = inflater.inflate(R.layout.bottom_sheet_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetQrCodeBinding bind(View rootView) {
        // Each step sets id before its lookup, so on leaving the block id is the first id that
        // resolved to null, and the views after it are never searched.
        int id;
        missingId: {
            id = R.id.barrierBetweenTextAndQrCode;
            Barrier barrierBetweenTextAndQrCode = rootView.findViewById(id);
            if (barrierBetweenTextAndQrCode == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            ConstraintLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.myQrCodeDescriptionTextView;
            TextView myQrCodeDescriptionTextView = rootView.findViewById(id);
            if (myQrCodeDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.myQrCodeTextView;
            TextView myQrCodeTextView = rootView.findViewById(id);
            if (myQrCodeTextView == null) {
                break missingId;
            }

            id = R.id.noNetworkWarningTextView;
            TextView noNetworkWarningTextView = rootView.findViewById(id);
            if (noNetworkWarningTextView == null) {
                break missingId;
            }

            id = R.id.qrCodeImageView;
            ImageView qrCodeImageView = rootView.findViewById(id);
            if (qrCodeImageView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a ScrollView or the
            // cast throws ClassCastException.
            return new BottomSheetQrCodeBinding((ScrollView) rootView,
                    barrierBetweenTextAndQrCode, cardView, loadingLayout, myQrCodeDescriptionTextView,
                    myQrCodeTextView, noNetworkWarningTextView, qrCodeImageView);
        }
        // Example: with cardView absent, only the barrier check passes and id equals
        // R.id.cardView. The NullPointerException message is "Missing required view with ID: "
        // followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
