/*
 * Acts as a stateless dialog listener that passes the shown dialog to a static handler on the
 * split-by-line-item bottom sheet.
 */
package de.evvenia.luca.ui.payment.children.split;

import android.content.DialogInterface;

public final class SplitLineItemDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PaymentSplitByLineItemBottomSheetFragment.onDialogShown(dialogInterface);
    }
}
