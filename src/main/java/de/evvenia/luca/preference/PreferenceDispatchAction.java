/*
 * Carries two arbitrary objects and a kind, so a single Action class can forward a pair of
 * arguments to one of four static handlers: encrypted preferences, activity results, view errors
 * and content-card details. Casts happen only inside run, so the argument order given to the
 * constructor must match the branch chosen by kind.
 */
package de.evvenia.luca.preference;

import androidx.activity.result.ActivityResult;

import com.solmero.rxpreferences.provider.o_2;

import de.evvenia.luca.ui.BaseActivity;
import de.evvenia.luca.ui.BaseViewModel;
import de.evvenia.luca.ui.ViewError;
import de.evvenia.luca.ui.contentcards.details.ContentCardDetailsBottomSheetViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class PreferenceDispatchAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public PreferenceDispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EncryptedSharedPreferencesProvider.runAction((o_2) this.first, (EncryptedSharedPreferencesProvider) this.second);
                return;
            case 1:
                BaseActivity.runWithResult((BaseActivity) this.first, (ActivityResult) this.second);
                return;
            case 2:
                BaseViewModel.onViewErrorUpdate((BaseViewModel) this.first, (ViewError) this.second);
                return;
            default:
                // Here first is the String and second is the view model, the reverse of the order
                // in cases 1 and 2.
                ContentCardDetailsBottomSheetViewModel.runAction((String) this.first, (ContentCardDetailsBottomSheetViewModel) this.second);
                return;
        }
    }
}
