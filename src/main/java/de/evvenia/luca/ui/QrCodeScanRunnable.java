/*
 * Packages a QR-code fragment, a pending future and a single-value emitter into a plain Runnable.
 * This defers BaseQrCodeFragment.runWithEmitter until the Runnable is executed, with all three
 * values fixed at construction.
 */
package de.evvenia.luca.ui;

import androidx.concurrent.futures.ResolvableFuture;

import io.reactivex.rxjava3.core.SingleEmitter;

import com.google.common.util.concurrent.ListenableFuture;

public final class QrCodeScanRunnable implements Runnable {
    public final BaseQrCodeFragment fragment;
    /**
     * The future handed unchanged to runWithEmitter; it is set once and never reassigned.
     */
    public final ListenableFuture pendingResult;
    public final SingleEmitter emitter;

    /**
     * The constructor accepts only a ResolvableFuture, though the field is declared with the
     * wider ListenableFuture type.
     */
    public QrCodeScanRunnable(BaseQrCodeFragment baseQrCodeFragment, ResolvableFuture resolvableFuture, SingleEmitter singleEmitter) {
        this.fragment = baseQrCodeFragment;
        this.pendingResult = resolvableFuture;
        this.emitter = singleEmitter;
    }

    @Override
    public final void run() {
        BaseQrCodeFragment.runWithEmitter(this.fragment, this.pendingResult, this.emitter);
    }
}
