/*
 * Gson model of one page of points history: totalCount and pageInfo sit beside the JSON "data"
 * array, which is read into PointsTransactionResponseDataV3 entries.
 */
package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.PageInfoResponseData
import java.io.Serializable

data class PointsHistoryResponseData(
    @SerializedName("totalCount")
    val totalCount: Int,

    @SerializedName("pageInfo")
    val pageInfo: PageInfoResponseData,

    @SerializedName("data")
    val points: List<PointsTransactionResponseDataV3>,
) : Serializable
