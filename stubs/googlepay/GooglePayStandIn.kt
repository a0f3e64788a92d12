// Stand-in for Google Pay (Google Play services' wallet API), which can't be had here: Google Pay is
// not ready to pay unless a test sets it.
package googlepay

object GooglePayStandIn {

    @Volatile
    var isReadyToPay = false
}

/** The token of a payment made with Google Pay (Google Pay's PaymentData), as JSON. */
class GooglePayToken(private val json: String) {

    fun toJsonObject(): com.google.gson.JsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject
}
