/*
 * Defers one of five static calls behind a Callable, picking the callee from the kind set at
 * construction and casting the stored target to the type that callee needs. Kinds 0 to 3 each have
 * their own branch, and any other value, not only 4, reaches the WifiConnectionManager branch.
 */
package de.evvenia.luca.permissions;

import de.evvenia.luca.checkin.AdditionalCheckInData;
import de.evvenia.luca.ui.account.profile.AccountViewModel;
import de.evvenia.luca.ui.idnow.IdNowEnrollFlowViewModel;
import de.evvenia.luca.ui.venue.VenueDetailsViewModel;
import de.evvenia.luca.wifi.WifiConnectionManager;

import java.util.concurrent.Callable;

public final class PermissionDispatchCallable implements Callable {
    public final int kind;
    public final Object target;

    public PermissionDispatchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return PermissionManager.callDeferred((PermissionManager) this.target);
            case 1:
                return AccountViewModel.callDeferred((AccountViewModel) this.target);
            case 2:
                return IdNowEnrollFlowViewModel.callDeferred((IdNowEnrollFlowViewModel) this.target);
            case 3:
                // Kind 3 casts the target to AdditionalCheckInData, not to a view model, even
                // though the callee is on VenueDetailsViewModel.
                return VenueDetailsViewModel.callDeferred((AdditionalCheckInData) this.target);
            default:
                return WifiConnectionManager.callDeferred((WifiConnectionManager) this.target);
        }
    }
}
