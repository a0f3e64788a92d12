/*
 * Serves as the subscribe callback of an RxJava Observable. Each subscription hands the fragment,
 * the result key, the provider and that subscription's own emitter to
 * FragmentResultProvider.subscribeToResults, so registration happens once per subscriber rather
 * than at construction.
 */
package de.evvenia.luca.ui;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class FragmentResultObservable implements ObservableOnSubscribe {
    public final Fragment fragment;
    public final String key;
    public final FragmentResultProvider provider;

    public FragmentResultObservable(FragmentResultProvider fragmentResultProvider, Fragment fragment, String str) {
        this.fragment = fragment;
        this.key = str;
        this.provider = fragmentResultProvider;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        FragmentResultProvider.subscribeToResults(this.fragment, this.key, this.provider, observableEmitter);
    }
}
