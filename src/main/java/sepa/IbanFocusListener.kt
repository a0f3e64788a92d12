/*
 * Shows or clears the IBAN field's error as focus changes. Gaining focus clears any error. Losing
 * focus displays the reason from the delegate's current validation whenever that validation is not
 * Valid.
 */
package sepa

import android.content.Context
import android.view.View
import androidx.activity.n_2
import com.google.android.material.textfield.TextInputLayout
import app.analytics.ValidationResult
import views.UnitConverter

class IbanFocusListener(
    private val sepaView: SepaComponent,
    private val localizedContext: Context,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        // Validation is read on every focus change, so it reflects the delegate's latest output
        // data rather than a stored result.
        val validationResult = sepaView.sepaDelegate.outputData().ibanNumber.validation
        with(sepaView.binding) {
            if (hasFocus) {
                UnitConverter.clearError(textInputLayoutIbanNumber as TextInputLayout)
            } else {
                // Anything that is not valid is expected to be an invalid result carrying a message
                if (validationResult !is ValidationResult.Valid) {
                    val invalid = validationResult as ValidationResult.Invalid
                    // The localized context, the invalid reason and the layout are passed to
                    // n_2.g.
                    n_2.g(
                        localizedContext,
                        invalid.reason,
                        "getString(...)",
                        textInputLayoutIbanNumber as TextInputLayout,
                    )
                }
            }
        }
    }
}
