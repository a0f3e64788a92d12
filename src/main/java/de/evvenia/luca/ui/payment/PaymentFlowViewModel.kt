/*
 * Runs a bottom-sheet payment flow. It loads the points balance and location points configuration,
 * the discount campaign, payment limits, Google Pay state and the saved payment methods, and
 * publishes each as LiveData for subclasses and views. initialize must run first: it initializes
 * the consumer manager, swaps the flow pages for the subclass's pagesToAdd, and only then starts
 * all data loads in parallel. Most state sits in SavedStateHandle-backed LiveData, so it survives
 * process recreation. Mediators such as isGooglePayUsable, paymentMethodSelectionItems and
 * selectedPaymentMethodSelectionItem rebuild their values whenever one of their inputs changes.
 * Subclasses supply the source-specific fetches and react to the flow starting and finishing.
 */
package de.evvenia.luca.ui.payment

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import app.adapters.ViewModelSupplier
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.network.pojo.payment.PaymentLimitsResponseData
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.payment.HasPaymentMethodSelection
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.payment.PaymentLimitsData
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign.DiscountCampaign
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider
import de.evvenia.luca.payment.PointsData
import de.evvenia.luca.payment.RoomChargeData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewError
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowViewModel
import de.evvenia.luca.ui.compound.LucaPointsPaymentView.PointsViewState
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.util.CompletableUtil
import de.evvenia.luca.util.PointsUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.retryWhenWithDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

abstract class PaymentFlowViewModel(application: Application, savedStateHandle: SavedStateHandle) : BaseFlowViewModel(application), HasPaymentMethodSelection, HasPaymentProcessing {

