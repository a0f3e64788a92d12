// Stand-in for Google sign-in ("Continue with Google", Google's one-tap sign-in from Play
// services), which can't be had here: it always answers that the service is unavailable. As Play
// services does, it answers with a task (Play services' Task).
package google

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    class UnavailableException : Exception("Google sign-in is not available")

    /** Asks the user to pick a Google account; the task's result is its ID token. Here it fails: unavailable. */
    fun requestIdToken(): Task<String> = Tasks.forException(UnavailableException())
}
