package de.evvenia.luca.ui.payment.history

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.animation.StaticCallable
import de.evvenia.luca.R
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** A payment of the payment history; a problem with it is reported to the app's support by mail. */
class PaymentHistoryDetailViewModel(application: Application) : BaseViewModel(application) {

    val paymentData = MutableLiveData<PaymentData>()

    fun onReportProblemClicked() {
        invokeAndSubscribe(Single.fromCallable(StaticCallable(this, 11)).flatMapCompletable { mail ->
            Completable.fromAction { application.startActivity(Intent.createChooser(mail as Intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        })
    }

    companion object {

        /** The mail to the app's support about the payment shown. */
        @JvmStatic
        fun runPaymentHistoryDetailTask(viewModel: PaymentHistoryDetailViewModel): Intent {
            val payment = viewModel.paymentData.value
            val subject = viewModel.application.getString(R.string.payment_history_report_problem_subject, payment?.paymentId.orEmpty(), payment?.locationName.orEmpty())
            return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.application.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
        }
    }
}