    private val consumerManager: ConsumerManager = this.application.consumerManager
    var useNewEndpoints = false
    var isViewResumed = true
    /**
     * Set by callers when the payment is charged to a room; hasRoomChargeData simply reports
     * whether it is set.
     */
    var roomChargeData: RoomChargeData? = null
    val hasRoomChargeData: Boolean
        get() = roomChargeData != null
    /**
     * A non-null value means the order is paid, which is how finishIfPaymentRequestIsExpired tells
     * a finished payment from an open one.
     */
    val paymentResult: MutableLiveData<PaymentData?> = savedStateHandle.getLiveData(SAVED_STATE_PAYMENT_RESULT)
    /**
     * Starts at false and is forced back to false on every emission of paymentResult, including
     * null. Publishing any result therefore always ends the in-progress state.
     */
    override val isCheckoutInProgress: MutableLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(paymentResult) { value = false }
    }

    // Points data
    val userSelectedAmount: MutableLiveData<Int> = savedStateHandle.getLiveData(SAVED_STATE_USER_AMOUNT)
    val userPointsBeingUsedAmount: MutableLiveData<Int> = savedStateHandle.getLiveData(SAVED_STATE_USER_POINTS)
    val isEmailConfirmed = MutableLiveData<Boolean>()
    val pointsData: MutableLiveData<PointsData?> = savedStateHandle.getLiveData(SAVED_STATE_POINTS_DATA)
    abstract val pointsViewState: LiveData<PointsViewState>
    abstract val pagesToAdd: List<BaseFlowPage>

    // Payment data
    val campaign: MutableLiveData<Campaign?> = savedStateHandle.getLiveData(SAVED_STATE_CAMPAIGN)
    val paymentLimits: MutableLiveData<PaymentLimitsData?> = savedStateHandle.getLiveData(SAVED_STATE_PAYMENT_LIMITS)
    val selectedPaymentProvider: MutableLiveData<PaymentProvider?> = savedStateHandle.getLiveData(SAVED_STATE_SELECTED_PAYMENT_PROVIDER)
    val isBusinessReceiptEnabled = MutableLiveData(false)
    val isBusinessReceiptSelected = MutableLiveData(false)

    private val isGooglePayAvailable = MutableLiveData(false)
    val isGooglePayEnabled = MutableLiveData(false)
    private val usedGooglePayLastTime = MutableLiveData(false)

    /**
     * Both inputs start at false, so this is false until the merchant flag and the device check
     * are both true. For example, merchant enabled but device unavailable gives false. The early
     * returns only skip a recomputation while an input is null.
     */
    val isGooglePayUsable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSources(isGooglePayEnabled, isGooglePayAvailable) {
            val isGooglePayAvailableForMerchant = isGooglePayEnabled.value ?: return@addSources
            val isGooglePayAvailableForDevice = isGooglePayAvailable.value ?: return@addSources
            value = isGooglePayAvailableForMerchant && isGooglePayAvailableForDevice
            Timber.v("Google Pay is ${(if (value!!) "enabled" else "disabled")} for this payment")
        }
    }

    override val savedPaymentMethods: MutableLiveData<List<PaymentMethodSelectionItem>> = savedStateHandle.getLiveData(SAVED_STATE_PAYMENT_METHODS)
    private val defaultPaymentMethodSelectionItem: MutableLiveData<PaymentMethodSelectionItem> = savedStateHandle.getLiveData(SAVED_STATE_SELECTED_PAYMENT_METHOD)

    /**
     * Builds the list the selection sheet shows: saved methods first, then Google Pay if usable,
     * then the add-another entry only when the list is non-empty. One saved card plus usable
     * Google Pay gives [card, GooglePay, AddAnother]. No saved methods and no Google Pay gives an
     * empty list. distinctUntilChanged drops rebuilds that produce an equal list.
     */
    val paymentMethodSelectionItems: LiveData<List<PaymentMethodSelectionItem>> = MediatorLiveData<List<PaymentMethodSelectionItem>>().apply {
        addSources(
            savedPaymentMethods,
            isGooglePayUsable
        ) {
            val savedPaymentMethods = savedPaymentMethods.value ?: return@addSources
            val isGooglePayUsable = isGooglePayUsable.value ?: return@addSources
            value = buildList {
                addAll(savedPaymentMethods)
                if (isGooglePayUsable) {
                    add(PaymentMethodSelectionItem.GooglePay)
                }
                if (isNotEmpty()) {
                    add(PaymentMethodSelectionItem.AddAnotherPaymentMethodItem)
                }
            }
        }

        // Each provider change fetches that provider's methods, which rewrites savedPaymentMethods
        // and the default item and so feeds back into this mediator and the selection. The
        // provider must be non-null whenever it is set.
        addSource(selectedPaymentProvider) { paymentProvider ->
            invokeAndSubscribe(updateProviderPaymentMethods(paymentProvider!!))
        }
    }.distinctUntilChanged()

    /**
     * Picks the initial selection once. After the mediator holds a value, later changes to the
     * defaults or Google Pay flags are ignored, and further changes come only from explicit
     * updates such as handleMethodSelection.
     */
    open val selectedPaymentMethodSelectionItem: MutableLiveData<PaymentMethodSelectionItem> = MediatorLiveData<PaymentMethodSelectionItem>().also { mediatorLiveData ->
        mediatorLiveData.addSources(
            defaultPaymentMethodSelectionItem,
            isGooglePayUsable,
            usedGooglePayLastTime
        ) {
            if (!mediatorLiveData.isInitialized) {
                val defaultItem = defaultPaymentMethodSelectionItem.value ?: return@addSources
                val isGooglePayUsable = this@PaymentFlowViewModel.isGooglePayUsable.value ?: return@addSources
                val wasGooglePayUsedBefore = usedGooglePayLastTime.value ?: return@addSources
                // With Google Pay usable, it wins if it was used last time or if there is no
                // default. Otherwise the default stays. Usable Google Pay with a saved-card
                // default and no prior Google Pay use keeps the card; the same case with default
                // Nothing picks GooglePay.
                mediatorLiveData.value = if (isGooglePayUsable && (wasGooglePayUsedBefore || defaultItem == PaymentMethodSelectionItem.Nothing)) {
                    PaymentMethodSelectionItem.GooglePay
                } else {
                    defaultItem
                }
            }
        }
    }

    /**
     * Stays false until a provider is known. ADYEN never shows the view. Other providers hide it
     * only when there are no method items and business receipts are disabled, so an empty list
     * with business receipts enabled still shows it.
     */
    val isPaymentMethodViewVisible: LiveData<Boolean> = MediatorLiveData(false).apply {
        addSources(selectedPaymentProvider, paymentMethodSelectionItems, isBusinessReceiptEnabled) {
            val paymentProvider = selectedPaymentProvider.value ?: return@addSources
            val paymentMethodSelectionItems = paymentMethodSelectionItems.value ?: emptyList()
            val isBusinessReceiptEnabled = isBusinessReceiptEnabled.value ?: false
            value = when (paymentProvider) {
                PaymentProvider.ADYEN -> false
                else -> !(paymentMethodSelectionItems.isEmpty() && !isBusinessReceiptEnabled)
            }
        }
    }.distinctUntilChanged()

    /**
     * Lazy so the abstract pointsViewState is first read after construction; subclass properties
     * are not yet initialized while the base constructor runs.
     */
    val canShowLucaPoints: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // Points are only shown to confirmed users once a points state is available
            fun updateValue() {
                value = isEmailConfirmed.value == true && pointsViewState.value !is PointsViewState.NotYetAvailable
            }
            addSource(isEmailConfirmed) { updateValue() }
            addSource(pointsViewState) { updateValue() }
        }
    }

    /**
     * Order matters here: pages must exist before the flow renders, and the consumer manager must
     * be initialized before its email confirmation state is read. The six loads are merged, so
     * they run concurrently, and the merged Completable fails as soon as one of them errors.
     */
    override fun initialize(): Completable {
        return super.initialize()
                .andThen(consumerManager.initialize(getApplication()))
                .andThen(updatePages())
                .andThen(
                        Completable.mergeArray(
                                invoke(updateGooglePayAvailable()),
                                invoke(updateGooglePayEnabled()),
                                invoke(updateGooglePayUsage()),
                                invoke(consumerManager.updateEmailConfirmationStateIfRequired(), true),
                                invoke(updatePaymentDetails()),
                                invoke(updateBusinessReceiptAvailability())
                        )
                )
    }

    /**
     * fromCallable replaces the page list at subscription time, not when this method is called.
     * The page event is emitted only after the list has been rebuilt.
     */
    private fun updatePages(): Completable {
        return Completable.fromCallable { pages.apply { clear(); addAll(pagesToAdd) } }
                .doOnComplete { updateAsSideEffect(onPagesUpdated, ViewEvent(pages)) }
    }

    abstract fun getBusinessReceiptAvailability(): Single<Boolean>

    /**
     * Stores the subclass's answer in isBusinessReceiptEnabled, which in turn affects
     * isPaymentMethodViewVisible.
     */
    fun updateBusinessReceiptAvailability(): Completable {
        return getBusinessReceiptAvailability()
                .flatMapCompletable { update(isBusinessReceiptEnabled, it) }
    }

    /**
     * Adds a long-running email confirmation stream to the base updates, so isEmailConfirmed, and
     * with it canShowLucaPoints, follows later changes.
     */
    override fun keepDataUpdated(): Completable {
        return Completable.mergeArray(
                super.keepDataUpdated(),
                keepEmailConfirmationStateUpdated()
        )
    }

    abstract fun keepPaymentRequestDataUpdated(): Completable

    abstract fun updateGooglePayEnabled(): Completable

    /**
     * The discount is tracked before the campaign is stored, so tracking happens even if no one is
     * observing campaign yet.
     */
    open fun updateCampaign(): Completable {
        return getCampaign()
            .doOnSuccess { trackDiscount(it) }
            .flatMapCompletable { update(campaign, it) }
    }

    open fun updatePaymentLimits(): Completable {
        return getPaymentLimits()
            .map(PaymentLimitsData::fromResponseData)
            .flatMapCompletable { update(paymentLimits, it) }
    }

    /**
     * Both requests run concurrently on the IO scheduler. zip builds PointsData only when both
     * succeed and fails if either one fails, leaving pointsData unchanged.
     */
    open fun updatePointsBalance(): Completable {
        return Single.zip(
            fetchPointsBalance().subscribeOn(Schedulers.io()),
            fetchLocationPointsConfiguration().subscribeOn(Schedulers.io())
        ) { pointsBalanceResponseData, pointsConfigurationResponseData ->
            PointsData(pointsBalanceResponseData, pointsConfigurationResponseData)
        }
            .flatMapCompletable { update(pointsData, it) }
    }

    abstract fun fetchLocationPointsConfiguration(): Single<LocationPointsConfigurationResponseData>

    /**
     * Points, campaign and limits load together behind the loading indicator. If loading fails,
     * the user sees a request-failed error and the flow is closed.
     */
    fun updatePaymentDetails(): Completable = CompletableUtil.runInParallel(
        arrayOf(
            updatePointsBalance(),
            updateCampaign(),
            updatePaymentLimits(),
        ),
        false
    ).doOnError { onPaymentDataLoadingError() }
        .compose(showLoadingIndicator())

    /**
     * doOnError only logs; the error still reaches the subscriber, which for updatePaymentDetails
     * means closing the flow.
     */
    fun getPaymentLimits(): Single<PaymentLimitsResponseData> {
        return paymentManager.fetchPaymentLimits()
                .retryWhenWithDelay { false }
                .doOnError { Timber.w("Unable to load payment limits") }
    }

    private fun fetchPointsBalance(): Single<PointsBalanceResponseData> {
        return paymentManager.fetchPointsBalanceResponse()
                .retryWhenWithDelay { false }
                .doOnError { Timber.w("Unable to load points balance") }
    }

    /**
     * Every emitted confirmation state is written to isEmailConfirmed for as long as
     * keepDataUpdated is subscribed.
     */
    private fun keepEmailConfirmationStateUpdated(): Completable {
        return consumerManager.emailConfirmationStateAndChanges
                .flatMapCompletable { update(isEmailConfirmed, it) }
    }

    /**
     * Branches are checked in order and the first match wins. A missing configuration outranks
     * inactive points, inactive outranks a zero balance, and so on down to UsingPoints. An invoice
     * amount of 0 returns NotYetAvailable before the points data is consulted, which also keeps
     * canShowLucaPoints false.
     */
    fun getPointsViewState(paymentPointsData: PaymentPointsData): PointsViewState {
        val totalInvoiceAmount = paymentPointsData.amount
        if (totalInvoiceAmount == 0) {
            return PointsViewState.NotYetAvailable(0)
        }
        val pointsData = paymentPointsData.pointsData
        val usablePoints = pointsData.getUsablePointsForPayment(totalInvoiceAmount)
        val collectablePoints = pointsData.getCollectablePointsForPayment(totalInvoiceAmount, paymentPointsData.isUsingPoints)
        return when {
            pointsData.noConfigurationAvailable -> PointsViewState.NotSupported(collectablePoints)
            paymentPointsData.isUsingPoints.not() -> PointsViewState.NotActive(collectablePoints, pointsData.availableBalance, pointsData.spendConversionRate)
            pointsData.noBalance -> PointsViewState.NoPointsAvailable(collectablePoints, pointsData.spendConversionRate)
            pointsData.balanceTooLow -> PointsViewState.NotEnoughPoints(collectablePoints, pointsData.availableBalance, pointsData.minimumPointsToSpend)
            pointsData.isInvoiceTooSmall(totalInvoiceAmount) -> {
                // Converts the minimum spendable points into money using the spend conversion
                // rate.
                val monetaryMinimumValue = PointsUtil.convert(pointsData.minimumPointsToSpend, pointsData.spendConversionRate)
                // Minimum amount to pay plus the monetary value of the minimum points, rounded
                // up: 5.00 + 2.75 = 7.75 gives 8.
                val newMinimumPayment = pointsData.minimumAmountToBePaid
                        .add(BigDecimal(monetaryMinimumValue))
                        .setScale(0, RoundingMode.CEILING)
                        .toInt()
                PointsViewState.InvoiceAmountTooSmall(collectablePoints, newMinimumPayment)
            }
            pointsData.hasMorePointsThanAllowedForPayment(totalInvoiceAmount) ->
                PointsViewState.MaximumPointsReached(collectablePoints, usablePoints, pointsData.spendConversionRate, pointsData.maximumPointsToSpend)
            pointsData.hasEnoughPointsToCoverInvoice(totalInvoiceAmount) ->
                PointsViewState.EnoughPointsToCoverInvoice(collectablePoints, usablePoints, pointsData.spendConversionRate)
            else -> PointsViewState.UsingPoints(collectablePoints, usablePoints, pointsData.spendConversionRate)
        }
    }

    /**
     * Invoice amount and points data from which a [PointsViewState] is derived
     */
    data class PaymentPointsData(val amount: Int, val pointsData: PointsData, val isUsingPoints: Boolean) {
        /**
         * Secondary constructor using [PaymentAmounts]
         */
        constructor(paymentAmounts: PaymentAmounts) :
                this(
                        paymentAmounts.calculateInvoiceAmount(applyTipAmount = true, applyDiscountCampaign = true),
                        paymentAmounts.pointsData,
                        paymentAmounts.isUsingLucaPoints,
                )
    }

    /**
     * Records whether the device can use Google Pay, one of the two inputs of isGooglePayUsable.
     */
    private fun updateGooglePayAvailable(): Completable {
        return paymentManager.isGooglePayAvailable()
                .flatMapCompletable { updateIfRequired(isGooglePayAvailable, it) }
    }

    /**
     * Restores whether Google Pay was the last method used; selectedPaymentMethodSelectionItem
     * uses this to prefer Google Pay.
     */
    private fun updateGooglePayUsage(): Completable {
        return paymentManager.restoreGooglePayUsedAsPaymentMethod()
                .flatMapCompletable { update(usedGooglePayLastTime, it) }
    }

    /**
     * Maps the provider's methods and its default method to selection items, then writes both
     * LiveData values in parallel.
     */
    private fun updateProviderPaymentMethods(paymentProvider: PaymentProvider): Completable {
        return paymentManager.fetchPaymentMethods(paymentProvider)
                .flatMapCompletable { paymentMethodsResponseData: PaymentMethodsResponseData ->
                    CompletableUtil.runInParallel(
                            arrayOf(
                                    updatePaymentMethods(
                                            paymentMethodsResponseData.paymentMethods.map { PaymentMethodSelectionItem.fromPaymentMethod(it) }
                                    ),
                                    update(defaultPaymentMethodSelectionItem,
                                            PaymentMethodSelectionItem.fromPaymentMethod(paymentMethodsResponseData.defaultPaymentMethod))
                            ),
                            false
                    )
                }
    }

    abstract fun updatePointsBeingUsed(shouldUsePoints: Boolean): Completable

    /**
     * Shows a one-time request-closed error, then closes the flow.
     */
    fun onPaymentRequestExpired() {
        val error = ViewError.Builder(application)
            .withTitle(R.string.pay_request_closed_title)
            .withDescription(R.string.pay_request_closed_text)
            .removeWhenShown()
            .build()
        application.showError(error)
        onFinishFlow()
    }

    /**
     * The flow is closed only when the view is resumed, the order is not yet paid and no checkout
     * is running. This keeps a paid or paying flow from being torn down.
     */
    fun finishIfPaymentRequestIsExpired() {
        val isOrderPaid = paymentResult.value != null
        val isPaymentInProgress = isCheckoutInProgress.value == true
        if (isViewResumed && isOrderPaid.not() && !isPaymentInProgress) {
            onPaymentRequestExpired()
        }
    }

    fun onPaymentDataLoadingError() {
        val error = ViewError.Builder(application)
            .withTitle(R.string.error_request_failed_title)
            .withDescription(R.string.error_request_failed_text)
            .removeWhenShown()
            .build()
        application.showError(error)
        onFinishFlow()
    }

    /**
     * The isViewResumed flag is read by finishIfPaymentRequestIsExpired.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isViewResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isViewResumed = false
    }

    /**
     * Handles the base results and the payment method sheet's result together.
     */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return CompletableUtil.runInParallel(
                arrayOf(super.processResults(fragmentResultProvider), processPaymentMethodResult(fragmentResultProvider)),
                false
        )
    }

    /**
     * Android 13 and up uses the typed getSerializable. Older versions cast instead, so a missing
     * or mistyped value becomes null and is then ignored.
     */
    private fun processPaymentMethodResult(fragmentResultProvider: FragmentResultProvider): Completable {
        return getFragmentResults(fragmentResultProvider, "PaymentMethodSelectionBottomSheetFragment")
                .flatMapCompletable {
                    val selectedPaymentMethod = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            it.getSerializable("selected_payment_method", PaymentMethodSelectionItem::class.java)
                        }
                        else -> {
                            it.getSerializable("selected_payment_method") as? PaymentMethodSelectionItem
                        }
                    }
                    updateSelectedPaymentMethod(selectedPaymentMethod)
                }
    }

    abstract fun getCampaign(): Single<Campaign>

    /**
     * defer moves the null check to subscription time; a null item completes without changing the
     * selection.
     */
    private fun updateSelectedPaymentMethod(selectedPaymentMethodItem: PaymentMethodSelectionItem?): Completable {
        return Completable.defer {
            if (selectedPaymentMethodItem == null) {
                return@defer Completable.complete()
            }
            // Completable.defer calls the supplier on each subscription to obtain the Completable
            // that applies the selection.
            Completable.defer(ViewModelSupplier(5, selectedPaymentMethodItem, this) as Supplier<Completable>)
        }
    }

    /**
     * Only DiscountCampaign instances are logged and reported as applied discounts; other campaign
     * types pass through silently.
     */
    private fun trackDiscount(campaign: Campaign) {
        if (campaign is DiscountCampaign) {
            val paymentCampaign = campaign.data
            Timber.i("Applying discount: $paymentCampaign")
            application.trackEvent(AnalyticsEvent.Action.PaymentFlow.DiscountApplied(paymentCampaign.name))
        }
    }

    abstract fun isPointsUsageEnabled(): Single<Boolean>

    abstract fun onPaymentFlowStarted()

    abstract fun onPaymentFlowFinished(isOrderPaid: Boolean)

    /**
     * Deletes the stored last checkout id and subscribes immediately without waiting for the
     * result.
     */
    fun onDismissFlow() {
        invokeAndSubscribe(paymentManager.deleteLastCheckoutId())
    }

    companion object {
        /**
         * Keys for the SavedStateHandle-backed LiveData above. Each must be unique, or two
         * properties would share one saved value.
         */
        private const val SAVED_STATE_PAYMENT_RESULT: String = "payment_result"
        private const val SAVED_STATE_CAMPAIGN: String = "campaign"
        private const val SAVED_STATE_POINTS_DATA: String = "points_data"
        private const val SAVED_STATE_PAYMENT_METHODS: String = "payment_methods"
        private const val SAVED_STATE_SELECTED_PAYMENT_METHOD: String = "selected_payment_method"
        private const val SAVED_STATE_SELECTED_PAYMENT_PROVIDER: String = "selected_payment_provider"
        private const val SAVED_STATE_USER_AMOUNT: String = "user_amount"
        private const val SAVED_STATE_USER_POINTS: String = "user_points"
        private const val SAVED_STATE_PAYMENT_LIMITS: String = "payment_limits"


        const val PAYMENT_POLL_DELAY = 50L

        /**
         * Selects the payment method chosen. The selection is published before the token is
         * persisted. Items without a token only change the selection and persist nothing.
         */
        @JvmStatic
        fun handleMethodSelection(selectedPaymentMethodItem: PaymentMethodSelectionItem, viewModel: PaymentFlowViewModel): Completable {
            Timber.d("Selected payment method changed: $selectedPaymentMethodItem")
            return viewModel.update(viewModel.selectedPaymentMethodSelectionItem, selectedPaymentMethodItem)
                    .andThen(Single.just(selectedPaymentMethodItem.token != null))
                    .flatMapCompletable {
                        if (it) {
                            viewModel.paymentManager.persistDefaultPaymentMethodToken(selectedPaymentMethodItem.token!!)
                        } else {
                            Completable.complete()
                        }
                    }
        }
    }
}
