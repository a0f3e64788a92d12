// Stand-in for Google sign-in ("Continue with Google", Google's one-tap sign-in from Play
// services), which can't be had here: it always answers that the service is unavailable. As Play
// services does, it answers with a task (wh.Promise, the stand-in of Play services' Task).
package google

import wh.Promise

object GoogleSignIn {

    class UnavailableException : Exception("Google sign-in is not available")

    /** Asks the user to pick a Google account; the task's result is its ID token. Here it fails: unavailable. */
    fun requestIdToken(): Promise = object : Promise {
        override fun getResultValue(): Any? = throw IllegalStateException("The task failed", getException())
        override fun getException(): Exception = UnavailableException()
        override fun isSuccessful() = false
        override fun addOnCompleteListener(listener: (Promise) -> Unit): Promise = also(listener)
    }
}
