/*
 * Retrofit declarations for the pay/v3 API, grouped by stage: points, paying at a location by its
 * ID, paying at a venue by its discoverId, and what comes after a payment. Calls whose reply is
 * needed return a Single of a Gson model. Calls that only need success return a Completable, which
 * completes on a 2xx reply and errors otherwise. No request is sent until subscription. Some
 * models are shared across stages: PaymentSettingsResponseData and
 * LocationPointsConfigurationResponseData are fetched either by location ID or by discoverId.
 */
package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseData
import de.evvenia.luca.network.pojo.payment.points.RedeemPointsVoucherRequestData
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.ordering.OrderingResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.PaymentLimitsResponseData
import de.evvenia.luca.network.pojo.payment.PaymentResponseDataV3
import de.evvenia.luca.network.pojo.payment.PaymentSettingsResponseData
import de.evvenia.luca.network.pojo.payment.campaign.PaymentCampaignResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreatePrePaymentCheckoutRequestData
import de.evvenia.luca.network.pojo.payment.checkout.CreateConsumerCheckoutRequestDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateDepositCheckoutRequestData
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData
import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path rather
 * than its host root.
 */
interface LucaPayEndpointsV3 {

    /**
     * Takes no parameter, so the balance is not scoped to a location, unlike the location points
     * configuration below.
     */
    @GET("pay/v3/points/balance")
    fun getPointsBalance(): Single<PointsBalanceResponseData>

    /**
     * Points settings with no location or discoverId, as against getLocationPointsConfiguration
     * and getLocationGroupPointsConfigurationByDiscoveryId.
     */
    @GET("pay/v3/points/configuration")
    fun getPointsConfiguration(): Single<PointsConfigurationResponseData>

    /**
     * The reply is the resulting transaction, not a balance, so getPointsBalance must be called
     * again to show the new total.
     */
    @POST("pay/v3/points/vouchers/redeem")
    fun redeemPointsVoucher(@Body request: RedeemPointsVoucherRequestData): Single<PointsTransactionResponseData>

    // Paying at a location

    @GET("pay/v3/locations/payment-settings")
    fun getLocationPaymentSettings(@Query("locationId") locationId: String): Single<PaymentSettingsResponseData>

    /**
     * Returns the same model as the discoverId variant further down, here looked up by a single
     * location's ID.
     */
    @GET("pay/v3/locations/points-configuration")
    fun getLocationPointsConfiguration(@Query("locationId") locationId: String): Single<LocationPointsConfigurationResponseData>

    /**
     * Returns a list, which may be empty when the location runs no campaign.
     */
    @GET("pay/v3/locations/campaigns")
    fun getLocationCampaigns(@Query("locationId") locationId: String): Single<List<PaymentCampaignResponseData>>

    /**
     * No body is read: enabled or not is known only from whether the Completable completes or
     * errors.
     */
    @GET("pay/v3/locations/consumer-initiated-payments")
    fun checkConsumerInitiatedPaymentEnabled(@Query("locationId") locationId: String): Completable

    /**
     * The minimum and maximum amounts in the reply are in cents, unlike the euro BigDecimal
     * amounts of bills and orders.
     */
    @GET("pay/v3/payment-limits")
    fun getPaymentLimits(): Single<PaymentLimitsResponseData>

    /**
     * provider is sent as a plain string, not as the PaymentSettingsResponseData.PaymentProvider
     * enum; the reply lists only the cards saved with that provider.
     */
    @GET("pay/v3/payment-methods")
    fun getPaymentMethods(@Query("provider") provider: String): Single<PaymentMethodsResponseData>

    /**
     * A PUT whose JSON body is just the chosen card's token; completion alone signals that the
     * default was stored.
     */
    @PUT("pay/v3/payment-methods/default")
    fun setDefaultPaymentMethod(@Body paymentMethod: DefaultPaymentMethodRequestData): Completable

    /**
     * Both query values are required; for example, locationId=abc and table=12 become
     * ?locationId=abc&table=12.
     */
    @GET("pay/v3/payment-requests/open")
    fun getOpenPaymentRequest(@Query("locationId") locationId: String, @Query("table") table: String): Single<OpenPaymentRequestResponseData>

