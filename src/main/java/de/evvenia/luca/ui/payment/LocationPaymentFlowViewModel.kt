/*
 * Runs the location payment bottom-sheet flow. It takes PaymentLocationData from the arguments or
 * a payment deeplink, and nearly every Rx method waits for that data through
 * getPaymentLocationDataWhenAvailable. Once the data is there, keepPaymentRequestDataUpdated picks
 * one source for the amount: an order, fixed pay data or the open request of a table. It writes
 * that source into invoiceData, isFixedAmount, paymentRequestId and paymentRequestData.
 * initPaymentAmounts merges those with user input, points, campaign and limits into one
 * PaymentAmounts value that the pages and pointsViewState read. The companion functions start,
 * restart and track the update chain through paymentRequestUpdateDisposable.
 */
package de.evvenia.luca.ui.payment

import de.evvenia.luca.consumer.ConsumerValueSupplier
import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import app.adapters.ArgSupplier
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.analytics.AnalyticsEvent.Action.PaymentFlow
import de.evvenia.luca.checkin.FixedPayData
import de.evvenia.luca.network.pojo.ordering.OrderingResponseData
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.split.LineItemResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.network.websocket.WebSocketManager
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.payment.PaymentLocationData
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign.DiscountCampaign
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign.NoCampaign
import de.evvenia.luca.payment.PaymentManager.Companion.SplitPaymentType
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.util.CompletableUtil
import de.evvenia.luca.util.PointsUtil
import de.evvenia.luca.util.LucaUrlUtil
import de.evvenia.luca.util.SingleUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.retryWhenWithDelay
import de.evvenia.luca.util.toCurrencyAmountNumber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Page list, argument handling and the amount-update chain all run on the shared state below. Most
 * values arrive asynchronously from the paymentManager and webSocketManager and end up in LiveData
 * that the flow pages observe.
 */
class LocationPaymentFlowViewModel(application: Application, savedStateHandle: SavedStateHandle) : PaymentFlowViewModel(application, savedStateHandle) {

    private val webSocketManager: WebSocketManager = this.application.webSocketManager

    /**
     * Assigned in init by initPaymentAmounts, which needs the saved-state LiveData below to exist
     * first. The property initializers run before init, so that order holds.
     */
    private val paymentAmounts: LiveData<PaymentAmounts>
    /**
     * Holds zero or one optional page appended after the result page, derived in initExtraPages.
     */
    private val extraPages: LiveData<List<PaymentFlowPage>>

