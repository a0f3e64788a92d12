/*
 * Exposes Archiver.testArchivable as a stateless java.util.function.Predicate, so each test simply
 * delegates to it.
 */
package de.evvenia.luca.archive;

import java.util.function.Predicate;

public final class ArchivePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Archiver.testArchivable(obj);
    }
}
