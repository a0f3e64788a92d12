/*
 * Turns one of five single-target static source methods into an RxJava Supplier. The index given
 * at construction picks the method, and get() passes the stored target after casting it to that
 * method's owner type. get() makes the call afresh each time it is invoked rather than keeping a
 * result.
 */
package de.evvenia.luca.archive;

import de.evvenia.luca.consumer.ConsumerManager;
import de.evvenia.luca.payment.PaymentManager;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentWebAppViewModel;
import de.evvenia.luca.whatisnew.WhatIsNewManager;

import io.reactivex.rxjava3.functions.Supplier;

public final class ArchiveSupplier implements Supplier {
    public final int index;
    public final Object target;

    public ArchiveSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Indices 0 to 3 have explicit cases; 4 and any other value reach the WhatIsNewManager
        // branch.
        switch (this.index) {
            case 0:
                return Archiver.supplyArchiverSource((Archiver) this.target);
            case 1:
                return ConsumerManager.supplyConsumerSource((ConsumerManager) this.target);
            case 2:
                return PaymentManager.supplyPaymentSource((PaymentManager) this.target);
            case 3:
                return DepositPaymentWebAppViewModel.supplyDepositPaymentSource((DepositPaymentWebAppViewModel) this.target);
            default:
                return WhatIsNewManager.supplyWhatIsNewSource((WhatIsNewManager) this.target);
        }
    }
}