    private val activateEarnedPointsPage: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The value is recomputed on every change of activateEarnedPointsPage as
     * earnedPointsPageActivated && isInstantApp. For example, activation in a non-instant app
     * gives false, and activation in an instant app gives true.
     */
    private val activateInstantAppPromptPage: LiveData<Boolean> = MediatorLiveData(this.application.isInstantApp).apply {
        addSource(activateEarnedPointsPage) { earnedPointsPageActivated ->
            value = earnedPointsPageActivated && this@LocationPaymentFlowViewModel.application.isInstantApp
        }
    }
    /**
     * Last payment request received, kept only in memory: after process death it is refilled by
     * the next fetch or poll, unlike the saved-state entries below.
     */
    private val paymentRequestData: MutableLiveData<OpenPaymentRequestResponseData> = MutableLiveData()
    /**
     * Backed by SavedStateHandle, so the InvoiceData must stay Serializable to survive process
     * death.
     */
    private val invoiceData: MutableLiveData<InvoiceData> = savedStateHandle.getLiveData(SAVED_STATE_INVOICE_DATA)
    private val userTipAmount: MutableLiveData<PaymentAmounts.TipAmount> = savedStateHandle.getLiveData(SAVED_STATE_USER_TIP)
    private val paymentRequestId: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_STATE_PAYMENT_REQUEST_ID)
    private val isRoomBookingEnabled: MutableLiveData<Boolean> = savedStateHandle.getLiveData(SAVED_STATE_IS_ROOM_BOOKING_ENABLED)
    /**
     * Not saved: initialize refills it from the location data through updateIsTippingEnabled.
     */
    private val isTippingEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val splitItemSession: MutableLiveData<SplitSessionResponseData> = savedStateHandle.getLiveData(SAVED_STATE_SPLIT_ITEM_SESSION)
    /**
     * Starts as NOT_ALLOWED and is replaced during initialize by the value from the location data.
     */
    private val splitPaymentType: MutableLiveData<SplitPaymentType> = MutableLiveData(SplitPaymentType.NOT_ALLOWED)
    private val forceSplitPaymentToBeShown: MutableLiveData<ViewEvent<Unit>> = savedStateHandle.getLiveData(SAVED_STATE_FORCE_SPLIT_PAYMENT_SHOWN)
    /**
     * Three states: null until a source of the amount is known, true when an order, fixed pay data
     * or a payment request sets the amount, and false after an open request was found missing.
     */
    private val isFixedAmount: MutableLiveData<Boolean?> = savedStateHandle.getLiveData<Boolean?>(SAVED_STATE_PAYMENT_AMOUNT_FIXED, null)
    private val order: MutableLiveData<OrderingResponseData> = MutableLiveData()

    /**
     * Built lazily on first access. distinctUntilChanged recomputes the points view state only
     * when the PaymentAmounts value differs by equals, not on every re-emission.
     */
    override val pointsViewState: LiveData<LucaPointsPaymentView.PointsViewState> by lazy {
        MediatorLiveData<LucaPointsPaymentView.PointsViewState>().apply {
            addSource(getPaymentAmounts().distinctUntilChanged()) { paymentAmounts ->
                value = getPointsViewState(PaymentPointsData(paymentAmounts))
            }
        }
    }

    /**
     * Read by canNavigateBack so the user cannot step back to an amount page that was never shown.
     */
    private var skipCustomAmountPage = false

    /**
     * Plain field, not saved state. Every getPaymentLocationDataWhenAvailable call waits until it
     * is set, through the arguments or the deeplink fetch in processPaymentLocationDataOrDeeplink.
     */
    private var paymentLocationData: PaymentLocationData? = null
    /**
     * Written by supplyPaymentFlow on each subscription. deferPaymentFlow reads it to avoid a
     * second chain, and stopKeepingPaymentRequestDataUpdated disposes it.
     */
    private var paymentRequestUpdateDisposable: Disposable? = null

    init {
        extraPages = initExtraPages()
        paymentAmounts = initPaymentAmounts()
    }

    /**
     * The fixed page order of the flow; the optional pages from getExtraPages are not part of this
     * list.
     */
    override val pagesToAdd: List<BaseFlowPage> get() {
        return listOf(
            PaymentFlowPage.AmountPage,
            PaymentFlowPage.PaymentProcessPage,
            PaymentFlowPage.WebAppPage,
            PaymentFlowPage.PaymentResultPage
        )
    }

    /**
     * The location data is processed only after the base class has handled its own arguments.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super
            .processArguments(arguments)
            .andThen(processPaymentLocationData(arguments))
    }

    override fun initialize(): Completable {
        // The web socket manager is initialized before the four location-dependent updates run in
        // parallel. Each of those updates waits for the payment location data on its own.
        return super
            .initialize()
            .andThen(webSocketManager.initialize(application))
            .andThen(
                CompletableUtil.runInParallel(
                    arrayOf(
                        invoke(updateIsTippingEnabled()),
                        invoke(updateSelectedPaymentProvider()),
                        invoke(updateSplitPaymentType()),
                        invoke(updateIsRoomBookingEnabled())
                    ),
                    false
                )
            )
    }

    override fun keepPaymentRequestDataUpdated(): Completable {
        // Chooses exactly one source, in this order of priority: an order ID, then non-empty fixed
        // pay data, then the open request of the table. For example, data with both an orderId and
        // fixed pay data follows the order path only.
        return getPaymentLocationDataWhenAvailable()
            .flatMapCompletable { paymentLocationData ->
                val locationId = paymentLocationData.locationId
                val table = paymentLocationData.table
                val fixedPayData = paymentLocationData.fixedPayData
                val orderId = paymentLocationData.orderId
                if (orderId != null) {
                    // Fetches the order once and completes; this branch does not poll.
                    updatePaymentRequestWithOrder(orderId)
                } else if (fixedPayData != null && !fixedPayData.isEmpty) {
                    keepPaymentRequestDataUpdatedWithFixedPayData(locationId, fixedPayData)
                } else {
                    keepOpenPaymentRequestDataUpdated(locationId, table)
                }
            }
    }

    /**
     * Every polled request that differs from the previous one passes through
     * updatePaymentRequestData, so invoice amounts and status handling follow each change.
     */
    private fun keepPaymentRequestDataUpdated(locationId: String, paymentRequestId: String): Completable {
        return pollPaymentRequest(locationId, paymentRequestId)
            .flatMapCompletable(this::updatePaymentRequestData)
    }

    private fun keepPaymentRequestDataUpdatedWithFixedPayData(
        locationId: String,
        fixedPayData: FixedPayData
    ): Completable {
        // Requested and open amount are both the fixed amount. For example, an amount of 1500
        // gives InvoiceData(1500, 1500). isFixedAmount becomes true because this branch is reached
        // only for non-empty data.
        return Completable.mergeArray(
            updateInvoiceData(fixedPayData.amount, fixedPayData.amount),
            updateIfRequired(isFixedAmount, !fixedPayData.isEmpty)
        )
            .andThen(
                Completable.defer {
                    if (fixedPayData.isConsumerInitiatedPayment) {
                        updateConsumerInitiatedPaymentEnabled()
                    } else {
                        val requestId = fixedPayData.requestId
                        // require throws inside the defer supplier, so a missing ID becomes an
                        // error of the returned Completable rather than a crash.
                        require(requestId != null) { "Payment request ID not available" }
                        // The ID is stored before polling starts, so observers see which request
                        // the polled data belongs to.
                        update(paymentRequestId, requestId)
                            .andThen(keepPaymentRequestDataUpdated(locationId, requestId))
                    }
                }
            )
    }

    private fun keepOpenPaymentRequestDataUpdated(locationId: String, table: String): Completable {
        // One fetch happens up front, so the amount shows without waiting for the first web socket
        // event or poll tick.
        return updateOpenPaymentRequestDataIfAvailable(locationId, table)
            .andThen(webSocketManager.initialize(application))
            .andThen(
                subscribeToWebSocketsAndUpdateOpenPaymentRequest(locationId, table)
                    // fall back to polling if web socket updates are not available
                    .onErrorResumeNext { pollAndUpdateOpenPaymentRequest(locationId, table) }
            )
    }

    fun updateConsumerInitiatedPaymentEnabled(): Completable {
        // Asks the payment manager for the consumer-initiated setting of the location, then runs
        // PaymentDataAction with the resolved location data.
        return getPaymentLocationDataWhenAvailable()
            .flatMapCompletable { paymentLocationData ->
                paymentManager.checkConsumerInitiatedPaymentEnabled(paymentLocationData.locationId)
                    .andThen(Completable.fromAction(PaymentDataAction(1, paymentLocationData, this)))
            }
    }

    fun stopKeepingPaymentRequestDataUpdated(): Completable {
        // Only disposes the running chain; the field keeps the disposed reference, which
        // deferPaymentFlow treats as not running.
        return Completable.fromAction {
            paymentRequestUpdateDisposable
                ?.dispose()
        }
    }

    fun keepPaymentRequestDataUpdatedIfNecessary(): Completable {
        // Completable.defer builds the actual Completable only when subscribed, so any state it
        // reads is current at subscription time.
        return Completable.defer(ConsumerValueSupplier(this, 2) as Supplier<Completable>)
    }

    fun startKeepingPaymentRequestDataUpdated(): Completable {
        // Deferred like the method above, so each subscription gets a freshly built chain.
        return Completable.defer(ArgSupplier(this, 7) as Supplier<Completable>)
    }

    fun updateInvoiceData(requestedAmount: Int?, openAmount: Int?): Completable {
        // Both values may be null, which lets initPaymentAmounts fall back to the user-selected
        // amount.
        return updateIfRequired(invoiceData, InvoiceData(requestedAmount, openAmount))
    }

    override fun fetchLocationPointsConfiguration(): Single<LocationPointsConfigurationResponseData> {
        // The lambda passed to retryWhenWithDelay is false for IllegalStateException, the error of
        // the 30-second wait for location data, and true for fetch errors.
        return getPaymentLocationDataWhenAvailable()
            .map { it.locationId }
            .flatMap { locationId: String ->
                paymentManager.fetchLocationGroupPointsConfiguration(
                    locationId
                )
            }
            .retryWhenWithDelay { error -> error !is IllegalStateException }
            .doOnError { error: Throwable? -> Timber.w("Unable to fetch points configuration: $error") }
    }

    private fun initExtraPages(): LiveData<List<PaymentFlowPage>> {
        val extraPages: MediatorLiveData<List<PaymentFlowPage>> = MediatorLiveData()
        // Rebuilt whenever either flag changes. The instant-app prompt wins over the earned-points
        // page, so the list never holds both.
        extraPages.addSources(activateEarnedPointsPage, activateInstantAppPromptPage) {
            val pages: MutableList<PaymentFlowPage> = ArrayList()
            // Comparing with true treats a null value as false.
            if (activateInstantAppPromptPage.value == true) {
                pages.add(PaymentFlowPage.PaymentInstantAppPromptPage)
            } else if (activateEarnedPointsPage.value == true) {
                pages.add(PaymentFlowPage.PaymentEarnedPointsPage)
            }
            // An empty list means no extra page follows the result page.
            extraPages.value = pages
        }
        return extraPages
    }

    fun getPaymentLocationDataWhenAvailable(): Single<PaymentLocationData> {
        // If the field stays null for 30 seconds, the Single fails with IllegalStateException. The
        // timer runs on the io scheduler, so it does not depend on the caller's thread.
        return SingleUtil.waitUntilAvailable { paymentLocationData }
            .timeout(
                30,
                TimeUnit.SECONDS,
                Schedulers.io(),
                Single.error(IllegalStateException("Payment location data is not available"))
            )
    }

    /**
     * @param locationId the ID of the location we should fetch the open payment request for.
     * @param table      the name of the table we should fetch the open payment request for.
     * @return a [Completable] which updates the payment request if it is available, fails if the update fails, or completes if it isn't available.
     */
    private fun updateOpenPaymentRequestDataIfAvailable(locationId: String, table: String): Completable {
        // An empty Maybe, meaning no open request, becomes a plain completion with no update.
        return fetchOpenPaymentRequestDataIfAvailable(locationId, table)
            .flatMapCompletable(this::updatePaymentRequestData)
    }

    /**
     * Fetch errors are logged and turned into an empty result by onErrorComplete, so one failed
     * fetch neither ends polling nor breaks the web socket handler.
     */
    private fun fetchOpenPaymentRequestDataIfAvailable(locationId: String, table: String): Maybe<OpenPaymentRequestResponseData> {
        return paymentManager
            .fetchOpenPaymentRequestIfAvailable(locationId, table)
            .switchIfEmpty(
                Maybe.defer {
                    // The missing request is acted on only while the flow is visible, unpaid and
                    // not in checkout.
                    if (shouldRequestOpenPayment()) {
                        // A previously fixed amount with no open request left is handled as a
                        // possible expiry.
                        if (isFixedAmount.value == true) {
                            // no open payment request while the amount is fixed,
                            // so the payment request may have expired
                            finishIfPaymentRequestIsExpired()
                        } else {
                            // otherwise reset the invoice data and set fixed amount to false
                            invokeAndSubscribe(updateInvoiceData(null, null))
                            // These three calls are subscribed on their own and are not part of
                            // the returned Maybe, so their errors do not reach the caller.
                            invokeAndSubscribe(updateConsumerInitiatedPaymentEnabled())
                            invokeAndSubscribe(updateIfRequired(isFixedAmount, false))
                        }
                    }
                    // Always returns empty, so the caller never receives data from this branch.
                    Maybe.empty<OpenPaymentRequestResponseData>()
                }
            )
            .doOnError { error: Throwable? ->
                Timber.w("Unable to fetch open payment request for $locationId-$table: $error")
            }
            .onErrorComplete()
    }

    private fun shouldRequestOpenPayment(): Boolean {
        // All three must hold. isCheckoutInProgress is compared with false, so a null value also
        // stops requests, as does any existing payment result.
        return isViewResumed
            && paymentResult.value == null
            && isCheckoutInProgress.value == false
    }

    /**
     * @param locationId the ID of the location we should fetch the open payment request for.
     * @param table      the name of the table we should fetch the open payment request for.
     * @return a [Completable] which keeps polling and updating the open payment request.
     */
    private fun pollAndUpdateOpenPaymentRequest(locationId: String, table: String): Completable {
        // The first tick fires immediately, then every PAYMENT_REQUEST_POLLING_INTERVAL ms. Ticks
        // are skipped while shouldRequestOpenPayment is false, so polling pauses without
        // unsubscribing.
        return Flowable
            .interval(
                0,
                PAYMENT_REQUEST_POLLING_INTERVAL,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
            )
            .filter { shouldRequestOpenPayment() }
            .flatMapMaybe {
                // Returns an empty result on error or when no request exists, so flatMapMaybe
                // simply emits nothing for that tick.
                fetchOpenPaymentRequestDataIfAvailable(
                    locationId,
                    table
                )
            }
            .onBackpressureDrop()
            .distinctUntilChanged()
            .flatMapCompletable(this::updatePaymentRequestData)
            .doOnSubscribe { Timber.d("Starting to poll open payment request") }
    }

    /**
     * @param locationId the ID of the location we should fetch the payment request for.
     * @param paymentRequestId the ID of the payment request we should fetch.
     * @return an [Flowable] which keeps emitting the payment request, skipping failed fetches.
     */
    private fun pollPaymentRequest(locationId: String, paymentRequestId: String): Flowable<OpenPaymentRequestResponseData> {
        // Emits a fetched request only when it differs from the previous one by equals; failed
        // fetches are logged and skipped.
        return Flowable
            .interval(
                0,
                PAYMENT_REQUEST_POLLING_INTERVAL,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
            )
            .filter { shouldRequestOpenPayment() }
            .flatMapMaybe {
                // onErrorComplete sits on the inner fetch, so one failure ends only that tick and
                // not the outer interval.
                paymentManager
                    .fetchPaymentRequest(locationId, paymentRequestId)
                    .doOnError { error: Throwable? ->
                        Timber.w("Unable to fetch payment request $paymentRequestId: $error")
                    }
                    .onErrorComplete()
            }
            .onBackpressureDrop()
            .distinctUntilChanged()
    }

    /**
     * @param locationId the ID of the location we should subscribe to for updates.
     * @param table      the name of the table we should subscribe to for updates.
     * @return a [Completable] which keeps subscribing to updates until an error occurs or its disposed.
     */
    private fun subscribeToWebSocketsAndUpdateOpenPaymentRequest(locationId: String, table: String): Completable {
        // Each event only triggers a refetch of the open request, and throttleLatest caps how
        // often that happens. Ending the subscription closes its own socket.
        return webSocketManager
            .subscribeToEvent("$locationId-$table", "location-payment-request-updated")
            .throttleLatest(
                WebSocketManager.WEBSOCKET_UPDATE_THROTTLE_DURATION, TimeUnit.MILLISECONDS
            )
            .doOnNext { Timber.d("Received payment request update via web socket: %s", it) }
            .flatMapCompletable {
                // Each update is handled by refetching over REST rather than by reading the event
                // payload.
                invoke(updateOpenPaymentRequestDataIfAvailable(locationId, table))
            }
            .retryWhenWithDelay { error -> error is IOException }
            .doOnError { error -> Timber.w("Unable to handle web socket status update: $error") }
    }

    /**
     * @param paymentRequestData the new payment request data.
     * @return a [Completable] which updates the payment request.
     */
    fun updatePaymentRequestData(paymentRequestData: OpenPaymentRequestResponseData): Completable {
        // The four LiveData updates run merged, so their order is not fixed. The status handling
        // starts only after all four complete.
        return Completable.mergeArray(
            updateInvoiceData(
                paymentRequestData.invoiceAmount.toCurrencyAmountNumber(),
                paymentRequestData.openAmount.toCurrencyAmountNumber()
            ),
            updateIfRequired(isFixedAmount, true),
            updateIfRequired(paymentRequestId, paymentRequestData.id),
            updateIfRequired(this.paymentRequestData, paymentRequestData)
        )
            .andThen(
                Completable.fromAction {
                    // ERROR and CLOSED lead to different handlers. For any other status, only the
                    // data updates apply.
                    if (paymentRequestData.status == OpenPaymentRequestResponseData.Status.ERROR) {
                        onPaymentRequestExpired()
                    } else if (paymentRequestData.status == OpenPaymentRequestResponseData.Status.CLOSED) {
                        finishIfPaymentRequestIsExpired()
                    }
                }
            )
    }

    @Suppress("UNCHECKED_CAST")
    private fun processPaymentLocationData(arguments: Bundle): Completable {
        // The key must match the one under which the caller puts the PaymentLocationData into the
        // arguments bundle.
        return processArgument(
            arguments,
            "argument_payment_location_data"
        ) { paymentLocationData: PaymentLocationData ->
            Completable.defer(PaymentValueSupplier(this, paymentLocationData, 0) as Supplier<Completable>)
        }
    }

    override fun updateGooglePayEnabled(): Completable {
        // Like the other location-derived updates, this waits for the location data and so can
        // fail with the 30-second timeout error.
        return getPaymentLocationDataWhenAvailable()
            .map { paymentLocationData -> paymentLocationData.isGooglePayEnabled }
            .flatMapCompletable { enabled: Boolean -> updateIfRequired(isGooglePayEnabled, enabled) }
    }

    override fun isPointsUsageEnabled(): Single<Boolean> {
        return getPaymentLocationDataWhenAvailable()
            .map { localPaymentLocationData ->
                localPaymentLocationData.isPointsUsageEnabled
            }
    }

    override fun getCampaign(): Single<Campaign> {
        // The defer starts the wait for location data only on subscription. An empty result from
        // the manager becomes NoCampaign, which initPaymentAmounts reads as clearing the discount.
        return Single
            .defer { getPaymentLocationDataWhenAvailable() }
            .map { it.locationId }
            .flatMapMaybe<Campaign> { locationId ->
                paymentManager
                    .getActiveDiscountCampaignIfAvailable(locationId)
            }
            .switchIfEmpty(Single.just(NoCampaign))
            .doOnError { error: Throwable? -> Timber.w("Failed to retrieve active discount campaign: $error") }
    }

    /**
     * Two independent listeners write the same value, and each starts from the previous
     * PaymentAmounts. Any field a listener does not set keeps its last value.
     */
    private fun initPaymentAmounts(): LiveData<PaymentAmounts> {
        val paymentAmounts: MediatorLiveData<PaymentAmounts> = MediatorLiveData()
        // The seed value lets both listeners call paymentAmounts.value!! safely.
        paymentAmounts.value = PaymentAmounts()
        paymentAmounts.addSources(
            userSelectedAmount,
            userPointsBeingUsedAmount,
            userTipAmount,
            invoiceData,
            pointsData,
            campaign,
            paymentLimits
        ) {
            val currentInvoiceData = invoiceData.value
            val localPaymentLimits = paymentLimits.value
            val activeCampaign = campaign.value
            val selectedAmount = userSelectedAmount.value
            val newPointsData = pointsData.value
            val amounts = paymentAmounts.value!!
            // NoCampaign clears the discount. A DiscountCampaign replaces it. A null value,
            // meaning the campaign is not loaded yet, keeps the previous discount.
            val discountCampaign = if (activeCampaign is NoCampaign) {
                null
            } else {
                activeCampaign as? DiscountCampaign ?: amounts.discountCampaign
            }
            // Precedence is invoice data, then the user's amount, then the previous value. For
            // example, InvoiceData(2500, 1000) with 800 selected gives requested 2500, open 1000
            // and selected 800. Without invoice data, both requested and open become 800.
            paymentAmounts.value = amounts.copy(
                currentInvoiceData?.requestedInvoiceAmount ?: selectedAmount ?: amounts.requestedInvoiceAmount,
                currentInvoiceData?.openAmount ?: selectedAmount ?: amounts.openAmount,
                selectedAmount ?: amounts.selectedAmount,
                (userTipAmount.value ?: amounts.selectedTipAmount)!!,
                discountCampaign,
                localPaymentLimits?.minimumInvoiceAmount ?: amounts.minimumInvoiceAmount,
                localPaymentLimits?.maximumInvoiceAmount ?: amounts.maximumInvoiceAmount,
                localPaymentLimits?.maximumTipAmount ?: amounts.generalMaximumTipAmount,
                localPaymentLimits?.maximumTipRatio?.toCurrencyAmountNumber() ?: amounts.generalMaximumTipPercentage,
                newPointsData ?: amounts.pointsData,
                userPointsBeingUsedAmount.value,
                userSelectedAmount.value != null
            )
        }
        // Sums the price of each line item picked in the split session and sets that sum as the
        // selected amount. The listener returns early until the session, the request and its line
        // items are all present.
        paymentAmounts.addSources(paymentRequestData, splitItemSession) {
            val session = splitItemSession.value ?: return@addSources
            val currentPaymentRequestData = paymentRequestData.value ?: return@addSources
            val lineItems = currentPaymentRequestData.lineItems ?: return@addSources
            // For example, two of item A at 350 and one of item B at 500 give 2 * 350 + 1 * 500 =
            // 1200. Items missing from the request count as 0.
            val paidAmount = session.lineItems
                .map { lineItem ->
                    val correspondingLineItem: LineItemResponseData? = lineItems.firstOrNull { item -> item.id == lineItem.id }
                    if (correspondingLineItem != null) {
                        return@map correspondingLineItem.pricePerItem * lineItem.quantity
                    }
                    return@map 0
                }
                .sum()
                .let { sum -> if (sum == 0) null else sum }
            paymentAmounts.value = paymentAmounts.value!!.copy(selectedAmount = paidAmount)
        }
        return paymentAmounts
    }

    override fun getBusinessReceiptAvailability(): Single<Boolean> {
        // Deferred like getCampaign, so the wait for location data starts at subscription.
        return Single
            .defer { getPaymentLocationDataWhenAvailable() }
            .map { it.isBusinessReceiptAvailable }
    }

    @SuppressLint("CheckResult")
    override fun onPaymentFlowStarted() {
        // Fire-and-forget: tracking happens once the location data resolves, and the result of
        // subscribe is not kept.
        getPaymentLocationDataWhenAvailable()
            .map { it.locationId }
            .subscribe { locationId: String -> application.trackEvent(PaymentFlow.Started(locationId)) }
    }

    @SuppressLint("CheckResult")
    override fun onPaymentFlowFinished(wasSuccessful: Boolean) {
        // The outcome comes from paymentResult: Finished when any result exists, Canceled
        // otherwise.
        getPaymentLocationDataWhenAvailable()
            .map { it.locationId }
            .map<PaymentFlow> { locationId: String ->
                if (paymentResult.value != null) {
                    return@map PaymentFlow.Finished(locationId)
                } else {
                    return@map PaymentFlow.Canceled(locationId)
                }
            }
            .subscribe { event: PaymentFlow -> application.trackEvent(event) }
    }

    override fun updatePointsBeingUsed(shouldUsePoints: Boolean): Completable {
        // Assumes the seeded paymentAmounts value from initPaymentAmounts.
        val amounts = paymentAmounts.value!!
        val usedPoints: Int?
        if (!shouldUsePoints) {
            application.trackEvent(PaymentFlow.UsePointsDisabled())
            usedPoints = null
        } else {
            // The usable points are capped by the amount after tip and discount, so points never
            // need to cover more than what is due.
            val invoiceAmount =
                amounts.calculateInvoiceAmount(applyTipAmount = true, applyDiscountCampaign = true)
            usedPoints = amounts.pointsData
                .getUsablePointsForPayment(invoiceAmount)
            // The converted value goes only to analytics; userPointsBeingUsedAmount stores the raw
            // point count.
            val convertedPoints =
                PointsUtil.convert(usedPoints, amounts.pointsData.spendConversionRate)
            application.trackEvent(PaymentFlow.UsePointsEnabled(convertedPoints))
        }
        // A null value means that no points are used.
        return update(userPointsBeingUsedAmount, usedPoints)
    }

    fun getPaymentRequestId(): MutableLiveData<String> {
        return paymentRequestId
    }

    fun getPaymentRequestData(): MutableLiveData<OpenPaymentRequestResponseData> {
        return paymentRequestData
    }

    fun isFixedAmount(): MutableLiveData<Boolean?> {
        return isFixedAmount
    }

    fun getExtraPages(): LiveData<List<PaymentFlowPage>> {
        return extraPages
    }

    fun getUserTipAmount(): MutableLiveData<PaymentAmounts.TipAmount> {
        return userTipAmount
    }

    fun getPaymentAmounts(): LiveData<PaymentAmounts> {
        return paymentAmounts
    }

    fun isRoomBookingEnabled(): MutableLiveData<Boolean> {
        return isRoomBookingEnabled
    }

    private fun updateIsRoomBookingEnabled(): Completable {
        // Uses update instead of updateIfRequired, so the value is set even when unchanged.
        return getPaymentLocationDataWhenAvailable()
            .map { paymentLocationData -> paymentLocationData.isRoomBookingEnabled }
            .flatMapCompletable { enabled: Boolean -> update(isRoomBookingEnabled(), enabled) }
    }

    fun isTippingEnabled(): MutableLiveData<Boolean> {
        return isTippingEnabled
    }

    fun getActivateEarnedPointsPage(): MutableLiveData<Boolean> {
        return activateEarnedPointsPage
    }

    fun getSkipCustomAmountPage(): Boolean {
        return skipCustomAmountPage
    }

    fun setSkipCustomAmountPage(skipCustomAmountPage: Boolean) {
        this.skipCustomAmountPage = skipCustomAmountPage
    }

    fun getSplitItemSession(): MutableLiveData<SplitSessionResponseData> {
        return splitItemSession
    }

    fun getSplitPaymentType(): MutableLiveData<SplitPaymentType> {
        return splitPaymentType
    }

    private fun updateSplitPaymentType(): Completable {
        // Replaces the NOT_ALLOWED default with the location's split payment type.
        return getPaymentLocationDataWhenAvailable()
            .map { paymentLocationData -> paymentLocationData.splitPaymentType }
            .flatMapCompletable { splitPaymentType ->
                updateIfRequired(getSplitPaymentType(), splitPaymentType)
            }
    }

    fun getForceSplitPaymentToBeShown(): MutableLiveData<ViewEvent<Unit>> {
        return forceSplitPaymentToBeShown
    }

    fun getOrder(): MutableLiveData<OrderingResponseData> {
        return order
    }

    private fun updatePaymentRequestWithOrder(orderId: String): Completable {
        // Requested and open amount are both the order's invoice amount, and the amount is marked
        // fixed. The three updates run merged.
        return paymentManager.fetchOrder(orderId)
            .flatMapCompletable { store: OrderingResponseData ->
                Completable.mergeArray(
                    update(getOrder(), store),
                    updateInvoiceData(
                        store.invoiceAmount.toCurrencyAmountNumber(),
                        store.invoiceAmount.toCurrencyAmountNumber()
                    ),
                    updateIfRequired(isFixedAmount(), true)
                )
            }
    }

    fun getPaymentLocationData(): PaymentLocationData? {
        return paymentLocationData
    }

    fun setPaymentLocationData(paymentLocationData: PaymentLocationData?) {
        // Setting a non-null value releases every pending getPaymentLocationDataWhenAvailable
        // wait.
        this.paymentLocationData = paymentLocationData
    }

    /**
     * Serializable so SavedStateHandle can put it into the saved-state bundle. Both amounts may be
     * null to mean "not known".
     */
    data class InvoiceData(val requestedInvoiceAmount: Int?, val openAmount: Int?) : Serializable

    // Starting the flow for a table, what the location offers, and the hubs' handlers

    /** Whether the location accepts an amount the consumer enters, once checked. */
    val isConsumerInitiatedPaymentEnabled = MutableLiveData<Boolean>()

    /**
     * Takes the payment location data from the arguments or, without it, fetches it for the
     * payment deeplink (`https://app.example/pay/LOCATION/TABLE`). Runs beside [initialize], which
     * waits for the data.
     */
    fun processPaymentLocationDataOrDeeplink(arguments: Bundle?) {
        // A null bundle becomes an empty one so the argument step still runs. The deeplink step
        // runs after it and fetches the location data only for payment links. A failed fetch calls
        // onPaymentDataLoadingError.
        invokeAndSubscribe(
            processPaymentLocationData(arguments ?: Bundle())
                .andThen(processDeeplinkIfAvailable(LucaUrlUtil::isPayment) { deeplink ->
                    paymentManager.initialize(application)
                        .andThen(paymentManager.fetchPaymentLocationData(LucaUrlUtil.getPaymentLocationId(deeplink), LucaUrlUtil.getPaymentTable(deeplink)))
                        .doOnSuccess { setPaymentLocationData(it) }
                        .ignoreElement()
                        .doOnError { onPaymentDataLoadingError() }
                })
        )
    }

    /** The amount page is not gone back to when it was skipped. */
    override fun canNavigateBack(): Boolean {
        // Blocks going back only from the payment process page, and only when the amount page was
        // skipped.
        return super.canNavigateBack() && !(currentPage == PaymentFlowPage.PaymentProcessPage && getSkipCustomAmountPage())
    }

    override fun onBottomSheetDismissed() {
        // Tracking, dismissal handling and the fragment result happen before the base class tears
        // the sheet down.
        onPaymentFlowFinished(paymentResult.value?.isSuccessful == true)
        onDismissFlow()
        // the screen below learns that the flow closed (a payment may have been made)
        setFragmentResultForRequestIfRequired(REQUEST_KEY)
        super.onBottomSheetDismissed()
    }

    private fun updateIsTippingEnabled(): Completable {
        // Fills the unsaved tipping flag from the location data on each initialize.
        return getPaymentLocationDataWhenAvailable()
            .flatMapCompletable { paymentLocationData -> updateIfRequired(isTippingEnabled, paymentLocationData.isTippingEnabled) }
    }

    private fun updateSelectedPaymentProvider(): Completable {
        // Sets the provider that the location data names, replacing any earlier selection.
        return getPaymentLocationDataWhenAvailable()
            .flatMapCompletable { paymentLocationData -> updateIfRequired(selectedPaymentProvider, paymentLocationData.paymentProvider) }
    }

    companion object {

        /**
         * The key under which the fragment result for this flow is set on dismissal.
         */
        const val REQUEST_KEY = "LocationPaymentFlowBottomSheetFragment"

        /** Starts keeping the payment request data updated unless that is running already: repeated calls are cheap. */
        @JvmStatic
        fun deferPaymentFlow(viewModel: LocationPaymentFlowViewModel): Completable {
            val disposable = viewModel.paymentRequestUpdateDisposable
            // A null or disposed reference counts as not running, so the chain is started again.
            return if (disposable != null && !disposable.isDisposed) Completable.complete() else viewModel.startKeepingPaymentRequestDataUpdated()
        }

        /**
         * Keeps the payment request data updated, retrying after errors. Any earlier update chain is
         * disposed first so two chains never update the same LiveData. doOnSubscribe runs again on
         * every retry, so the field always holds the latest attempt.
         */
        @JvmStatic
        fun supplyPaymentFlow(viewModel: LocationPaymentFlowViewModel): Completable {
            // Disposing first means the earlier chain stops before the new one subscribes.
            viewModel.paymentRequestUpdateDisposable?.dispose()
            return viewModel.invoke(
                viewModel.keepPaymentRequestDataUpdated()
                    .doOnSubscribe { viewModel.paymentRequestUpdateDisposable = it }
                    .doOnError { error -> Timber.w("Unable to keep payment request data updated for $viewModel: $error") }
                    .retryWhenWithDelay(TimeUnit.SECONDS.toMillis(1))
                    .doFinally { Timber.d("Stopping to keep payment request data updated for $viewModel") }
            )
        }

        /** A page's action completed: the flow goes on to its next page. */
        @JvmStatic
        fun onFlowActionCompleted(viewModel: LocationPaymentFlowViewModel) {
            // Moves to the next page in the order given by pagesToAdd, followed by any extra
            // pages.
            viewModel.navigateToNext()
        }

        /**
         * Keys into the SavedStateHandle; each key must stay unique so restored values land in the
         * right LiveData.
         */
        private const val SAVED_STATE_FORCE_SPLIT_PAYMENT_SHOWN = "force_split_payment_shown"
        private const val SAVED_STATE_INVOICE_DATA = "invoice_data"
        private const val SAVED_STATE_IS_ROOM_BOOKING_ENABLED = "is_room_booking_enabled"
        private const val SAVED_STATE_PAYMENT_AMOUNT_FIXED = "payment_amount_fixed"
        private const val SAVED_STATE_PAYMENT_REQUEST_ID = "payment_request_id"
        private const val SAVED_STATE_SPLIT_ITEM_SESSION = "split_item_session"
        private const val SAVED_STATE_USER_TIP = "user_tip"
        const val TAG = "LocationPaymentFlowBottomSheetFragment"
        /**
         * Gives 500 ms between polls in tests and 10000 ms otherwise. Both polling loops use it,
         * and their first tick still fires at once.
         */
        val PAYMENT_REQUEST_POLLING_INTERVAL: Long = if (LucaApplication.isRunningTests()) TimeUnit.MILLISECONDS.toMillis(500) else TimeUnit.SECONDS.toMillis(10)
    }
}
