/*
 * Runs one of four two-argument static actions as an RxJava Action, chosen by the stored index,
 * with target and value cast differently in each case.
 */
package de.evvenia.luca.authentication;

import de.evvenia.luca.rollout.RolloutConfiguration;
import de.evvenia.luca.rollout.RolloutManager;
import de.evvenia.luca.ui.BaseViewModel;
import de.evvenia.luca.ui.ViewError;

import io.reactivex.rxjava3.functions.Action;

public final class AuthenticationRequestAction implements Action {
    public final int index;
    public final Object target;
    public final Object value;

    public AuthenticationRequestAction(int index, Object target, Object value) {
        this.index = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // In cases 0 and 1, target is the manager and value its argument. In cases 2 and 3 the
        // roles swap: value must be the BaseViewModel, and target the String or ViewError. Index 3
        // and every higher value run the ViewError branch.
        switch (this.index) {
            case 0:
                AuthenticationManager.runWithAuthenticationRequest((AuthenticationManager) this.target, (AuthenticationRequest) this.value);
                return;
            case 1:
                RolloutManager.runWithRolloutConfiguration((RolloutManager) this.target, (RolloutConfiguration) this.value);
                return;
            case 2:
                BaseViewModel.runWithViewModelString((BaseViewModel) this.value, (String) this.target);
                return;
            default:
                BaseViewModel.runWithViewError((BaseViewModel) this.value, (ViewError) this.target);
                return;
        }
    }
}
