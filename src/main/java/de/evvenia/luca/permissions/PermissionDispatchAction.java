/*
 * Runs one of two static actions on a stored PermissionManager when invoked as an RxJava Action.
 * Kind 0 goes to PermissionRequestsObservationReset.runAction, and any other kind goes to
 * PermissionManager.runAction.
 */
package de.evvenia.luca.permissions;

import io.reactivex.rxjava3.functions.Action;

public final class PermissionDispatchAction implements Action {
    public final int kind;
    public final PermissionManager permissionManager;

    public PermissionDispatchAction(PermissionManager permissionManager, int i) {
        this.kind = i;
        this.permissionManager = permissionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PermissionRequestsObservationReset.runAction(this.permissionManager);
                return;
            default:
                PermissionManager.runAction(this.permissionManager);
                return;
        }
    }
}