    /**
     * Returns the same model as getOpenPaymentRequest, but selects the bill by its own ID instead
     * of by table.
     */
    @GET("pay/v3/payment-requests")
    fun getPaymentRequest(@Query("locationId") locationId: String, @Query("paymentRequestId") paymentRequestId: String): Single<OpenPaymentRequestResponseData>

    /**
     * The request ID goes in the query, and the chosen line items are serialized as a JSON array
     * body.
     */
    @POST("pay/v3/payment-requests/split-sessions")
    fun createSplitSession(@Query("paymentRequestId") paymentRequestId: String, @Body lineItems: List<SplitSessionResponseData.LineItemData>): Single<SplitSessionResponseData>

    /**
     * Fetches an order by its ID; its invoiceAmount is in euros.
     */
    @GET("pay/v3/orders")
    fun getOrder(@Query("orderId") orderId: String): Single<OrderingResponseData>

    /**
     * Returns the V3 checkout model, which createDepositCheckout also returns.
     */
    @POST("pay/v3/checkouts")
    fun createCheckout(@Body checkout: CreateConsumerCheckoutRequestDataV3): Single<CreateCheckoutResponseDataV3>

    /**
     * Looks up the payment that a checkout produced, by that checkout's ID.
     */
    @GET("pay/v3/checkouts/payment")
    fun getCheckoutPayment(@Query("checkoutId") checkoutId: String): Single<PaymentResponseDataV3>

    // Paying at a venue (discovery group): a reservation's deposit, experience bookings' pre-payments

    @GET("pay/v3/discover/payment-settings")
    fun getPaymentSettingsByDiscoveryId(@Query("discoverId") discoverId: String): Single<PaymentSettingsResponseData>

    /**
     * Takes no location ID: the reservation access token in the body identifies the reservation.
     */
    @POST("pay/v3/reservations/deposit-checkouts")
    fun createDepositCheckout(@Body checkout: CreateDepositCheckoutRequestData): Single<CreateCheckoutResponseDataV3>

    /**
     * Returns the same model as getLocationPointsConfiguration, here keyed by the venue's
     * discoverId.
     */
    @GET("pay/v3/discover/points-configuration")
    fun getLocationGroupPointsConfigurationByDiscoveryId(@Query("discoverId") discoverId: String): Single<LocationPointsConfigurationResponseData>

    /**
     * Unlike the other checkouts, this returns the V2 model with a checkoutUrl. The pre-payment ID
     * is sent in the query, and points and payment tokens go in the body.
     */
    @POST("pay/v3/pre-payments/checkouts")
    fun createPrePaymentCheckout(
        @Query("prePaymentId") prePaymentId: String,
        @Body checkout: CreatePrePaymentCheckoutRequestData
    ): Single<CreateCheckoutResponseData>

    // After paying at a location: the receipt, the location's raffle, becoming one of its regulars; the consumer's payments

    @POST("pay/v3/payments/receipt")
    fun sendPaymentReceipt(@Body request: PaymentEmailRequestData): Completable

    /**
     * Uses the same body type as sendPaymentReceipt: a payment ID plus the email to use.
     */
    @POST("pay/v3/payments/raffle-entries")
    fun enterRaffle(@Body request: PaymentEmailRequestData): Completable

    /**
     * The location is given in the query; the names the consumer is known by go in the body.
     */
    @POST("pay/v3/locations/regulars")
    fun becomeRegular(@Query("locationId") locationId: String, @Body request: BecomeRegularRequestData): Completable

    /** A page of the consumer's payments, newest first: the first one, or the one after [cursor]. */
    @GET("pay/v3/payments")
    fun getConsumerPayments(@Query("cursor") cursor: String?): Single<ConsumerPaymentsResponseData>

    /** A payment and the email address its receipt or raffle entry is for. */
    data class PaymentEmailRequestData(@SerializedName("paymentId") val paymentId: String, @SerializedName("email") val email: String)

    /** The name a location knows the consumer by, and how to call them. */
    data class BecomeRegularRequestData(@SerializedName("fullName") val fullName: String, @SerializedName("callName") val callName: String?)

    /** The token of the card to be preselected next time. */
    data class DefaultPaymentMethodRequestData(@SerializedName("token") val token: String)
}
