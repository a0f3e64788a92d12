package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.SerializedName

/**
 * The points badge of a location group; [type] is matched by name (AMBASSADOR, VIP, EVERYONE).
 */
data class PointsBadgesResponseData(
    @SerializedName("type")
    val type: String,
)
