/*
 * Adapts twelve static callbacks to RxJava's Action interface, so that any one of them can be
 * handed to a stream as an object. The constructor fixes a target and an index. Later, run casts
 * the target to the type that index expects and passes it to the matching static method. Index and
 * target must be chosen as a pair, because a target of the wrong type makes the cast throw
 * ClassCastException only when run is called, not at construction.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.idnow.IdNowManager;
import de.evvenia.luca.network.pojo.ConsumerResponseData;
import de.evvenia.luca.idnow.NetworkWorkerExt;
import de.evvenia.luca.network.websocket.WebSocket;
import de.evvenia.luca.pow.PowChallenge;
import de.evvenia.luca.pow.PowManager;
import de.evvenia.luca.ui.account.profile.AccountViewModel;
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsViewModel;
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel;
import de.evvenia.luca.ui.marketing.MarketingOptInViewModel;
import de.evvenia.luca.ui.payment.HasPaymentProcessing;
import de.evvenia.luca.ui.terms.UpdatedTermsViewModel;
import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs on target.
public final class ConsumerDispatchAction implements Action {
    /**
     * Fixed at construction. The values 0 to 10 each pick their own case, and every other value,
     * negatives included, falls to the WifiConnectionManager branch.
     */
    public final int index;
    /**
     * Cases 0, 3 and 4 take a ConsumerResponseData, an okhttp3.WebSocket and a PowChallenge respectively,
     * values rather than the class whose method is called. All other cases pass the owning
     * instance.
     */
    public final Object target;

    public ConsumerDispatchAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Each call repeats the same single dispatch with the same final target, so one instance can
     * be run any number of times.
     */
    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Copies both final fields into locals before the switch, so the values used are always
        // those set in the constructor.
        int index = this.index;
        Object target = this.target;
        switch(index) {
            case 0: {
                ConsumerManager.onConsumerDataUpdated(((ConsumerResponseData)target));
                return;
            }
            case 1: {
                IdNowManager.onIdentificationUpdated(((IdNowManager)target));
                return;
            }
            case 2: {
                NetworkWorkerExt.onWorkCompleted(((NetworkWorkerExt)target));
                return;
            }
            case 3: {
                WebSocket.onSocketClosed(((okhttp3.WebSocket)target));
                return;
            }
            case 4: {
                PowManager.onChallengeSolved(((PowChallenge)target));
                return;
            }
            case 5: {
                AccountViewModel.onAccountUpdated(((AccountViewModel)target));
                return;
            }
            case 6: {
                ExperienceDetailsViewModel.onExperienceLoaded(((ExperienceDetailsViewModel)target));
                return;
            }
            case 7: {
                MagicLinkViewModel.onMagicLinkProcessed(((MagicLinkViewModel)target));
                return;
            }
            case 8: {
                MarketingOptInViewModel.onOptInUpdated(((MarketingOptInViewModel)target));
                return;
            }
            case 9: {
                HasPaymentProcessing.onPaymentProcessingFinished(((HasPaymentProcessing)target));
                return;
            }
            case 10: {
                UpdatedTermsViewModel.onTermsAccepted(((UpdatedTermsViewModel)target));
                return;
            }
            // Reached for index 11 and for any value outside 0 to 10, such as -1 or 42.
            default: {
                WifiConnectionManager.onWifiConnected(((WifiConnectionManager)target));
            }
        }
    }
}
