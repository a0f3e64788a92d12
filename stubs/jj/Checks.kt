package jj

/**
 * Stand-in for Play services' precondition checks (Preconditions, not in this build) under the
 * obfuscated name the code uses.
 */
object Checks {
    /** Throws [IllegalStateException] with [message] unless [expression] holds. */
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = check(expression) { message }
}
