/*
 * Base for list iterators that refuse changes: remove, add and set all throw
 * UnsupportedOperationException, and subclasses supply the read-only movement methods.
 */
package location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        unsupportedOperation();
        // Not reached: unsupportedOperation always throws.
        throw null;
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
