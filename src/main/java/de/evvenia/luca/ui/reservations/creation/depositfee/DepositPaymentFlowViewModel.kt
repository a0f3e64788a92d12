/*
 * Runs the payment of a reservation deposit on top of the shared payment flow view model.
 * Arguments are read in a fixed chain: base arguments first, then discovery group id, guest count,
 * deposit amount, cancellation timestamp and access token. The discovery group step also fetches
 * payment settings into a private field. Initialization then sets RAPYD as the payment provider,
 * and constant overrides switch off points, campaigns and business receipts. Google Pay
 * availability waits for the fetched settings, and dismissing the sheet returns the payment
 * verifier to the caller under a fixed request key.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged

import androidx.core.os.bundleOf

import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.payment.PaymentSettingsResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.ui.payment.PaymentFlowViewModel
import de.evvenia.luca.util.SingleUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.getReadableDateTime
import de.evvenia.luca.util.retryWhenWithDelay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import java.io.IOException
import java.util.concurrent.TimeUnit

class DepositPaymentFlowViewModel(application: Application, savedStateHandle: SavedStateHandle) :
        PaymentFlowViewModel(application, savedStateHandle) {

    val discoveryGroupId: MutableLiveData<String> = MutableLiveData()
    val guestCount: MutableLiveData<Int> = MutableLiveData()
    val depositAmount: MutableLiveData<Int> = MutableLiveData()
    val lastCancellationDateString: MutableLiveData<String> = MutableLiveData()
    /**
     * Unlike the other inputs, this value lives in the SavedStateHandle, so it is restored along
     * with the saved state when the view model is recreated.
     */
    val reservationAccessToken: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_STATE_RESERVATION_ACCESS_TOKEN)
    /**
     * Points are disabled for this flow, and this class never sets a value here.
     */
    override val pointsViewState: LiveData<LucaPointsPaymentView.PointsViewState> = MutableLiveData()

    /**
     * Starts at 0 and is recomputed when either source changes, but only once both have values;
     * for example, 4 guests with a deposit of 2500 gives 10000. distinctUntilChanged drops
     * repeated totals, and lazy creates the mediator on first access.
     */
    val totalNoShowFeeAmount: LiveData<Int> by lazy {
        MediatorLiveData<Int>(0).apply {
            addSources(guestCount, depositAmount) {
                val currentGuestCount = guestCount.value ?: return@addSources
                val currentDepositAmount = depositAmount.value ?: return@addSources
                value = currentGuestCount * currentDepositAmount
            }
        }.distinctUntilChanged()
    }

    /**
     * Mirrors the verifier of the latest payment result, so a null result yields null.
     */
    val paymentTransactionCode: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(paymentResult) { value = it?.paymentVerifier }
        }.distinctUntilChanged()
    }

    /**
     * Stays null until fetchPaymentSettingsData succeeds, and getPaymentSettingsWhenAvailable
     * polls it until it becomes non-null.
     */
    private var paymentSettingsResponseData: PaymentSettingsResponseData? = null

    /**
     * Each step starts only after the previous one completes, so an error in any step stops the
     * rest of the chain.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
                .andThen(processDiscoveryGroupId(arguments))
                .andThen(processGuestCount(arguments))
                .andThen(processDepositAmount(arguments))
                .andThen(processCancellationTimestamp(arguments))
                .andThen(processReservationAccessToken(arguments))
    }

    override fun initialize(): Completable {
        return super.initialize().andThen(restrictPaymentProvider())
    }

    private fun processDiscoveryGroupId(arguments: Bundle): Completable {
        return processArgument<String>(arguments, "discovery_group_id", true) {
            // The settings fetch is passed through invoke only after the group id has been written
            // to its LiveData.
            update(discoveryGroupId, it).andThen(invoke(fetchPaymentSettingsData(it)))
        }
    }

    private fun processGuestCount(arguments: Bundle): Completable {
        return processArgument<Int>(arguments, "guest_count", true) {
            update(guestCount, it)
        }
    }

    private fun processDepositAmount(arguments: Bundle): Completable {
        return processArgument<Int>(arguments, "deposit_amount", true) {
            update(depositAmount, it)
        }
    }

    private fun processCancellationTimestamp(arguments: Bundle): Completable {
        return processArgument<Long>(arguments, "cancellation_timestamp", true) {
            // The raw timestamp is not kept; only its readable form, built with the application
            // context, is stored.
            update(lastCancellationDateString, getApplication<Application>().getReadableDateTime(it))
        }
    }

    private fun processReservationAccessToken(arguments: Bundle): Completable {
        return processArgument<String>(arguments, "reservation_access_token", true) {
            update(reservationAccessToken, it)
        }
    }

    /**
     * Each failure is logged, but only IOExceptions are retried with a delay, and other errors end
     * the Completable. The fetched value is kept only through the doOnSuccess side effect, because
     * fromSingle discards it.
     */
    private fun fetchPaymentSettingsData(discoverId: String): Completable {
        return networkManager.lucaPayEndpointsV3
                .flatMap { endpoint -> endpoint.getPaymentSettingsByDiscoveryId(discoverId) }
                .doOnError { Timber.e("Unable to fetch payment settings for discovery ID $discoverId: $it") }
                .retryWhenWithDelay(retryCondition = { it is IOException })
                .doOnSuccess {
                    paymentSettingsResponseData = it
                    Timber.d("Payment settings updated: $paymentSettingsResponseData")
                }
                .let { Completable.fromSingle(it) }
                .doOnSubscribe { Timber.d("Fetching payment settings for discovery ID $discoverId") }
    }

    override fun getBusinessReceiptAvailability(): Single<Boolean> = Single.just(false)

    override fun getCampaign(): Single<PaymentManager.Companion.Campaign> =
            Single.just(PaymentManager.Companion.Campaign.NoCampaign)

    override fun onPaymentFlowStarted() {
        // no-op
    }

    override fun onPaymentFlowFinished(success: Boolean) {
        // no-op
    }

    override fun fetchLocationPointsConfiguration(): Single<LocationPointsConfigurationResponseData> {
        return Single.error(IllegalStateException("No points usage allowed for no show fee"))
    }

    /**
     * Called after super.initialize(), so within initialize this RAPYD choice is written after the
     * base setup.
     */
    fun restrictPaymentProvider(): Completable {
        return update(selectedPaymentProvider, PaymentManager.Companion.PaymentProvider.RAPYD)
    }

    override fun isPointsUsageEnabled(): Single<Boolean> = Single.just(false)

    override fun updatePointsBalance(): Completable = Completable.complete()

    override fun updatePointsBeingUsed(shouldUsePoints: Boolean): Completable = Completable.complete()

    /**
     * never() does no work and never completes, so this flow does not keep any payment request
     * data updated.
     */
    override fun keepPaymentRequestDataUpdated(): Completable = Completable.never()

    /**
     * Google Pay counts as enabled only when the settings allow it and prefer RAPYD. For example,
     * Google Pay enabled with another preferred provider gives false.
     */
    override fun updateGooglePayEnabled(): Completable {
        return getPaymentSettingsWhenAvailable().map {
            it.isGooglePayEnabled && it.preferredPaymentProvider == PaymentSettingsResponseData.PaymentProvider.RAPYD
        }.flatMapCompletable { isEnabled ->
            updateIfRequired(isGooglePayEnabled, isEnabled)
        }
    }

    /**
     * Polls the field every DEFAULT_RETRY_DELAY until it is non-null. If 30 seconds pass on the io
     * scheduler, the fallback error is emitted instead.
     */
    private fun getPaymentSettingsWhenAvailable() : Single<PaymentSettingsResponseData> {
        return SingleUtil.waitUntilAvailable(retryDelay = NetworkManager.DEFAULT_RETRY_DELAY) { paymentSettingsResponseData }
                .timeout(
                        30L,
                        TimeUnit.SECONDS,
                        Schedulers.io(),
                        Single.error(IllegalStateException("Payment settings are not available"))
                )
    }

    override fun onBottomSheetDismissed() {
        // The result is set before the base dismissal runs, and the code may be null if no payment
        // result arrived.
        setFragmentResultForRequest(
                requestKey = "DepositPaymentFlowBottomSheetFragment",
                result = bundleOf(CANCELLATION_FEE_PAYMENT_CODE_KEY to paymentTransactionCode.value)
        )
        super.onBottomSheetDismissed()
    }

    override val pagesToAdd: List<BaseFlowPage>
        get() = listOf(
                DepositPaymentPage.DepositPaymentProcessPage,
                DepositPaymentPage.DepositPaymentWebAppPage,
                DepositPaymentPage.DepositPaymentResultPage
        )

    companion object {
        // Bundle key under which the payment verifier is returned to the caller of this flow.
        const val CANCELLATION_FEE_PAYMENT_CODE_KEY = "cancellation_fee_payment_code_key"
        private const val SAVED_STATE_RESERVATION_ACCESS_TOKEN = "saved_state_reservation_access_token"
    }

}
