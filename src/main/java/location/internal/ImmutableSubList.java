/*
 * Read-only window onto part of another ImmutableList. It shifts each index by an offset instead
 * of copying elements, and it reports itself as partial so that ClientIdentity copies it before
 * storing it.
 */
package location.internal;

import base.IndexChecks;

public final class ImmutableSubList extends ImmutableList {

    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endOffset() {
        // Offsets add up through the parent: offset 2 and length 3 over a list starting at 0 give
        // start 2 and end 5 in the shared internal array.
        return this.parent.startOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view and then shifted into the parent, so no view is
        // layered on this one. With offset 2, subList(1,2) asks the parent for subList(3,4).
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parent;
        int offset = this.offset;
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
