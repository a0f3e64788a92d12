package app.transaction.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for Chucker's TransactionViewModel (internal to the chucker library, so it can't be
 * used from here) under the name the code uses: the view model of one recorded HTTP transaction,
 * and whether its URL shows encoded.
 */
class TransactionViewModel(val transactionId: Long) : ViewModel() {
    val mutableEncodeUrl = MutableLiveData(false)
    val encodeUrl: LiveData<Boolean> = mutableEncodeUrl
}
