/*
 * Gson model of one points transaction, with nullable enums for action, source and type, and a
 * createdAt value that UnixTimestampAdapter turns into a Long.
 */
package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter
import java.io.Serializable
import java.math.BigDecimal

@Suppress("unused")
data class PointsTransactionResponseData(

    @SerializedName("uuid")
    val id: String,

    @SerializedName("action")
    val action: Action?,

    @SerializedName("source")
    val source: Source?,

    @SerializedName("type")
    val type: Type?,

    @SerializedName("pointAmount")
    val pointsAmount: Int,

    @SerializedName("pointValue")
    val pointsValue: BigDecimal,

    @SerializedName("createdAt")
    @JsonAdapter(UnixTimestampAdapter::class)
    val timestamp: Long,

    @SerializedName("membershipClaimed")
    val membershipClaimed: String?,

    ) : Serializable {

    /**
     * Names are matched exactly and case-sensitively, unlike in the V3 model, so an unlisted
     * string such as "EXPIRE" becomes null under Gson's default enum handling.
     */
    enum class Action {
        @SerializedName("SPEND")
        SPEND,

        @SerializedName("EARN")
        EARN
    }

    enum class Source(val value: String) {
        MANUAL("MANUAL"),
        PAYMENT("PAYMENT"),
        PROMOTION("PROMOTION");
    }

    /**
     * Same exact-match rule as Action: a "type" string not listed here leaves the field null.
     */
    enum class Type {
        @SerializedName("COMMIT")
        COMMIT,

        @SerializedName("REVERT")
        REVERT,

        @SerializedName("PREPARE")
        PREPARE,

        @SerializedName("CANCEL")
        CANCEL
    }

}
