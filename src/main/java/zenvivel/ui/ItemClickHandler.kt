/*
 * Handles a tap on an issuer: it logs the tap, stores the issuer as the delegate's selected issuer
 * and then submits, so the submission includes that selection.
 */
package zenvivel.ui

import app.util.MiscUtils
import com.adyen.checkout.issuerlist.internal.ui.model.IssuerModel

class ItemClickHandler(
    val view: PayByBankView,
) : (IssuerModel) -> Unit {
    override fun invoke(item: IssuerModel) {
        MiscUtils.logDebug(PayByBankView.TAG, "onItemClicked - ${item.name}")

        view.delegate.updateInputData { selectedIssuer = item }
        view.delegate.submit()
    }
}
