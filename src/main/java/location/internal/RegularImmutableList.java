/*
 * Array-backed ImmutableList whose size is passed separately from its array. It is never partial,
 * starts at offset 0 and ends at its size. EMPTY_LIST is a shared instance that callers return for
 * empty results.
 */
package location.internal;

import base.IndexChecks;

public final class RegularImmutableList extends ImmutableList {

    public static final RegularImmutableList EMPTY_LIST = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void copyIntoArray(Object[] array) {
        System.arraycopy(this.elements, 0, array, 0, this.size);
    }

    @Override
    public final int endOffset() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        Object obj = this.elements[index];
        // Calling getClass throws NullPointerException on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }
}
