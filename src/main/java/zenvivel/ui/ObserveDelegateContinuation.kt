/*
 * Gives the state's issuers to the adapter when one exists, and shows the no-match text only for
 * an empty list.
 */
package zenvivel.ui

import android.view.View
import state.IssuerListState

internal fun PayByBankView.onStateChanged(state: IssuerListState) {
    adapter?.submitList(state.issuers)
    binding.textViewNoMatchingIssuers.visibility =
        if (state.issuers.isEmpty()) View.VISIBLE else View.GONE
}
