package de.evvenia.luca.ui;

import android.os.Bundle;

import androidx.fragment.app.e0_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Listener bound to one stored key and one emitter. Every delivered result is forwarded together
 * with the stored key.
 */
public final class FragmentResultEmitter implements e0_2 {
    public final ObservableEmitter emitter;
    public final String key;
    public final FragmentResultProvider provider;

    public FragmentResultEmitter(FragmentResultProvider fragmentResultProvider, String str, ObservableEmitter observableEmitter) {
        this.provider = fragmentResultProvider;
        this.key = str;
        this.emitter = observableEmitter;
    }

    /**
     * e receives the bundle first and the key second. emitFragmentResult takes the delivered key
     * before the bundle, after the stored key and emitter.
     */
    @Override
    public final void e(Bundle bundle, String str) {
        FragmentResultProvider.emitFragmentResult(this.provider, this.key, this.emitter, str, bundle);
    }
}
