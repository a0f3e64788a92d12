package de.evvenia.luca.payment

import app.dorrinor.RegistrarFunction
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The consumer's payments, loaded a page at a time: the first page, or the page after a cursor.
 */
class PaymentsPagingSource(private val paymentManager: PaymentManager) {

    fun load(cursor: String?): Single<LoadResult> {
        return paymentManager.fetchConsumerPayments(cursor)
            .map<LoadResult> { LoadResult.Page(it.payments.orEmpty(), it.cursor) }
            .onErrorReturn(RegistrarFunction(7) as Function<Throwable, LoadResult>)
    }

    sealed class LoadResult {
        /** The payments of a page, and the cursor of the next one (null after the last page). */
        data class Page(val payments: List<ConsumerPaymentsResponseData.Payment>, val nextCursor: String?) : LoadResult()
        data class Error(val error: Throwable) : LoadResult()
    }

    companion object {

        /** A page that failed to load: the list shows the error and offers to load it again. */
        @JvmStatic
        fun handleError(error: Throwable): LoadResult = LoadResult.Error(error)
    }
}
