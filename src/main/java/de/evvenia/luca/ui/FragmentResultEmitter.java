/*
 * Bridges the fragment result API into an RxJava stream. Each delivered result is passed, along
 * with the stored provider, key and emitter, to FragmentResultProvider.emitFragmentResult. Nothing
 * is emitted here directly.
 */
package de.evvenia.luca.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class FragmentResultEmitter implements FragmentResultListener {
    public final ObservableEmitter emitter;
    public final String key;
    public final FragmentResultProvider provider;

    public FragmentResultEmitter(FragmentResultProvider fragmentResultProvider, String str, ObservableEmitter observableEmitter) {
        this.provider = fragmentResultProvider;
        this.key = str;
        this.emitter = observableEmitter;
    }

    /**
     * emitFragmentResult takes the delivered key and bundle after the stored key and emitter.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentResultProvider.emitFragmentResult(this.provider, this.key, this.emitter, str, bundle);
    }
}
