/*
 * Gson-mapped response holding a list of consumer payments and a nullable cursor string. Each
 * payment carries location data, monetary amounts, status and refund details, a verifier, campaign
 * lists and points transactions. Every class declared here implements java.io.Serializable, so the
 * whole object can be Java-serialized only if the nested response types it holds are serializable
 * too.
 */
package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseData
import de.evvenia.luca.network.serialize.TimestampAdapter
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each SerializedName string must match the JSON key exactly, while the Kotlin property names can
 * be renamed freely.
 */
data class ConsumerPaymentsResponseData(

    @SerializedName("cursor") val cursor: String?,

    @SerializedName("payments") val payments: List<Payment>

) : Serializable {

    /**
     * Amounts use BigDecimal to avoid binary floating-point rounding. Gson does not enforce Kotlin
     * nullability, so a key missing from the JSON leaves even a non-null property null at runtime.
     */
    data class Payment(

        @SerializedName("paymentId") val id: String,

        @SerializedName("locationName") val locationName: String,
        @SerializedName("locationId") val locationId: String,
        @SerializedName("locationGroupId") val locationGroupId: String?,

        @SerializedName("lucaDiscount") val discountAmounts: PaymentDiscountResponseData?,
        @SerializedName("lucaTipTopUp") val tipTopUpAmounts: PaymentTipTopUpResponseData?,
        @SerializedName("invoiceAmount") val invoiceAmount: BigDecimal,
        @SerializedName("tipAmount") val tipAmount: BigDecimal,
        @SerializedName("amount") val totalAmount: BigDecimal,

        @JsonAdapter(TimestampAdapter::class) @SerializedName("dateTime") val timestamp: Long,
        @SerializedName("table") val table: String?,

        @SerializedName("status") val status: Status?,
        @SerializedName("refunded") val refunded: Boolean,
        @SerializedName("refundedAmount") val refundedAmount: BigDecimal,
        @JsonAdapter(TimestampAdapter::class) @SerializedName("refundedAt") val refundedTimestamp: Long?,
        @SerializedName("refundReason") val refundReason: String?,

        @SerializedName("paymentVerifier") val paymentVerifier: String,
        @SerializedName("consumerCampaigns") val consumerCampaigns: List<ConsumerCampaign>?,
        @SerializedName("locationCampaigns") val locationCampaigns: List<LocationCampaign>?,

        @SerializedName("errorCode") val errorCode: String?,
        @SerializedName("errorMessage") val errorMessage: String?,

        @SerializedName("lucaPointTransactions") val pointsTransactions: List<PointsTransactionResponseData>?

    ) : Serializable {

        // Gson matches constants by name and ignores value here; any unmatched status string
        // becomes null, not UNKNOWN.
        enum class Status(val value: String) {
            CLOSED("CLOSED"),
            ERROR("ERROR"),
            UNKNOWN("UNKNOWN")
        }

    }

    /**
     * The name is read from the JSON key "campaign", unlike LocationCampaign, which reads "name".
     */
    data class ConsumerCampaign(

        @SerializedName("campaign") val name: String

    ) : Serializable

    data class LocationCampaign(

        @SerializedName("name") val name: String

    ) : Serializable

}
