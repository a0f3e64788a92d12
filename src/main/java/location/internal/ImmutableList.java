/*
 * Read-only random-access List base. Subclasses supply get, size and backing-array details, and
 * this class builds contains, indexOf, equals, hashCode, iteration and sub-views on top of them.
 * The index-based add, addAll, set and remove shown here all throw UnsupportedOperationException.
 * A sub-range is returned as an ImmutableSubList view, the full range as the list itself, and an
 * empty range as RegularImmutableList.EMPTY_LIST.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import base.IndexChecks;
import util.ObjectUtils;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * One shared iterator serves every empty list, since there is nothing for it to move over.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY_LIST, 0);

    @Override
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any List with the same elements in the same order, whatever its class.
        // RandomAccess lists are compared by index; other lists are compared by walking both
        // iterators side by side.
        boolean z = true;
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                int size2 = list.size();
                if (size == size2) {
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!ObjectUtils.equal(get(i), list.get(i))) {
                                z = false;
                                break;
                            }
                        }
                    } else {
                        IndexedListIterator it = listIterator(0);
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // The sizes already match, so this only fails if the other list's
                                // iterator yields more elements than its size reported.
                                z = !it2.hasNext();
                                break;
                            }
                            if (!it2.hasNext() || !ObjectUtils.equal(it.next(), it2.next())) {
                                z = false;
                                break;
                            }
                        }
                    }
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List.hashCode formula, so the result matches other lists with the same
            // elements: start at 1, then h = 31*h + element hash. A single element with hash 5
            // gives 36. Each element's hashCode is called directly, so every element must be
            // non-null.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument returns -1 without scanning, so contains(null) is always false.
        if (obj != null) {
            int size = size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (obj.equals(get(i))) {
                    return i;
                } else {
                    i++;
                }
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scans backwards, so the first match found is the highest index.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator immutableListIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // A start index may equal size, placing the iterator past the end. Any index outside
        // 0..size throws with a message built by IndexChecks.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage(index, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Example on a list of 5: subList(0,5) returns this list, subList(2,2) returns EMPTY_LIST,
        // and subList(1,3) returns an ImmutableSubList with offset 1 and length 2 that shares this
        // list's elements.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY_LIST;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
