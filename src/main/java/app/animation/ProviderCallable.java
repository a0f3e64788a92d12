/*
 * Runs one of five deferred calls chosen by type: 0 parses a Lottie composition from a JSON
 * stream, 1 and 2 run authentication and attestation tasks, 3 parses an encoded EUDCC document and
 * any other value runs a LucaIdData task. receiver and argument are untyped and cast in call, so
 * they must match the chosen branch.
 */
package app.animation;

import de.evvenia.luca.authentication.AuthenticationManager;
import de.evvenia.luca.crypto.AttestationCipherProvider;
import de.evvenia.luca.document.DocumentExpiredException;
import de.evvenia.luca.document.DocumentParsingException;
import de.evvenia.luca.document.provider.eudcc.EudccDocumentProvider;
import de.evvenia.luca.idnow.LucaIdData;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Callable running one of several deferred calls, selected by {@code type}.
 */
public final class ProviderCallable implements Callable<Object> {

    public final int type;
    public final Object receiver;
    public final Object argument;

    public ProviderCallable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object call() throws DocumentExpiredException, DocumentParsingException {
        switch (type) {
            case 0:
                // Type 0 takes the InputStream as receiver and a String as argument.
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) receiver, (String) argument);
            case 1:
                return AuthenticationManager.runAuthenticationTask((AuthenticationManager) receiver, (String) argument);
            case 2:
                return AttestationCipherProvider.runAttestationTask((AttestationCipherProvider) receiver, (String) argument);
            case 3:
                {
                    String encodedDocument = (String) argument;
                    return EudccDocumentProvider.parseDocument((EudccDocumentProvider) receiver, encodedDocument);
                }
            default:
                // Here the roles swap: receiver is the LucaIdData and argument the view model.
                return SettingsInformationViewModel.runLucaIdDataTask((LucaIdData) receiver, (SettingsInformationViewModel) argument);
        }
    }

    /**
     * Shortcut for type 3 whose parameter types are fixed at compile time, so the parse branch
     * cannot receive mismatched objects.
     */
    public ProviderCallable(EudccDocumentProvider receiver, String argument) {
        type = 3;
        this.argument = argument;
        this.receiver = receiver;
    }
}
