/*
 * Runs one of two three-argument static side effects as an RxJava Action, with the index choosing
 * between the authentication-result handler and the view-model live-data handler. On run() all
 * three stored objects are passed through, cast to the types the chosen method declares.
 */
package de.evvenia.luca.authentication;

import androidx.lifecycle.MutableLiveData;

import de.evvenia.luca.ui.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class AuthenticationAction implements Action {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public AuthenticationAction(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.index) {
            case 0:
                AuthenticationManager.runWithAuthenticationResult((AuthenticationManager) this.first, (String) this.second, (AuthenticationResult) this.third);
                return;
            // Any index other than 0 lands here; the third value is passed uncast, so it may be
            // any object type.
            default:
                BaseViewModel.runWithLiveDataValue((BaseViewModel) this.first, (MutableLiveData) this.second, this.third);
                return;
        }
    }
}
