/*
 * Holds one payment from the history, taken from the required ARGUMENT_PAYMENT argument.
 * processArguments stores the raw Payment first, then publishes the refunded flag, then the
 * PaymentData built by toPaymentData. The detail fragment reads the raw payment while it handles
 * paymentData, so this order matters. onReportProblemClicked turns a callable's result into a mail
 * Intent and starts it in a chooser from the application context.
 */
package de.evvenia.luca.ui.payment.history

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.animation.StaticCallable
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData.Payment
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.util.toCurrencyAmountNumber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** One payment of the history ([ARGUMENT_PAYMENT]): what was paid, or its refund; a problem with it is reported to the app's support by mail. */
class PaymentHistoryDetailViewModel(application: Application) : BaseViewModel(application) {

    lateinit var payment: Payment
        private set

    val paymentData = MutableLiveData<PaymentData>()
    val isRefunded = MutableLiveData<Boolean>()

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(processArgument<Payment>(arguments, ARGUMENT_PAYMENT, isRequired = true) { payment ->
            this.payment = payment
            // isRefunded is updated before paymentData, so the right layout is already chosen when
            // the details are filled in.
            update(isRefunded, payment.refunded).andThen(update(paymentData, toPaymentData(payment)))
        })
    }

    fun onReportProblemClicked() {
        // The callable's result is cast to Intent. FLAG_ACTIVITY_NEW_TASK is required because the
        // activity is started from the application context, not from an Activity.
        invokeAndSubscribe(Single.fromCallable(StaticCallable(this, 11)).flatMapCompletable { mail ->
            Completable.fromAction { application.startActivity(Intent.createChooser(mail as Intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        })
    }

    companion object {
        const val ARGUMENT_PAYMENT = "payment"

        /** The mail to the app's support about the payment shown. */
        @JvmStatic
        fun runPaymentHistoryDetailTask(viewModel: PaymentHistoryDetailViewModel): Intent {
            val payment = viewModel.paymentData.value
            // If paymentData is not yet set, both placeholders in the subject become empty
            // strings.
            val subject = viewModel.application.getString(R.string.payment_history_report_problem_subject, payment?.paymentId.orEmpty(), payment?.locationName.orEmpty())
            // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, with the
            // support address as recipient.
            return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.application.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        /** The payment of the history as the app shows payments; amounts in cents. */
        @JvmStatic
        fun toPaymentData(payment: Payment) = PaymentData(
            isSuccessful = payment.status == Payment.Status.CLOSED,
            errorCode = payment.errorCode,
            paymentVerifier = payment.paymentVerifier,
            locationName = payment.locationName,
            table = payment.table,
            invoiceAmount = payment.invoiceAmount.toCurrencyAmountNumber(),
            tipAmount = payment.tipAmount.toCurrencyAmountNumber(),
            totalAmount = payment.totalAmount.toCurrencyAmountNumber(),
            paymentId = payment.id,
            locationId = payment.locationId,
        )
    }
}
