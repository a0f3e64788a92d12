package g6

import android.content.Context
import android.widget.LinearLayout
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Stand-in for Adyen's BLIK payment view (com.adyen.checkout:blik is not served) under the
 * obfuscated name the code uses: its code field and the delegate that keeps what was typed.
 */
class BlikView(context: Context) : LinearLayout(context) {

    val binding = Binding(context)
    val blikDelegate = BlikDelegate()

    class Binding(context: Context) {
        val editTextBlikCode = AdyenTextInputEditText(context)
        val textInputLayoutBlikCode = TextInputLayout(context)
    }

    class BlikDelegate {
        var blikCode: String = ""

        fun updateInput(update: (BlikDelegate) -> Unit) = update(this)
    }
}

/** Stand-in for Adyen's update of the BLIK input with the code field's text, under the obfuscated name the code uses. */
class BlikInputUpdater(private val view: BlikView) : (BlikView.BlikDelegate) -> Unit {
    override fun invoke(input: BlikView.BlikDelegate) {
        input.blikCode = view.binding.editTextBlikCode.rawValue
    }
}
