package app.enums

import java.io.Serializable

/**
 * [List] backed by an array of enum entries; membership and index lookups use the entry's ordinal.
 */
class EnumEntryList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), fo.a_2<T>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Constant-time lookup by ordinal. The identity check rejects an entry whose ordinal slot is
     * missing or holds a different entry.
     */
    override operator fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun get(index: Int): T {
        val length = entries.size
        if (index in 0 until length) return entries[index]
        throw IndexOutOfBoundsException("index: $index, size: $length")
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Only the ordinal slot is checked, so an entry has at most one index.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
