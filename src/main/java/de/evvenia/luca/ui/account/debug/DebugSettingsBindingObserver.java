/*
 * Routes each observed value to one of four handlers that take two captured objects plus the
 * value. The order of first and second is not uniform. Ids 0, 2 and 3 expect a binding first and a
 * fragment second, while id 1 expects the voucher fragment first and its binding second. The
 * creator must pass the two objects in the order the chosen case casts them.
 */
package de.evvenia.luca.ui.account.debug;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetPayProcessBinding;
import de.evvenia.luca.databinding.BottomSheetVoucherBinding;
import de.evvenia.luca.databinding.FragmentDebugSettingsBinding;
import de.evvenia.luca.databinding.LayoutReservationDepositFeeSuccessBinding;
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment;
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentResultFragment;

/**
 * Forwards each observed value, together with two captured objects, to the handler selected by
 * {@code classId}.
 */
public final class DebugSettingsBindingObserver implements Observer<Object> {
    public final int classId;
    /**
     * Cast differently per case, so a swapped pair fails with ClassCastException on the first
     * change rather than at construction.
     */
    public final Object first;
    public final Object second;

    public DebugSettingsBindingObserver(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        Object second = this.second;
        Object first = this.first;
        // Each case returns after its call, so one handler runs per change. Any id other than 0, 1
        // or 2 uses the deposit-fee branch.
        switch (classId) {
            case 0:
                DebugSettingsFragment.onWifiStatusChanged((FragmentDebugSettingsBinding) first, (DebugSettingsFragment) second, (DebugSettingsViewModel.WifiStatus) obj);
                return;
            case 1:
                VoucherBottomSheetFragment.update((VoucherBottomSheetFragment) first, (BottomSheetVoucherBinding) second, (VoucherViewModel.ViewState) obj);
                return;
            case 2:
                LocationPaymentProcessFragment.onTextChanged((BottomSheetPayProcessBinding) first, (LocationPaymentProcessFragment) second, (String) obj);
                return;
            // The value must be a boxed Integer; a Long such as 500L would fail the cast.
            default:
                DepositPaymentResultFragment.onAmountChanged((LayoutReservationDepositFeeSuccessBinding) first, (DepositPaymentResultFragment) second, (Integer) obj);
                return;
        }
    }
}
