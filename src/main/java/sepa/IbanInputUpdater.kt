/*
 * When invoked as a function, copies the raw value of the binding's IbanInput into ibanInputValue;
 * editTextValue is set separately by EditTextInputUpdater.
 */
package sepa

import com.adyen.checkout.sepa.internal.ui.view.IbanInput
import sepadata.IbanInputData

class IbanInputUpdater(private val view: SepaComponent) :
    (IbanInputData) -> Unit {
    override fun invoke(updateInputData: IbanInputData) {
        val rawValue: String = (view.binding.ibanInput as IbanInput).rawValue
        updateInputData.ibanInputValue = rawValue
    }
}
