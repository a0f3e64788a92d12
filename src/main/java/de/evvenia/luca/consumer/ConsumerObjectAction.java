/*
 * Pairs a target with an index. When run as an RxJava Action, it casts the target to the type that
 * index expects and hands it to one of twelve static callbacks. Most branches receive a manager,
 * view model or fragment of the callback's own class, but index 0 passes a ConsumerResponseData
 * and index 3 a CompletableEmitter. Nothing checks the pairing when the object is built, so a
 * mismatched target surfaces only as ClassCastException when run executes.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.network.pojo.ConsumerResponseData;
import de.evvenia.luca.notification.LocalNotificationManager;
import de.evvenia.luca.permissions.PermissionManager;
import de.evvenia.luca.pow.PowChallengePreparer;
import de.evvenia.luca.ui.account.SettingsViewModel;
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment;
import de.evvenia.luca.ui.myluca.mydocuments.MyDocumentsFragment;
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel;
import de.evvenia.luca.ui.payment.HasPaymentProcessing;
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel;
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularViewModel;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs on target.
public final class ConsumerObjectAction implements Action {
    /**
     * Fixed at construction. The values 0 to 10 each have a branch, and every other value reaches
     * BecomeRegularViewModel.
     */
    public final int index;
    public final Object target;

    public ConsumerObjectAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Reads both final fields once and returns right after the chosen call, so exactly one
     * callback runs per invocation.
     */
    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int index = this.index;
        Object target = this.target;
        switch(index) {
            case 0: {
                // Here target is a ConsumerResponseData value, not the instance that owns the
                // callback.
                ConsumerManager.onDeviceSignedIn(((ConsumerResponseData)target));
                return;
            }
            case 1: {
                ConsumerManager.onConsumerDataPersisted(((ConsumerManager)target));
                return;
            }
            case 2: {
                LocalNotificationManager.onNotificationsUpdated(((LocalNotificationManager)target));
                return;
            }
            case 3: {
                // Index 3 passes the CompletableEmitter of a Completable rather than a
                // PermissionManager instance, so the callback receives the emitter itself, not an
                // owner object.
                PermissionManager.completePermissionRequest(((CompletableEmitter)target));
                return;
            }
            case 4: {
                PowChallengePreparer.onChallengePrepared(((PowChallengePreparer)target));
                return;
            }
            case 5: {
                SettingsViewModel.onSettingsUpdated(((SettingsViewModel)target));
                return;
            }
            case 6: {
                BaseBottomSheetDialogFragment.onBottomSheetActionCompleted(((BaseBottomSheetDialogFragment)target));
                return;
            }
            case 7: {
                MyDocumentsFragment.onDocumentsRefreshed(((MyDocumentsFragment)target));
                return;
            }
            case 8: {
                BasePaymentWebAppViewModel.onWebAppPaymentFinished(((BasePaymentWebAppViewModel)target));
                return;
            }
            case 9: {
                HasPaymentProcessing.onPaymentProcessingStarted(((HasPaymentProcessing)target));
                return;
            }
            case 10: {
                PaymentReceiptViewModel.onReceiptLoaded(((PaymentReceiptViewModel)target));
                return;
            }
            // Reached for index 11 and for any value outside 0 to 10, negatives included.
            default: {
                BecomeRegularViewModel.onLocationDataShared(((BecomeRegularViewModel)target));
            }
        }
    }
}
