package wh

/**
 * Stand-in for Play services' task Continuation (not in this build) under the obfuscated name the
 * code uses: makes the next result from a finished [Promise].
 */
interface PromiseContinuation {
    fun then(promise: Promise): Any?
}
