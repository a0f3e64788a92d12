package zf

import vf.DropMetrics

/**
 * Stand-in for the Firebase transport's event store (SQLiteEventStore, internal to
 * transport-runtime, which is not in this build) under the obfuscated name the code uses: it
 * counts the events dropped, and [Transform] maps what it reads.
 */
interface EventStore {
    fun recordLoss(count: Int, reason: DropMetrics.Reason, source: String)

    interface Transform {
        fun apply(input: Any?): Any?
    }
}
