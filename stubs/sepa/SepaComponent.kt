package sepa

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.adyen.checkout.sepa.internal.ui.view.IbanInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import sepadata.IbanInputData

/**
 * Stand-in for Adyen's SEPA direct debit view (com.adyen.checkout:sepa is not served) under the
 * name the code uses: its fields and the delegate that keeps what was typed.
 */
class SepaComponent(context: Context) : LinearLayout(context) {

    val binding = Binding(context)
    val sepaDelegate = SepaDelegate()

    class Binding(context: Context) {
        val ibanNumberEditText: View = AdyenTextInputEditText(context)
        val textInputLayoutHolderName = TextInputLayout(context)
        val ibanInput: View = IbanInput(context)
    }

    class SepaDelegate {
        val inputData = IbanInputData()

        fun updateInput(update: (IbanInputData) -> Unit) = update(inputData)
    }
}
