/*
 * Wraps a Kotlin two-argument function as a java.util.Comparator and forwards each comparison,
 * together with that function, to one of two static comparison methods chosen by the stored index.
 */
package de.evvenia.luca.archive;

import de.evvenia.luca.permissions.PermissionManager;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ArchiveComparator implements Comparator {
    public final int index;
    public final Function2 comparatorArg;

    public ArchiveComparator(Function2 function, int index) {
        this.index = index;
        this.comparatorArg = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only index 0 uses the archive comparison; any other index uses the permission
        // comparison.
        switch (this.index) {
            case 0:
                return Archiver.compareArchived(this.comparatorArg, obj, obj2);
            default:
                return PermissionManager.comparePermissions(this.comparatorArg, obj, obj2);
        }
    }
}
