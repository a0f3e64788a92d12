/*
 * Acts as both an RxJava Function and an Action, and the stored index chooses one of five mappings
 * in apply and one of four callbacks in run. apply converts its single input, from copying an
 * Enumeration into a list and generating a secret key to building an OpenTestCheckDocument from a
 * String. run takes no input and calls a static callback. Both methods read the same index, so an
 * instance built with index 3 builds a document in apply yet calls
 * DocumentBarcodeProcessor.onDocumentProcessed in run.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.crypto.CryptoManager;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument;
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider;
import de.evvenia.luca.ui.qrcode.DocumentBarcodeProcessor;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;

// Shared callback class; index selects which callback runs.
public final class ConsumerMappingAction implements Action, Function {
    public final int index;

    public ConsumerMappingAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        switch(this.index) {
            case 0: {
                // Collections.list drains the Enumeration into a new ArrayList in enumeration
                // order, for example the alias enumeration returned by ConsumerKeyStoreAction
                // index 1.
                return Collections.list(((Enumeration)input));
            }
            case 1: {
                return com.solmero.rxkeystore.provider.cipher.i_2.g(((Throwable)input));
            }
            case 2: {
                return ((KeyGenerator)input).generateKey();
            }
            case 3: {
                return new OpenTestCheckDocument(((String)input));
            }
            default: {
                // Indexes 4 and above, and negatives, treat the input as a Throwable, so a
                // non-Throwable input throws ClassCastException here.
                final Throwable throwable = (Throwable)input;
                return OpenTestCheckDocumentProvider.mapParsingError(throwable);
            }
        }
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch(this.index) {
            case 0: {
                ConsumerManager.onInitialized();
                return;
            }
            case 1: {
                ConsumerManager.onConsumerRegistered();
                return;
            }
            case 2: {
                CryptoManager.Companion.onCryptoReady();
                return;
            }
            default: {
                DocumentBarcodeProcessor.onDocumentProcessed();
            }
        }
    }
}
