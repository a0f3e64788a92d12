/*
 * Models one payment as the server reports it, for Gson to fill from JSON: each property takes the
 * key in its SerializedName, and the two date keys are turned from ISO 8601 text into Long values
 * by a JSON adapter. The raw id and status strings are stored as sent and read through computed
 * properties. The outer class and its nested types implement Serializable because Java
 * serialization needs every non-null object they reference to be serializable too.
 */
package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseDataV3
import de.evvenia.luca.network.serialize.Iso8601TimestampAdapter
import java.io.Serializable

/**
 * Gson sets these fields by reflection rather than through this constructor, so a missing key
 * leaves the property null whatever its Kotlin type or default says.
 */
data class PaymentResponseDataV3(
    @SerializedName("id")
    val _id: String? = null,

    @SerializedName("paymentId")
    val _paymentId: String?,

    @SerializedName("paymentRequestId")
    val paymentRequestId: String?,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("locationGroupId")
    val locationGroupId: String,

    @SerializedName("locationName")
    val locationName: String,

    @SerializedName("lucaDiscount")
    val discountAmounts: PaymentDiscountResponseDataV3?,

    @SerializedName("lucaTipTopUp")
    val tipTopUpAmounts: PaymentTipTopUpResponseData?,

    @SerializedName("invoiceAmount")
    val invoiceAmount: Int?,

    @SerializedName("tipAmount")
    val tipAmount: Int,

    @SerializedName("amount")
    val totalAmount: Int,

    @JsonAdapter(Iso8601TimestampAdapter::class)
    @SerializedName("dateTime")
    val timestamp: Long,

    @SerializedName("table")
    val table: String?,

    @SerializedName("paymentVerifier")
    val paymentVerifier: String?,

    @SerializedName("errorCode")
    val errorCode: String?,

    @SerializedName("errorMessage")
    val errorMessage: String?,

    @SerializedName("refunded")
    val refunded: Boolean,

    @SerializedName("refundedAmount")
    val refundedAmount: Int,

    @JsonAdapter(Iso8601TimestampAdapter::class)
    @SerializedName("refundedAt")
    val refundedTimestamp: Long?,

    @SerializedName("refundReason")
    val refundReason: String?,

    @SerializedName("consumerCampaigns")
    val consumerCampaigns: List<ConsumerCampaign>?,

    @SerializedName("locationCampaigns")
    val locationCampaigns: List<LocationCampaign>?,

    @SerializedName("lucaPointTransactions")
    val pointsTransactions: List<PointsTransactionResponseDataV3>?,

    @SerializedName("lineItems")
    val lineItems: List<PaymentResultLineItemResponseDataV3>?,

    @SerializedName("status")
    private val _status: String,

    @SerializedName("roomCharge")
    val roomCharge: RoomChargeResponseData?,
) : Serializable {
    // Worked each time it is read: with only "paymentId":"p1" the result is "p1", and if both keys
    // are present "id" wins. If both are null, the !! throws a NullPointerException.
    val id: String
        get() = (_id ?: _paymentId)!!

    // Status names are matched case-insensitively, falling back to UNKNOWN
    val status: PaymentStatusResponseDataV3
        get() = PaymentStatusResponseDataV3.values().find { it.name.equals(_status, ignoreCase = true) } ?: PaymentStatusResponseDataV3.UNKNOWN

    // Only the signature may be absent; room number and guest name are expected in every room
    // charge.
    data class RoomChargeResponseData(
        @SerializedName("roomNumber")
        val roomNumber: String,

        @SerializedName("guestName")
        val guestName: String,

        @SerializedName("signature")
        val signature: String?,
    ) : Serializable

    // The name comes from the JSON key "campaign", not "name" as in LocationCampaign.
    data class ConsumerCampaign(
        @SerializedName("campaign")
        val name: String,
    ) : Serializable

    // Same shape as ConsumerCampaign, but its name is read from the key "name".
    data class LocationCampaign(
        @SerializedName("name")
        val name: String,
    ) : Serializable
}
