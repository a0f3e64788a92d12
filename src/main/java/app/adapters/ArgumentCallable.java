/*
 * Wraps one of four static calls in a Callable, so the work is deferred until call() runs. Kind
 * selects the call, and target and argument are cast to that call's parameter types at that point.
 */
package app.adapters;

import android.content.Context;

import com.solmero.rxpreferences.provider.o_2;

import de.evvenia.luca.document.provider.appointment.Appointment;
import de.evvenia.luca.document.provider.eudcc.EudccDocument;
import de.evvenia.luca.ui.account.information.SettingsInformationViewModel;

import java.util.concurrent.Callable;

public final class ArgumentCallable implements Callable
{
    public final int kind;

    public final Object target;

    public final Object argument;

    public ArgumentCallable(int kind, Object target, Object argument)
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
                return CryptoHelper.getEntryFromContext((Context) target, (String) argument);
            case 1:
                return o_2.p((o_2) target, (String) argument);
            // Cases 2 and 3 put the view model in opposite slots: here it arrives as the argument,
            // below it is the target.
            case 2:
                return SettingsInformationViewModel.handleEudccDocument(
                        (EudccDocument) target,
                        (SettingsInformationViewModel) argument);
            // Every kind other than 0, 1 or 2, negatives included, lands here.
            default:
                return SettingsInformationViewModel.handleAppointment(
                        (SettingsInformationViewModel) target,
                        (Appointment) argument);
        }
    }
}
