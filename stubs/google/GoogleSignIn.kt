// Stand-in for Google sign-in ("Continue with Google", Google's one-tap sign-in from Play
// services), which can't be had here: it always answers that the service is unavailable.
package google

import io.reactivex.rxjava3.core.Single

object GoogleSignIn {

    class UnavailableException : Exception("Google sign-in is not available")

    /** Asks the user to pick a Google account and gives its ID token; here it is unavailable. */
    fun requestIdToken(): Single<String> = Single.error(UnavailableException())
}
