package sepadata

/** Stand-in for Adyen's SEPA input (com.adyen.checkout:sepa is not served) under the name the code uses. */
class IbanInputData {
    var editTextValue: String = ""
    var ibanInputValue: String = ""
}
