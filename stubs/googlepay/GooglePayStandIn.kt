// Stand-in for Google Pay (Google Play services' wallet API), which can't be had here: Google Pay is
// not ready to pay unless a test sets it.
package googlepay

object GooglePayStandIn {

    @Volatile
    var isReadyToPay = false
}
