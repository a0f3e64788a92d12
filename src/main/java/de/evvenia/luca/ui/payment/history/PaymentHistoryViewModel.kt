package de.evvenia.luca.ui.payment.history

import android.app.Application
import android.os.Bundle
import de.evvenia.luca.mylocations.ConsumerLocationGroupData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData.Payment
import de.evvenia.luca.payment.PaymentsPagingSource
import de.evvenia.luca.payment.PaymentsPagingSource.LoadResult
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import n2.a2_2

/**
 * The consumer's payments, newest first: the first page on opening and on refreshing, each further
 * page once the list reaches its end.
 */
class PaymentHistoryViewModel(application: Application) : BaseViewModel(application) {

    private val pagingSource = PaymentsPagingSource(paymentManager)

    /** The payments loaded so far; null until the first page is there. */
    val payments = MutableLiveData<a2_2<Payment>>()

    /** The location group whose payments are shown ([ARGUMENT_LOCATION_GROUP]); all payments if null. */
    val locationGroup = MutableLiveData<ConsumerLocationGroupData?>(null)
    val isRefreshing = MutableLiveData(false)
    val loadState = MutableLiveData(LoadState.NOT_LOADING)

    /** Asks the list to show its start, after a refresh brought the newest payments. */
    val scrollToStartEvents = MutableLiveData<ViewEvent<Unit>>()

    private var nextCursor: String? = null
    private var requestedCursor: String? = null
    private var refreshCount = 0

    /** The first page loads once the location group is known. */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<ConsumerLocationGroupData>(arguments, ARGUMENT_LOCATION_GROUP) { update(locationGroup, it) })
            .andThen(load(null))
    }

    fun onRefresh() = invokeAndSubscribe(load(null))

    /** The list shows its last payment: the next page follows, if there is one. */
    fun onEndReached() {
        if (nextCursor != null && loadState.value == LoadState.NOT_LOADING) invokeAndSubscribe(load(nextCursor))
    }

    /** Loads the page that failed again. */
    fun onRetryClicked() = invokeAndSubscribe(load(requestedCursor))

    private fun load(cursor: String?): Completable {
        val isRefresh = cursor == null
        var refresh = 0
        return Completable.fromAction {
            requestedCursor = cursor
            if (isRefresh) refreshCount++
            refresh = refreshCount
            if (isRefresh) isRefreshing.value = true else loadState.value = LoadState.LOADING
        }.subscribeOn(AndroidSchedulers.mainThread())
            .andThen(pagingSource.load(cursor))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { result ->
                Completable.fromAction {
                    if (refresh != refreshCount) return@fromAction
                    isRefreshing.value = false
                    when (result) {
                        is LoadResult.Page -> {
                            val loaded = if (isRefresh) emptyList() else payments.value?.items.orEmpty()
                            val groupId = locationGroup.value?.locationGroupId
                            val filtered = result.payments.filter { groupId == null || it.locationGroupId == groupId }
                            payments.value = a2_2(loaded + filtered)
                            nextCursor = result.nextCursor
                            val loadMore = filtered.isEmpty() && nextCursor != null
                            loadState.value = if (loadMore) LoadState.LOADING else LoadState.NOT_LOADING
                            if (isRefresh) scrollToStartEvents.value = ViewEvent.invocation()
                            if (loadMore) invokeAndSubscribe(load(nextCursor))
                        }
                        is LoadResult.Error -> loadState.value = LoadState.ERROR
                    }
                }
            }
    }

    companion object {
        const val ARGUMENT_LOCATION_GROUP = "location_group"
    }

    enum class LoadState {
        NOT_LOADING,
        LOADING,
        ERROR
    }
}
