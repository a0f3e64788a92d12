package selection

import java.io.Serializable

/**
 * The values from [start] to [end] (both included) that can be chosen, and the one chosen, if any.
 */
open class SelectionRange<T : Comparable<T>>(val start: T, val end: T, val selected: T?) : Serializable {

    operator fun contains(value: T): Boolean = value >= start && value <= end
}
