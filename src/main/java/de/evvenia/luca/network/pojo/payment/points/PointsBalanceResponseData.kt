/*
 * The consumer's points balance as the backend sends it: points free to spend, points held back,
 * and the next batch due to expire.
 */
package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter

data class PointsBalanceResponseData(

    @SerializedName("availableBalance")
    val availableBalance: Int,

    @SerializedName("reservedBalance")
    val reservedBalance: Int,

    @SerializedName("expiringBalance")
    val expiringBalance: ExpiringBalance,
) {

    /**
     * expiryTimestamp holds milliseconds, since UnixTimestampAdapter turns the seconds sent as
     * expiresAt into milliseconds.
     */
    data class ExpiringBalance(

        @SerializedName("pointAmount")
        val pointAmount: Int,

        @SerializedName("expiresAt")
        @JsonAdapter(UnixTimestampAdapter::class)
        val expiryTimestamp: Long,
    )
}
