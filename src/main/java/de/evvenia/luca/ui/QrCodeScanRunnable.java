package de.evvenia.luca.ui;

import concurrent.PendingResultFuture;

import io.reactivex.rxjava3.core.SingleEmitter;

import futures.PendingResult;

/**
 * Runnable that passes the fragment, pending result and Single emitter to runWithEmitter when
 * executed.
 */
public final class QrCodeScanRunnable implements Runnable {
    public final BaseQrCodeFragment fragment;
    public final PendingResult pendingResult;
    public final SingleEmitter emitter;

    /**
     * The constructor accepts only a PendingResultFuture, though the field is declared with the
     * wider PendingResult type.
     */
    public QrCodeScanRunnable(BaseQrCodeFragment baseQrCodeFragment, PendingResultFuture pendingResultFuture, SingleEmitter singleEmitter) {
        this.fragment = baseQrCodeFragment;
        this.pendingResult = pendingResultFuture;
        this.emitter = singleEmitter;
    }

    @Override
    public final void run() {
        BaseQrCodeFragment.runWithEmitter(this.fragment, this.pendingResult, this.emitter);
    }
}
