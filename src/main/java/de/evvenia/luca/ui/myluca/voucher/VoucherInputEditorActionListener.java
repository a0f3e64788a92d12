/*
 * Sends each editor action from the voucher input field to a static handler on
 * VoucherBottomSheetFragment, along with the fragment and input layout binding given at
 * construction.
 */
package de.evvenia.luca.ui.myluca.voucher;

import android.view.KeyEvent;
import android.widget.TextView;

import de.evvenia.luca.databinding.LayoutVoucherInputBinding;

public final class VoucherInputEditorActionListener implements TextView.OnEditorActionListener {
    public final VoucherBottomSheetFragment fragment;
    public final LayoutVoucherInputBinding binding;

    public VoucherInputEditorActionListener(LayoutVoucherInputBinding binding, VoucherBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged, and TextView treats true as the action
        // being consumed.
        return VoucherBottomSheetFragment.onVoucherInputEditorAction(fragment, binding, view, actionId, event);
    }
}
