package state

/**
 * Stand-in for Adyen's pay-by-bank input data (com.adyen.checkout:paybybank, not served by the
 * registry) under the name the code uses: the issuer list's search text.
 */
class InputData {
    var searchText: String = ""
}
