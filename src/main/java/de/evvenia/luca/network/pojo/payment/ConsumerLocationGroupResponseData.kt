package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName

/**
 * A location group the consumer has visited, with when they were last there (milliseconds).
 */
data class ConsumerLocationGroupResponseData(
    @SerializedName("locationGroupId")
    val locationGroupId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    val address: String?,

    @SerializedName("discoveryImageUrl")
    val discoveryImageUrl: String?,

    @SerializedName("lastVisitedTimestamp")
    val lastVisitedTimestamp: Long,
)
