/*
 * Gson model of a V3 points transaction that keeps action, source and type as raw strings and
 * works out enum views each time they are read, so a server value not listed in an enum becomes
 * UNKNOWN. UnixTimestampAdapter is not used here: Iso8601TimestampAdapter turns createdAt into a
 * Long, and payment is optional, holding a payment id and location name.
 */
package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.Iso8601TimestampAdapter
import java.io.Serializable

@Suppress("unused")
data class PointsTransactionResponseDataV3(

    @SerializedName("uuid")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val _type: String,

    @SerializedName("action")
    val _action: String,

    @SerializedName("source")
    val _source: String,

    @SerializedName("pointAmount")
    val pointsAmount: Int,

    @SerializedName("pointValue")
    val pointsValue: Int,

    @SerializedName("createdAt")
    @JsonAdapter(Iso8601TimestampAdapter::class)
    val creationTimestamp: Long,

    @SerializedName("payment")
    val payment: PaymentReference?,

    @SerializedName("membershipClaimed")
    val membershipClaimed: String?,

    ) : Serializable {

    // Raw values are matched case-insensitively by enum name, unmatched ones map to UNKNOWN
    val action: Action
        get() = Action.values().firstOrNull { it.name.equals(_action, ignoreCase = true) } ?: Action.UNKNOWN

    /**
     * Example: a raw "promotion" matches PROMOTION because names are compared ignoring case, while
     * an unlisted value gives UNKNOWN.
     */
    val source: Source
        get() = Source.values().firstOrNull { it.name.equals(_source, ignoreCase = true) } ?: Source.UNKNOWN

    /**
     * The lookup scans the constants again on every access, and no result is cached.
     */
    val type: Type
        get() = Type.values().firstOrNull { it.name.equals(_type, ignoreCase = true) } ?: Type.UNKNOWN

    /**
     * The getters compare against constant names, not these value strings, so renaming a constant
     * changes which raw strings it accepts.
     */
    enum class Action(val value: String) {
        EARN("EARN"),
        SPEND("SPEND"),
        EXPIRE("EXPIRE"),
        UNKNOWN("UNKNOWN")
    }

    /**
     * Held in a nullable field, so a transaction with no payment object has null here.
     */
    data class PaymentReference(
        @SerializedName("paymentId")
        val paymentId: String,
        @SerializedName("locationName")
        val locationName: String,
    ) : Serializable

    /**
     * UNKNOWN is also the fallback in the source getter, so a raw "UNKNOWN" and an unlisted value
     * look the same to callers.
     */
    enum class Source(val value: String) {
        AMBASSADOR("AMBASSADOR"),
        MANUAL("MANUAL"),
        PAYMENT("PAYMENT"),
        PROMOTION("PROMOTION"),
        EXPIRATION("EXPIRATION"),
        UNKNOWN("UNKNOWN");
    }

    enum class Type(val value: String) {
        PREPARE("PREPARE"),
        COMMIT("COMMIT"),
        CANCEL("CANCEL"),
        REVERT("REVERT"),
        UNKNOWN("UNKNOWN")
    }

}
