/*
 * Runs the payment flow for booking an experience, using booking data passed in the arguments and
 * payment settings fetched by the booking's discoverId. processArguments publishes the booking
 * data into experienceBookingData and then fetches the settings into paymentSettingsResponseData.
 * The points, Google Pay, payment provider and business receipt overrides wait on these two values
 * through the WhenAvailable helpers, which re-check every 10 ms. The mediator pointsViewState
 * recomputes whenever the booking data, the used points or the points data changes.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.network.endpoints.LucaPayEndpointsV3
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingResponseData
import de.evvenia.luca.network.pojo.payment.PaymentSettingsResponseData
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowPage
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.ui.payment.PaymentFlowViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.util.PointsUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.isNetworkError
import de.evvenia.luca.util.retryWhenWithDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ExperiencePaymentFlowViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : PaymentFlowViewModel(application, savedStateHandle) {

    /**
     * Null until fetchPaymentSettingsData succeeds; getPaymentSettingsWhenAvailable polls this
     * field rather than observing it.
     */
    var paymentSettingsResponseData: PaymentSettingsResponseData? = null
    val experienceBookingData = MutableLiveData<ExperienceBookingData>()
    val experienceSlotBookingResponseData = MutableLiveData<ExperiencesSlotBookingResponseData>()

    /**
     * Base arguments are processed first, and only then is the experience data read and the
     * settings fetch started.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processExperienceData(arguments))
    }

    /**
     * Completes at once, so no request-data refresh runs for this flow.
     */
    override fun keepPaymentRequestDataUpdated(): Completable {
        return Completable.complete()
    }

    /**
     * The booking data is published before the settings fetch, so consumers waiting on
     * experienceBookingData can resume while the settings are still loading.
     */
    private fun processExperienceData(arguments: Bundle): Completable {
        return processArgument(arguments, "argument_experience_data") { experienceData: ExperienceBookingData ->
            update(experienceBookingData, experienceData)
                .andThen(invoke(fetchPaymentSettingsData(experienceData.discoverId)))
        }
    }

    /**
     * Fetches the location points configuration based on the ExperienceBookingData,
     * retrying on network errors.
     */
    override fun fetchLocationPointsConfiguration(): Single<LocationPointsConfigurationResponseData> {
        // Waits for the booking data, then fetches by its discoverId, retrying only while the
        // failure is a network error.
        return getExperienceBookingDataWhenAvailable().flatMap { experienceBookingData ->
            paymentManager.fetchLocationGroupPointsConfigurationByDiscoveryId(experienceBookingData.discoverId)
                .retryWhenWithDelay {
                    it.isNetworkError()
                }
        }
    }

    /**
     * Points view state derived from the experience booking data, the used points and the payment details
     */
    override val pointsViewState: LiveData<LucaPointsPaymentView.PointsViewState> by lazy {
        // Emits only when both booking data and points data are present; a missing used-points
        // value counts as 0, which sets isUsingPoints to false.
        MediatorLiveData<LucaPointsPaymentView.PointsViewState>().also {
            it.addSources(
                experienceBookingData,
                userPointsBeingUsedAmount,
                pointsData
            ) {
                val experienceBookingData = experienceBookingData.value
                    ?: return@addSources
                val paymentDetails = pointsData.value
                    ?: return@addSources
                val userPointsBeingUsedAmount = userPointsBeingUsedAmount.value ?: 0
                it.value = getPointsViewState(
                    PaymentFlowViewModel.PaymentPointsData(
                        amount = experienceBookingData.invoiceAmount,
                        pointsData = paymentDetails,
                        isUsingPoints = userPointsBeingUsedAmount > 0
                    )
                )
            }
        }
    }

    fun updatePaymentMethods(): Completable {
        // Requires selectedPaymentProvider to hold a value when this is called, because of the !!
        // on it.
        return Single.zip(
            paymentManager.fetchPaymentMethods(selectedPaymentProvider.value!!),
            getExperienceBookingDataWhenAvailable().flatMap { experienceBookingData ->
                paymentManager.restoreGooglePayUsedAsPaymentMethod()
            }
        ) { paymentMethodsResponseData: PaymentMethodsResponseData, googlePayUsed: Boolean ->
            val googlePayEnabled = isGooglePayEnabled.value ?: false

            val responsePaymentMethods = paymentMethodsResponseData.paymentMethods
            val paymentMethodSelectionItems: List<PaymentMethodSelectionItem>
            paymentMethodSelectionItems = responsePaymentMethods.map { PaymentMethodSelectionItem.fromPaymentMethod(it) }
            // Example: two saved cards with Google Pay enabled give [card, card, GooglePay,
            // AddAnotherPaymentMethodItem]. An empty response with Google Pay disabled gives an
            // empty list with no add item.
            val items = buildList<PaymentMethodSelectionItem> {
                addAll(paymentMethodSelectionItems)

                if (googlePayEnabled) {
                    add(PaymentMethodSelectionItem.GooglePay)
                }

                if (isNotEmpty()) {
                    add(PaymentMethodSelectionItem.AddAnotherPaymentMethodItem)
                }
            }

            val updatePaymentMethodsCompletable = update(paymentMethods, items)
            // Google Pay is preselected when it is enabled and either it was used before or the
            // response has no default method. Example: enabled, not used before, default null
            // gives GooglePay. Otherwise the response's default method is selected.
            val updateSelectedPaymentMethodCompletable = update(
                selectedPaymentMethod,
                if (googlePayEnabled && (googlePayUsed || paymentMethodsResponseData.defaultPaymentMethod == null)) {
                    PaymentMethodSelectionItem.GooglePay
                } else {
                    PaymentMethodSelectionItem.fromPaymentMethod(paymentMethodsResponseData.defaultPaymentMethod)
                }
            )

            // Both LiveData updates run together, and the whole result completes only when both
            // complete.
            Completable.mergeArray(updatePaymentMethodsCompletable, updateSelectedPaymentMethodCompletable)
        }.flatMapCompletable { it }
    }

    override fun updateGooglePayEnabled(): Completable {
        return getPaymentSettingsWhenAvailable()
            .map { it.isGooglePayEnabled }
            .flatMap { googlePayEnabled: Boolean ->
                Timber.d("Google Pay enabled by payment settings for current location: $googlePayEnabled")
                // Google Pay needs both the location's settings flag and the device check from
                // paymentManager; if the settings flag is false, the device is never queried.
                if (googlePayEnabled) {
                    return@flatMap paymentManager.isGooglePayAvailable()
                }
                Single.just(false)
            }.flatMapCompletable {
                update(isGooglePayEnabled, it)
            }
    }

    override fun isPointsUsageEnabled(): Single<Boolean> {
        return getPaymentSettingsWhenAvailable()
            .map {
                it.isPointsUsageEnabled
            }
    }

    /**
     * Deferred so that pointsData and the booking data are read at subscription time, not when the
     * Completable is built.
     */
    override fun updatePointsBeingUsed(points: Boolean): Completable {
        return Completable.defer {
            val paymentPointsData = pointsData.value

            // Fails the Completable with an IllegalStateException if points data has not been
            // loaded yet.
            val pointsData = paymentPointsData ?: error("Missing luca points information")
            val amountToPay = experienceBookingData.value!!.invoiceAmount
            // When enabled, the usable points for the invoice amount are stored and the converted
            // amount is tracked. When disabled, null is stored, which pointsViewState treats as 0.
            val updatedAmountOfUserPointsBeingUsed = if (points) {
                val pointsUsableForBooking = pointsData.getUsablePointsForPayment(amountToPay)
                // Tracking
                val pointsUsableForBookingInCent = PointsUtil.convert(
                    pointsUsableForBooking,
                    pointsData.spendConversionRate
                )
                application.trackEvent(AnalyticsEvent.Action.PaymentFlow.UsePointsEnabled(pointsUsableForBookingInCent))

                pointsUsableForBooking
            } else {
                // Tracking
                application.trackEvent(AnalyticsEvent.Action.PaymentFlow.UsePointsDisabled())

                null
            }
            update(userPointsBeingUsedAmount, updatedAmountOfUserPointsBeingUsed)
        }
    }

    /**
     * Fetches the payment settings and stores them
     */
    private fun fetchPaymentSettingsData(discoverId: String): Completable {
        // Only network errors trigger a retry; any other error fails the Completable, and the
        // settings field then stays null.
        return networkManager.lucaPayEndpointsV3
            .flatMap { it: LucaPayEndpointsV3 ->
                it.getPaymentSettingsByDiscoveryId(discoverId)
            }
            .retryWhenWithDelay {
                it.isNetworkError()
            }
            .doOnSuccess(Consumer<PaymentSettingsResponseData> { paymentSettingsResponseData ->
                this.paymentSettingsResponseData = paymentSettingsResponseData
            })
            .ignoreElement()
    }

    private fun getPaymentSettingsWhenAvailable(): Single<PaymentSettingsResponseData> {
        // Defer re-reads the field on each subscription. While it is null, the helper resubscribes
        // to itself after 10 ms on the computation scheduler, and the code sets no upper limit on
        // these attempts.
        return Single.defer {
            val settings = paymentSettingsResponseData
            if (settings != null) {
                Single.just(settings)
            } else {
                getPaymentSettingsWhenAvailable()
                    .delaySubscription(10, TimeUnit.MILLISECONDS, Schedulers.computation())
            }
        }
    }

    private fun getExperienceBookingDataWhenAvailable(): Single<ExperienceBookingData> {
        // Same polling scheme as getPaymentSettingsWhenAvailable, reading the LiveData value at
        // each 10 ms attempt.
        return Single.defer {
            val bookingData: Single<ExperienceBookingData>
            bookingData = (if (experienceBookingData.value != null) {
                Single.just(experienceBookingData.value!!)
            } else {
                getExperienceBookingDataWhenAvailable()
                    .delaySubscription(10, TimeUnit.MILLISECONDS, Schedulers.computation())
            })
            bookingData
        }
    }

    /**
     * The pages are added in this order: confirm, then the web app, then the payment result.
     */
    override val pagesToAdd: List<BaseFlowPage> get() {
        return listOf(
            ExperienceFlowPage.ConfirmPage,
            ExperienceFlowPage.WebAppPage,
            ExperienceFlowPage.PaymentResultPage
        )
    }

    /**
     * True once any payment result has been posted, whatever its outcome.
     */
    fun hasPaymentResult(): Boolean {
        return paymentResult.value != null
    }

    @SuppressLint("CheckResult")
    override fun onPaymentFlowStarted() {
        // overridden to skip the base implementation
    }

    @SuppressLint("CheckResult")
    override fun onPaymentFlowFinished(isPaid: Boolean) {
        // overridden to skip the base implementation
    }

    /**
     * This flow never offers a campaign.
     */
    override fun getCampaign(): Single<PaymentManager.Companion.Campaign> {
        return Single.just(PaymentManager.Companion.Campaign.NoCampaign)
    }

    // The current payment flow's members: the venue's payment provider and business receipts

    /**
     * The payment methods of the other version's [updatePaymentMethods], which nothing calls here:
     * the base loads the methods of the venue's payment provider.
     */
    val paymentMethods = MutableLiveData<List<PaymentMethodSelectionItem>>()

    /**
     * Alias of the base selectedPaymentMethodSelectionItem, so reads and writes through either
     * name reach the same LiveData.
     */
    val selectedPaymentMethod: MutableLiveData<PaymentMethodSelectionItem>
        get() = selectedPaymentMethodSelectionItem

    /**
     * The base initialization and the provider selection run concurrently. The provider selection
     * first waits for the payment settings.
     */
    override fun initialize(): Completable {
        return Completable.mergeArray(super.initialize(), invoke(updateSelectedPaymentProvider()))
    }

    /**
     * The settings' preferred provider is mapped onto PaymentManager's enum by constant name.
     * valueOf throws IllegalArgumentException if no constant has that name.
     */
    private fun updateSelectedPaymentProvider(): Completable {
        return getPaymentSettingsWhenAvailable()
            .map { PaymentManager.Companion.PaymentProvider.valueOf(it.preferredPaymentProvider.name) }
            .flatMapCompletable { updateIfRequired(selectedPaymentProvider, it) }
    }

    /**
     * Waits for the payment settings and reports their business receipt flag.
     */
    override fun getBusinessReceiptAvailability(): Single<Boolean> {
        return getPaymentSettingsWhenAvailable().map { it.isBusinessReceiptEnabled }
    }
}
