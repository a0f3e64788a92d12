/*
 * When invoked as a function, copies the IBAN edit text's raw value from the component's binding
 * into editTextValue of the given IbanInputData.
 */
package sepa

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import sepadata.IbanInputData

class EditTextInputUpdater(
    private val view: SepaComponent,
) : (IbanInputData) -> Unit {
    override fun invoke(updateInputData: IbanInputData) {
        val rawValue: String = (view.binding.ibanNumberEditText as AdyenTextInputEditText).rawValue
        updateInputData.editTextValue = rawValue
    }
}
