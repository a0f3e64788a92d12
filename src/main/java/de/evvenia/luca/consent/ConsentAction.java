/*
 * Wraps six different two-argument static procedures in one RxJava Action type. run() selects the
 * procedure by index and casts first and second to the types it expects. The procedures span
 * consent, payment, proof-of-work, splash and view-state code; this class adds nothing beyond the
 * dispatch.
 */
package de.evvenia.luca.consent;

import de.evvenia.luca.payment.PaymentData;
import de.evvenia.luca.payment.PaymentManager;
import de.evvenia.luca.pow.PowChallenge;
import de.evvenia.luca.pow.PowManager;
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel;
import de.evvenia.luca.ui.splash.SplashActivity;
import de.evvenia.luca.ui.splash.SplashViewModel;
import de.evvenia.luca.util.ViewStateLiveData;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function1;

public final class ConsentAction implements Action {
    public final int index;
    public final Object first;
    public final Object second;

    public ConsentAction(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Argument order is not uniform: case 2 takes the PowChallenge first and the manager
        // second, and case 4 takes the view model first and the activity second. Indices 5 and
        // above all reach the ViewStateLiveData branch, where second must be a Kotlin Function1.
        switch (this.index) {
            case 0:
                ConsentManager.runWithConsentString((ConsentManager) this.first, (String) this.second);
                return;
            case 1:
                PaymentManager.runWithPaymentString((PaymentManager) this.first, (String) this.second);
                return;
            case 2:
                PowManager.runWithPowChallenge((PowChallenge) this.first, (PowManager) this.second);
                return;
            case 3:
                BasePaymentWebAppViewModel.runWithPaymentData((BasePaymentWebAppViewModel) this.first, (PaymentData) this.second);
                return;
            case 4:
                SplashActivity.runWithSplashViewModel((SplashViewModel) this.first, (SplashActivity) this.second);
                return;
            default:
                ViewStateLiveData.runWithViewStateFunction((ViewStateLiveData) this.first, (Function1) this.second);
                return;
        }
    }
}
