/*
 * Runs one of four deferred calls chosen by the int type, so one Callable class can carry
 * unrelated work. Type 0 loads a Lottie composition from an asset synchronously, types 1 and 2 run
 * tasks on a SettingsInformationViewModel, and every other value runs the barcode subject task.
 * receiver and argument are untyped and cast only inside call, so a pairing that does not match
 * type fails at call time with a ClassCastException.
 */
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;
import de.evvenia.luca.ui.qrcode.DocumentBarcodeProcessor;

import dgca.verifier.app.decoder.model.GreenCertificate;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Callable running one of several deferred calls, selected by {@code type}.
 */
public final class AssetCallable implements Callable<Object> {

    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pass a receiver and argument of the types the chosen branch casts to;
     * nothing is checked here.
     */
    public AssetCallable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                {
                    // Case 0 expects a LottieAnimationView receiver and an asset file name as
                    // argument; the view supplies the context for the load.
                    LottieAnimationView view = (LottieAnimationView) receiver;
                    String assetName = (String) argument;
                    LottieResult result;
                    Context context = view.getContext();
                    // The key is "asset_" plus the name: the view caches its compositions unless
                    // told not to (Lottie 6.1.0 keeps that flag private). For example,
                    // "anim.json" gives "asset_anim.json".
                    result = LottieCompositionFactory.fromAssetSync(context, assetName, "asset_" + assetName);
                    return result;
                }
            case 1:
                return SettingsInformationViewModel.runOpenTestCheckDocumentTask((SettingsInformationViewModel) receiver, (OpenTestCheckDocument) argument);
            case 2:
                return SettingsInformationViewModel.runGreenCertificateTask((SettingsInformationViewModel) receiver, (GreenCertificate) argument);
            // Any type other than 0 to 2 lands here, negative values included.
            default:
                return DocumentBarcodeProcessor.runBarcodeSubjectTask((DocumentBarcodeProcessor) receiver, (BehaviorSubject) argument);
        }
    }
}
