/*
 * Runs one of fifteen deferred calls on a single value, chosen by type. Type 0 wraps a composition
 * as a successful LottieResult, 1 and 2 work on key bytes and byte arrays, 3 to 13 run a task on
 * the manager or view model passed as the value, and any other type serializes the value. The
 * value is untyped and cast per branch, so it must match type or call fails with a
 * ClassCastException.
 */
package app.animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import de.evvenia.luca.consumer.ConsumerManager;
import de.evvenia.luca.crypto.AsymmetricCipherProvider;
import de.evvenia.luca.crypto.CryptoManager;
import de.evvenia.luca.document.DocumentManager;
import de.evvenia.luca.network.NetworkManager;
import de.evvenia.luca.pow.PowChallenge;
import de.evvenia.luca.pow.PowManager;
import de.evvenia.luca.ui.account.profile.AccountViewModel;
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessViewModel;
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel;
import de.evvenia.luca.ui.payment.history.PaymentHistoryDetailViewModel;
import de.evvenia.luca.ui.search.SearchViewModel;
import de.evvenia.luca.ui.venue.VenueDetailsViewModel;
import de.evvenia.luca.util.SerializationUtil;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.Callable;

/**
 * Callable running one of several deferred calls on a single value, selected by {@code type}.
 */
public final class StaticCallable implements Callable<Object> {

    public final int type;
    public final Object value;

    /**
     * Unlike the other callables here, the value comes first and the type second.
     */
    public StaticCallable(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Object call() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        switch (type) {
            case 0:
                {
                    LottieComposition composition = (LottieComposition) value;
                    // Wraps an existing composition as a success result with no exception, so
                    // nothing is loaded.
                    return new LottieResult<>(composition);
                }
            case 1:
                return AsymmetricCipherProvider.Companion.decodeKey((byte[]) value);
            case 2:
                // Needs a byte[][], an array of byte arrays; a single byte[] fails this cast.
                return CryptoManager.processByteArrays((byte[][]) value);
            case 3:
                return DocumentManager.runDocumentTask((DocumentManager) value);
            case 4:
                return NetworkManager.runNetworkTask((NetworkManager) value);
            case 5:
                return PowManager.solveChallenge((PowChallenge) value);
            case 6:
                return ConsumerManager.runRegistrationTask((ConsumerManager) value);
            case 7:
                return AccountViewModel.runAccountTask((AccountViewModel) value);
            case 8:
                return BasePaymentWebAppViewModel.runPaymentWebAppTask((BasePaymentWebAppViewModel) value);
            case 9:
                return LocationPaymentProcessViewModel.runLocationPaymentTask((LocationPaymentProcessViewModel) value);
            case 10:
                return PaymentSplitByLineItemViewModel.runSplitByLineItemTask((PaymentSplitByLineItemViewModel) value);
            case 11:
                return PaymentHistoryDetailViewModel.runPaymentHistoryDetailTask((PaymentHistoryDetailViewModel) value);
            case 12:
                return SearchViewModel.runSearchTask((SearchViewModel) value);
            case 13:
                return VenueDetailsViewModel.runVenueDetailsTask((VenueDetailsViewModel) value);
            // Every type outside 0 to 13, negatives included, serializes the value.
            default:
                return SerializationUtil.serializeValue(value);
        }
    }
}
