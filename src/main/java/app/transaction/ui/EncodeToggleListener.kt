/*
 * Menu click handler that inverts the URL-encoding flag in the transaction view model and always
 * reports the click as handled.
 */
package app.transaction.ui

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class EncodeToggleListener internal constructor(
    private val activity: TransactionActivity
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val viewModel = activity.B()
        // Flip the current URL encoding state
        val encode = !viewModel.encodeUrl.value!!
        viewModel.mutableEncodeUrl.value = encode
        return true
    }
}
