/*
 * Defers work as an RxJava Action. When run, it either applies a billing address to a
 * BillingAddressViewModel (id 0) or writes the stored value into a MutableLiveData through the
 * update extension (any other id). Target and value are captured once and reused on every run.
 */
package de.evvenia.luca.ui.account.billingaddress;

import androidx.lifecycle.MutableLiveData;

import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsBillingAddressItem;
import de.evvenia.luca.util.LiveDataExtensionsKt;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs the action selected by {@code classId} with the given target and value.
 */
public final class BillingAddressAction implements Action {
    public final int classId;
    public final Object target;
    public final Object value;

    public BillingAddressAction(int classId, Object target, Object value) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        Object value = this.value;
        Object target = this.target;
        // Only id 0 has its own case. Ids such as 1, 5 or -1 all take the LiveData path, where
        // target must be a MutableLiveData.
        switch (classId) {
            case 0:
                BillingAddressViewModel.update((BillingAddressViewModel) target, (PaymentSettingsBillingAddressItem.Address) value);
                return;
            default:
                LiveDataExtensionsKt.update((MutableLiveData) target, value);
                return;
        }
    }
}
