/*
 * Sends the account deletion with its optional reason, showing the loading indicator while the
 * request runs. When it completes, onAccountDeletionActionCompleted sets RESULT_DELETED to true
 * under REQUEST_KEY and closes the sheet.
 */
package de.evvenia.luca.ui.account.profile

import android.app.Application
import androidx.core.os.bundleOf
import app.adapters.ClickDispatcher
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Deletes the consumer's account, with the reason given; the device then continues as a new
 * consumer.
 */
class AccountDeletionViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    fun onDeleteClicked(reason: String?) {
        // observeOn moves the completion to the main thread, so the doOnComplete action runs
        // there; if the deletion fails, doOnComplete is skipped and the sheet stays open.
        invokeAndSubscribe(consumerManager.deleteAccount(reason)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ClickDispatcher(this, 4)))
    }

    companion object {

        const val REQUEST_KEY = "AccountDeletionBottomSheetFragment"
        const val RESULT_DELETED = "accountDeletedResultKey"

        @JvmStatic
        fun onAccountDeletionActionCompleted(viewModel: AccountDeletionViewModel) {
            // The result is set before the sheet is dismissed, so it is in place by the time the
            // sheet is gone.
            viewModel.setFragmentResultForRequest(REQUEST_KEY, bundleOf(RESULT_DELETED to true))
            viewModel.dismissBottomSheet()
        }
    }
}
