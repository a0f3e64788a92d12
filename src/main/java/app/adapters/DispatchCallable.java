/*
 * Defers one of three static calls until call() runs. Kind selects the call, and target and
 * argument are cast to that method's parameter types at that point. A mismatched pairing therefore
 * fails with a ClassCastException at call time, not at construction.
 */
package app.adapters;

import com.solmero.rxpreferences.provider.o_2;

import de.evvenia.luca.idnow.LucaIdData;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable
{
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchCallable(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call()
    {
        switch (kind) {
            case 0:
                return CryptoHelper.getEntryForAlias((CryptoHelper) target, (String) argument);
            case 1:
                return o_2.q((o_2) target, (String) argument);
            // Any kind other than 0 or 1, negatives included, routes to the encrypted ID data
            // handler.
            default:
                return SettingsInformationViewModel.handleEncryptedIdData(
                        (SettingsInformationViewModel) target,
                        (LucaIdData.EncryptedIdData) argument
                );
        }
    }
}
