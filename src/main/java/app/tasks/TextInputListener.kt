/*
 * Adapts one payload, chosen by the type code, to several callback interfaces. The text callback d
 * casts payload to an input view, sends the edited text to that view's delegate as a change
 * object, and then updates the matching text input layout. getCore and onClose ignore the type
 * code and cast payload directly to CoreFactory and TransactionListItem.
 */
package app.tasks

import android.text.Editable

import bacs.BacsInputView
import bacs.SortCodeChange
import codeinput.CodeChange
import codeinput.CodeInputView
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import core.CoreFactory
import futures.FutureCallbackAdapter
import giftcard.GiftCardInputView
import giftcard.GiftCardNumberChange
import mobile.MobileNumberChange
import mobile.MobileNumberInputView
import provider.ValueProvider

/** Type: 2 - BacsInputView,
 * 3 - CodeInputView,
 * 4 - GiftCardInputView,
 * 5 - MobileNumberInputView,
 * else - AddressFormInput
 */
class TextInputListener (
    @JvmField val payload: Any?,
    @JvmField val type: Int
) : FutureCallbackAdapter.Resolver,
    androidx.camera.core.h_2.h_3.b_2,
    AdyenTextInputEditText.a_2,
    ValueProvider.Factory
{
    override fun getCore(): Any? {
        payload as CoreFactory
        // Each call invokes create() again and returns its result; nothing is cached here.
        return payload.create()
    }


    /** Stores the completer that finishes the pipeline's close future. */
    override fun onClose(completer: FutureCallbackAdapter.Completer): String {
        payload as TransactionListItem
        // The completer is stored and the label is returned while payload.lock is held, so other
        // code that locks it sees the stored completer.
        synchronized(payload.lock) {
            payload.closeCompleter = completer
            return "CaptureProcessorPipeline-close"
        }
    }


    /** Passes the changed text to the input view's delegate. */
    override fun d(editable: Editable) {
        when (type) {
            2 -> {
                payload as BacsInputView

                // The sort code change is built from the edited text and then passed to c0_2.j
                // with the sort code layout and its name.
                payload.bacsDelegate.updateInputData(SortCodeChange(editable))
                androidx.activity.c0_2.j(
                    payload.binding.textInputLayoutSortCode,
                    "textInputLayoutSortCode",
                    null,
                    false
                )
            }
            3 -> {
                payload as CodeInputView

                payload.delegate.updateInputData(CodeChange(editable))
                // setError(null) clears any error currently shown on the code input layout.
                payload.binding.inputLayout.setError(null)
            }
            4 -> {
                payload as GiftCardInputView

                // Unlike the other branches, the gift card change is built from the view itself
                // rather than from editable.
                payload.giftCardDelegate.updateInputData(GiftCardNumberChange(payload))
                androidx.activity.c0_2.j(
                    payload.binding.textInputLayoutGiftcardNumber,
                    "textInputLayoutGiftcardNumber",
                    null,
                    false
                )
            }
            5 -> {
                payload as MobileNumberInputView

                // The mobile number layout is cast to TextInputLayout before it is passed to
                // c0_2.j with its name.
                payload.delegate.updateInputData(MobileNumberChange(editable))
                androidx.activity.c0_2.j(
                    payload.binding.textInputLayoutMobileNumber as TextInputLayout,
                    "textInputLayoutMobileNumber",
                    null,
                    false
                )
            }

            else -> {
                // Any other type code, including 0 and 1, is handled by AddressFormInput.c with
                // the view and the text.
                AddressFormInput.c(payload as AddressFormInput, editable)
            }
        }
    }
}
