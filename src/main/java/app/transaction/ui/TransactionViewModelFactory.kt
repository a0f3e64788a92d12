/*
 * ViewModel factory that creates a TransactionViewModel for a given transaction id, 0 by default.
 */
package app.transaction.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransactionViewModelFactory internal constructor(
    private val transactionId: Long = 0L
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Matches the class exactly, so any other requested class, subclasses included, throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == TransactionViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            TransactionViewModel(transactionId) as T
        } else throw IllegalArgumentException("Cannot create $modelClass")
    }
}
