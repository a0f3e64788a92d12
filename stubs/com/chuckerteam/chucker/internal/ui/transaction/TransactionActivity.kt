package com.chuckerteam.chucker.internal.ui.transaction

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.transaction.ui.TransactionViewModel
import app.transaction.ui.TransactionViewModelFactory

/**
 * Stand-in for Chucker's screen of one recorded HTTP transaction (internal to the chucker library,
 * which is not in this build): its view model, under the obfuscated getter name the code uses.
 */
class TransactionActivity : AppCompatActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, TransactionViewModelFactory(intent.getLongExtra(EXTRA_TRANSACTION_ID, 0)))[TransactionViewModel::class.java]
    }

    fun B(): TransactionViewModel = viewModel

    companion object {
        const val EXTRA_TRANSACTION_ID = "transaction_id"
    }
}
