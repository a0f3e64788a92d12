package de.evvenia.luca.payment

import de.evvenia.luca.consumer.ConsumerKeyStoreAction
import android.content.Context
import app.dorrinor.ErrorMapper
import io.reactivex.rxjava3.functions.Function
import de.evvenia.luca.Manager
import de.evvenia.luca.archive.ArchiveSupplier
import de.evvenia.luca.authentication.ManagerStringSupplier
import de.evvenia.luca.consent.ConsentAction
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseData
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.network.pojo.payment.points.RedeemPointsVoucherRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import de.evvenia.luca.network.endpoints.LucaPayEndpointsV3
import de.evvenia.luca.network.pojo.ordering.OrderingResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.PaymentLimitsResponseData
import de.evvenia.luca.network.pojo.payment.PaymentResponseDataV3
import de.evvenia.luca.network.pojo.payment.campaign.PaymentCampaignResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CheckoutPaymentMethod.MethodId
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateConsumerCheckoutRequestDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CreatePrePaymentCheckoutRequestData
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.payment.PaymentManager.Companion.Campaign
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider
import de.evvenia.luca.ui.payment.HasPaymentProcessing
import de.evvenia.luca.util.isHttpException
import googlepay.GooglePayStandIn
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

class PaymentManager(
    private val networkManager: NetworkManager,
    private val consumerManager: ConsumerManager,
    private val preferencesManager: PreferencesManager,
) : Manager() {

    override fun doInitialize(context: Context): Completable = consumerManager.initialize(context)

    fun fetchPointsBalance(): Single<PointsBalanceData> {
        return networkManager.lucaPayEndpointsV3.flatMap { endpoints ->
            Single.zip(endpoints.getPointsBalance(), endpoints.getPointsConfiguration(), ::PointsBalanceData)
        }
    }

    fun redeemPointsVoucher(code: String): Single<PointsTransactionResponseData> {
        return networkManager.lucaPayEndpointsV3
            .flatMap { it.redeemPointsVoucher(RedeemPointsVoucherRequestData(code)) }
    }

    // Paying at a location

    fun fetchPaymentLocationData(locationId: String, table: String): Single<PaymentLocationData> {
        return payEndpoints { it.getLocationPaymentSettings(locationId) }.map { PaymentLocationData(table, it) }
    }

    fun fetchPaymentLimits(): Single<PaymentLimitsResponseData> = payEndpoints { it.getPaymentLimits() }

    fun fetchPointsBalanceResponse(): Single<PointsBalanceResponseData> = payEndpoints { it.getPointsBalance() }

    fun fetchLocationGroupPointsConfiguration(locationId: String): Single<LocationPointsConfigurationResponseData> {
        return payEndpoints { it.getLocationPointsConfiguration(locationId) }
    }

    fun fetchPaymentMethods(paymentProvider: PaymentProvider): Single<PaymentMethodsResponseData> {
        return payEndpoints { it.getPaymentMethods(paymentProvider.name) }
    }

    fun persistDefaultPaymentMethodToken(token: String): Completable = Completable.fromAction(ConsentAction(1, this, token)).subscribeOn(Schedulers.io())

    /** Fails unless the location accepts payments of amounts the consumer enters. */
    fun checkConsumerInitiatedPaymentEnabled(locationId: String): Completable {
        return payEndpoints { it.checkConsumerInitiatedPaymentEnabled(locationId).toSingleDefault(Unit) }.ignoreElement()
    }

    /** The table's open bill; empty if there is none. */
    fun fetchOpenPaymentRequestIfAvailable(locationId: String, table: String): Maybe<OpenPaymentRequestResponseData> {
        return payEndpoints { it.getOpenPaymentRequest(locationId, table) }.toMaybe().onErrorResumeNext(ErrorMapper(5) as Function<Throwable, Maybe<OpenPaymentRequestResponseData>>)
    }

    fun fetchPaymentRequest(locationId: String, paymentRequestId: String): Maybe<OpenPaymentRequestResponseData> {
        return payEndpoints { it.getPaymentRequest(locationId, paymentRequestId) }.toMaybe().onErrorResumeNext(ErrorMapper(5) as Function<Throwable, Maybe<OpenPaymentRequestResponseData>>)
    }

    /** The location's discount campaign that is active now, if there is one. */
    fun getActiveDiscountCampaignIfAvailable(locationId: String): Maybe<Campaign> {
        return payEndpoints { it.getLocationCampaigns(locationId) }
            .flatMapMaybe { campaigns -> Maybe.fromCallable(PaymentDispatchCallable(campaigns, 0)).cast(Campaign::class.java) }
    }

    fun fetchOrder(orderId: String): Single<OrderingResponseData> = payEndpoints { it.getOrder(orderId) }

    fun createSplitSession(paymentRequestId: String, lineItems: List<SplitSessionResponseData.LineItemData>): Single<SplitSessionResponseData> {
        return payEndpoints { it.createSplitSession(paymentRequestId, lineItems) }
    }

    /** Creates the checkout; it is remembered as the last one until [deleteLastCheckoutId]. */
    fun createCheckout(checkout: CreateConsumerCheckoutRequestDataV3): Single<CreateCheckoutResponseDataV3> {
        return payEndpoints { it.createCheckout(checkout) }
            .flatMap { response -> Single.fromCallable(PaymentDispatchCallable(response.id, 1)).map { response } }
            .flatMap { response ->
                val usedGooglePay = checkout.paymentMethod.methodId in listOf(MethodId.RAPYD_GOOGLE, MethodId.ADYEN_GOOGLE)
                preferencesManager.persist(GOOGLE_PAY_USED_KEY, usedGooglePay).andThen(Single.just(response))
            }
    }

    /** The payment of a checkout; pending until the consumer completed the checkout. */
    fun fetchCheckoutPayment(checkoutId: String): Single<PaymentResponseDataV3> = payEndpoints { it.getCheckoutPayment(checkoutId) }

    /** Google Pay is not available here, see [googlepay.GooglePayStandIn]. */
    fun isGooglePayAvailable(): Single<Boolean> = Single.fromCallable { GooglePayStandIn.isReadyToPay }

    fun restoreGooglePayUsedAsPaymentMethod(): Single<Boolean> {
        return preferencesManager.restoreIfAvailable(GOOGLE_PAY_USED_KEY, Boolean::class.javaObjectType).defaultIfEmpty(false)
    }

    fun deleteLastCheckoutId(): Completable = Completable.fromAction(ConsumerKeyStoreAction(1))

    // Paying an experience booking's pre-payment

    fun fetchLocationGroupPointsConfigurationByDiscoveryId(discoverId: String): Single<LocationPointsConfigurationResponseData> {
        return payEndpoints { it.getLocationGroupPointsConfigurationByDiscoveryId(discoverId) }
    }

    /** Creates the web app's checkout of the pre-payment of an experience booking. */
    fun createExperienceCheckout(prePaymentId: String, checkout: CreatePrePaymentCheckoutRequestData): Single<CreateCheckoutResponseData> {
        return payEndpoints { it.createPrePaymentCheckout(prePaymentId, checkout) }
    }

    // After paying at a location

    /** Mails the receipt of the paid payment to [email]. */
    fun sendReceipt(paymentId: String, email: String): Completable {
        return payEndpoints { it.sendPaymentReceipt(LucaPayEndpointsV3.PaymentEmailRequestData(paymentId, email)).toSingleDefault(Unit) }.ignoreElement()
    }

    /** Takes part in the raffle that the payment's location holds, to be told at [email]. */
    fun enterRaffle(paymentId: String, email: String): Completable {
        return payEndpoints { it.enterRaffle(LucaPayEndpointsV3.PaymentEmailRequestData(paymentId, email)).toSingleDefault(Unit) }.ignoreElement()
    }

    /** Shares the consumer's name with the location, which then knows them as one of its regulars. */
    fun becomeRegular(locationId: String, request: LucaPayEndpointsV3.BecomeRegularRequestData): Completable {
        return payEndpoints { it.becomeRegular(locationId, request).toSingleDefault(Unit) }.ignoreElement()
    }

    /** A page of the consumer's payments, newest first: the first one, or the one after [cursor]. */
    fun fetchConsumerPayments(cursor: String?): Single<ConsumerPaymentsResponseData> {
        return Single.defer((if (cursor == null) ArchiveSupplier(this, 2) else ManagerStringSupplier(this, cursor, 2)) as Supplier<Single<ConsumerPaymentsResponseData>>)
    }

    private fun <T : Any> payEndpoints(call: (LucaPayEndpointsV3) -> Single<T>): Single<T> = Single.defer { supplyDeferred(this) }.flatMap(call)

    companion object {

        private const val GOOGLE_PAY_USED_KEY = "google_pay_used"

        /** The id of the checkout created last, while its payment may still be going on. */
        @Volatile
        var lastCheckoutId: String? = null
            internal set

        /** The LucaPay endpoints, once the network is set up; [payEndpoints] defers to it. */
        @JvmStatic
        fun supplyDeferred(paymentManager: PaymentManager): Single<LucaPayEndpointsV3> = paymentManager.networkManager.lucaPayEndpointsV3

        /** Remembers the checkout created last and returns its id. */
        @JvmStatic
        fun callForValue(checkoutId: String): String {
            lastCheckoutId = checkoutId
            return checkoutId
        }

        /** The first page of the consumer's payments. */
        @JvmStatic
        fun supplyPaymentSource(paymentManager: PaymentManager): Single<ConsumerPaymentsResponseData> {
            return paymentManager.payEndpoints { it.getConsumerPayments(null) }
        }

        /** The page of the consumer's payments after [cursor]. */
        @JvmStatic
        fun supplyPaymentSourceForString(paymentManager: PaymentManager, cursor: String): Single<ConsumerPaymentsResponseData> {
            return paymentManager.payEndpoints { it.getConsumerPayments(cursor) }
        }

        /** The payment of the checkout [checkoutId] is over: it is no longer the one going on. */
        @JvmStatic
        fun runForValue(checkoutId: String) {
            if (lastCheckoutId == checkoutId) lastCheckoutId = null
        }

        /** The payment method of [token] becomes the consumer's default one, at the backend. */
        @JvmStatic
        fun runWithPaymentString(paymentManager: PaymentManager, token: String) {
            paymentManager.payEndpoints { it.setDefaultPaymentMethod(LucaPayEndpointsV3.DefaultPaymentMethodRequestData(token)).toSingleDefault(Unit) }.blockingGet()
        }

        /** Nothing found (404) makes an empty result; other errors stay errors. */
        @JvmStatic
        fun handleError(error: Throwable): Maybe<Nothing> = if (error.isHttpException(404)) Maybe.empty() else Maybe.error(error)

        sealed class Campaign : Serializable {
            data class DiscountCampaign(val data: PaymentCampaignResponseData) : Campaign()
            data object NoCampaign : Campaign()
        }

        enum class PaymentProvider {
            ADYEN,
            RAPYD
        }

        enum class SplitPaymentType {
            NOT_ALLOWED,
            SPLIT_BY_AMOUNT,
            SPLIT_BY_LINE_ITEM
        }
    }
}
