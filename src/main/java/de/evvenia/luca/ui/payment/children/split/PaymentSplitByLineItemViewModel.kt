/*
 * Holds the bill's items with their chosen quantities. On continue, it creates a split session for
 * the chosen ones through paymentManager and returns that session with the bill as the fragment
 * result. processArguments reads the bill and any earlier session and seeds each item's quantity
 * from that session. The increase and decrease handlers keep each quantity between 0 and the
 * number available and post the same list again so observers redraw. viewState switches to
 * CREATING_SESSION when onContinueClicked subscribes, and onActionCompleted sets it back to
 * CHOOSING.
 */
package de.evvenia.luca.ui.payment.children.split

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import timber.log.Timber
import de.evvenia.luca.consumer.ConsumerSimpleAction
import app.dorrinor.ActionDispatcher
import app.dorrinor.RegistrarFunction
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.animation.StaticCallable
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.payment.children.recycler.adapter.PayByLineItemRecyclerAdapter.PayByLineItemViewItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

/**
 * Chooses items of the bill to pay: the choice is held for the consumer as a split session, which
 * is the result together with the bill.
 */
class PaymentSplitByLineItemViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    /**
     * Set in processArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paymentRequestData: OpenPaymentRequestResponseData
    /**
     * The items are changed in place, and setting the same list again is how a change is announced
     * to observers.
     */
    val items = MutableLiveData<List<PayByLineItemViewItem>>()
    val viewState = MutableLiveData(ViewState.CHOOSING)
    /**
     * Assigned only in onContinueClicked once the service returns a session; until then it is
     * null.
     */
    private var splitSession: SplitSessionResponseData? = null

    @Suppress("DEPRECATION")
    override fun processArguments(arguments: Bundle): Completable = Completable.fromAction {
        // Completable.fromAction turns a missing or wrongly typed argument into an error of the
        // returned Completable instead of a crash here.
        paymentRequestData = arguments.getSerializable(ARGUMENT_PAYMENT_REQUEST_DATA) as OpenPaymentRequestResponseData
        // The earlier session is optional, and null passes the cast to the nullable type.
        val session = arguments.getSerializable(ARGUMENT_SPLIT_SESSION) as SplitSessionResponseData?
        val viewItems = paymentRequestData.lineItems.orEmpty().map { lineItem ->
            PayByLineItemViewItem.fromLineItemResponseData(lineItem).apply {
                // The quantity comes from the earlier session's item with the same id, or 0 if
                // there is none, capped at what is still available. For example, 3 held earlier
                // with 2 available gives 2.
                selectedAmount = (session?.lineItems?.firstOrNull { it.id == id }?.quantity ?: 0).coerceAtMost(getNumberOfAvailableItems())
            }
        }
        // postValue is used because the action may run off the main thread; observers see the list
        // later, on the main thread.
        items.postValue(viewItems)
    }

    fun onItemAmountIncreased(item: PayByLineItemViewItem) {
        // This repeats the limit that the row's enabled plus button shows, so the quantity can't
        // pass the available count.
        if (item.selectedAmount < item.getNumberOfAvailableItems()) item.selectedAmount++
        items.value = items.value
    }

    fun onItemAmountDecreased(item: PayByLineItemViewItem) {
        // Quantities never go below 0.
        if (item.selectedAmount > 0) item.selectedAmount--
        items.value = items.value
    }

    /** The amount of the chosen items, in cents. */
    fun getSelectedAmount(): Int = items.value.orEmpty().sumOf { it.selectedAmount * it.pricePerUnit }

    fun onContinueClicked() {
        // Order matters here. The session is stored in doOnSuccess before anything later reads
        // splitSession, and ignoreElement turns the chain into a Completable. The andThen step
        // that sets the result runs only if everything before it completes, so it never runs after
        // an error that is passed on. doOnSubscribe posts CREATING_SESSION before the request
        // starts.
        invokeAndSubscribe(
            Single.fromCallable(StaticCallable(this, 10) as Callable<List<SplitSessionResponseData.LineItemData>>)
                .flatMap { lineItems -> paymentManager.createSplitSession(paymentRequestData.id, lineItems) }
                .doOnSuccess { splitSession = it }
                .ignoreElement()
                .onErrorResumeNext(RegistrarFunction(8) as Function<Throwable, Completable>)
                .doOnComplete(ConsumerSimpleAction(2))
                .andThen(Completable.fromAction(ActionDispatcher(3, this, REQUEST_KEY)).subscribeOn(AndroidSchedulers.mainThread()))
                .doOnSubscribe { viewState.postValue(ViewState.CREATING_SESSION) }
                .doFinally(MultiplexedListener(this, 7))
        )
    }

    /** Choosing the items, or holding the chosen ones for the consumer. */
    enum class ViewState {
        CHOOSING,
        CREATING_SESSION
    }

    companion object {

        /** The items chosen, with their quantities. */
        @JvmStatic
        fun runSplitByLineItemTask(viewModel: PaymentSplitByLineItemViewModel): List<SplitSessionResponseData.LineItemData> {
            // Only items with a quantity above 0 are sent. For example, quantities 2, 0 and 1 give
            // two entries.
            return viewModel.items.value.orEmpty().filter { it.selectedAmount > 0 }.map { it.toLineItemData() }
        }

        /** Hands the split session held and its bill on as the result for [requestKey], and closes the sheet (on the main thread). */
        @JvmStatic
        fun handleString(viewModel: PaymentSplitByLineItemViewModel, requestKey: String) {
            // The result is set before the sheet is dismissed. splitSession is null if no session
            // was stored.
            viewModel.setFragmentResultForRequest(requestKey, bundleOf(RESULT_SPLIT_SESSION to viewModel.splitSession, RESULT_PAYMENT_REQUEST_DATA to viewModel.paymentRequestData))
            viewModel.dismissBottomSheet()
        }

        /** The chosen items could not be held: logged, and the error goes on to be shown. */
        @JvmStatic
        fun handleError(error: Throwable): Completable {
            // Logs the failure and rethrows the same error, so later steps still see the failure.
            Timber.w(error, "Unable to hold the chosen items")
            return Completable.error(error)
        }

        @JvmStatic
        fun onSplitUpdated() {
            // Only logs; no state changes.
            Timber.d("Split session of the chosen items held")
        }

        /** Holding the items ended: they can be chosen again. */
        @JvmStatic
        fun onActionCompleted(viewModel: PaymentSplitByLineItemViewModel) {
            // postValue lets this be called from any thread.
            viewModel.viewState.postValue(ViewState.CHOOSING)
        }

        const val REQUEST_KEY = "PaymentSplitByLineItemBottomSheetFragment"
        const val RESULT_SPLIT_SESSION = "selected_payment_items_result"
        const val RESULT_PAYMENT_REQUEST_DATA = "payment_request_data_result"
        /**
         * The argument keys must match those written by the fragment's newInstance and read in
         * processArguments.
         */
        const val ARGUMENT_PAYMENT_REQUEST_DATA = "payment_request_data"
        const val ARGUMENT_SPLIT_SESSION = "split_session"
    }
}
