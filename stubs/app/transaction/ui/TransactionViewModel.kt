package app.transaction.ui

import androidx.lifecycle.ViewModel

/**
 * Stand-in for Chucker's TransactionViewModel (internal to the chucker library, so it can't be
 * used from here) under the name the code uses: the view model of one recorded HTTP transaction.
 */
class TransactionViewModel(val transactionId: Long) : ViewModel()
