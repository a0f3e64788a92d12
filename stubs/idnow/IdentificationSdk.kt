// Stand-in for the ID-verification provider's SDK (its video identification), which can't be had
// here. It takes the token of a requested identification and ends at once, as if the person had
// been identified and the provider were still deciding. The provider never verifies anyone here:
// only a test's own call to the backend stand-in does (BackendStandIn.verifyIdentity).
package idnow

import android.content.Context
import io.reactivex.rxjava3.core.Completable

object IdentificationSdk {

    /** Runs the provider's identification for [token]. */
    fun startIdentification(context: Context, token: String): Completable = Completable.fromAction { require(token.isNotBlank()) }
}
