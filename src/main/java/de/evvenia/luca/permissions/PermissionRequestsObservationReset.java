package de.evvenia.luca.permissions;

/**
 * Runs when the permission manager stops asking for its requests (after an error): the next
 * request starts asking again.
 */
public final class PermissionRequestsObservationReset {

    private PermissionRequestsObservationReset() {
    }

    public static void runAction(PermissionManager permissionManager) {
        synchronized (permissionManager) {
            permissionManager.setRequestsObservation(null);
        }
    }
}
