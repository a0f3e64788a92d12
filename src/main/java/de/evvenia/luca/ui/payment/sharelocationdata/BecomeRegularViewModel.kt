package de.evvenia.luca.ui.payment.sharelocationdata

import app.dorrinor.ActionDispatcher
import de.evvenia.luca.consumer.ConsumerObjectAction
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.analytics.ManagerIndexCallable
import de.evvenia.luca.network.endpoints.LucaPayEndpointsV3.BecomeRegularRequestData
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Becoming a regular of the location paid at: the consumer shares their name, and what to call
 * them, with the location. Sharing is the sheet's result (key [RESULT_SHARED]).
 */
class BecomeRegularViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    /** The names entered; the full name is offered from the consumer's profile. */
    val fullName = MutableLiveData<String>()
    val callName = MutableLiveData<String>()
    val isFullNameMissing = MutableLiveData(false)
    val isLocationDataShared = MutableLiveData(false)

    private var paymentData: PaymentData? = null

    override fun initialize(): Completable {
        return super.initialize().andThen(
            application.consumerManager.getOrFetchConsumerProfile()
                .flatMapCompletable { profile -> profile.fullName?.let { update(fullName, it) } ?: Completable.complete() }
                .onErrorComplete()
        )
    }

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(
            processArgument(arguments, LocationPaymentResultFragment.ARGUMENT_PAYMENT_DATA, true) { paymentData: PaymentData ->
                Completable.fromAction { this.paymentData = paymentData }
            }
        )
    }

    /** Shares the names entered with the location; the full name is needed. */
    fun onSaveClicked(fullName: String, callName: String) {
        this.fullName.value = fullName
        this.callName.value = callName
        isFullNameMissing.value = fullName.isBlank()
        if (fullName.isBlank()) return
        invokeAndSubscribe(
            Single.fromCallable(ManagerIndexCallable(this, 3))
                .flatMapCompletable { request -> paymentManager.becomeRegular(paymentData!!.locationId!!, request as BecomeRegularRequestData) }
                .andThen(Completable.fromAction(ConsumerObjectAction(this, 11))
                    .andThen(Completable.fromAction(ActionDispatcher(5, this, bundleOf(RESULT_SHARED to true))))
                    .subscribeOn(AndroidSchedulers.mainThread()))
                .compose(showLoadingIndicator())
                .compose(showRetryOnError { Completable.fromAction { onSaveClicked(fullName, callName) }.subscribeOn(AndroidSchedulers.mainThread()) })
        )
    }

    companion object {
        const val REQUEST_KEY = "BecomeRegularBottomSheetFragment"
        const val RESULT_SHARED = "location_data_shared"

        /** What the location is told: the names entered, without surrounding blanks; no call name if none is entered. */
        @JvmStatic
        fun callBecomeRegular(viewModel: BecomeRegularViewModel): BecomeRegularRequestData {
            return BecomeRegularRequestData(viewModel.fullName.value.orEmpty().trim(), viewModel.callName.value?.trim()?.takeIf { it.isNotEmpty() })
        }

        /** The location keeps the consumer's data: the sheet shows so (on the main thread). */
        @JvmStatic
        fun onLocationDataShared(viewModel: BecomeRegularViewModel) {
            viewModel.isLocationDataShared.value = true
        }

        /** Hands the result on to the screen below the sheet (on the main thread). */
        @JvmStatic
        fun handleBundle(viewModel: BecomeRegularViewModel, result: Bundle) {
            viewModel.setFragmentResultForRequest(REQUEST_KEY, result)
        }
    }
}
