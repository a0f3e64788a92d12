package wh

/**
 * Stand-in for Play services' Task (play-services-tasks is not in this build) under the obfuscated
 * name the code uses: a result that comes later, or the exception that ended it.
 */
interface Promise {
    fun getResultValue(): Any?
    fun getException(): Exception?
    fun isSuccessful(): Boolean

    /** Runs [listener] once the result or the exception has come (at once if it has). */
    fun addOnCompleteListener(listener: (Promise) -> Unit): Promise
}
