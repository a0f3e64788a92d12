package de.evvenia.luca.network.pojo.experiences

import com.google.gson.annotations.SerializedName

/**
 * A bookable slot of an experience: a table from [startTimestamp] to [endTimestamp] (epoch
 * milliseconds) for [minimumGuestCount] to [maximumGuestCount] guests, priced per person in cents.
 */
data class ExperiencesSlotResponseData(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("tableId")
    val tableId: String,
    @SerializedName("startsAt")
    val startTimestamp: Long,
    @SerializedName("endsAt")
    val endTimestamp: Long,
    @SerializedName("minGuestCount")
    val minimumGuestCount: Int,
    @SerializedName("maxGuestCount")
    val maximumGuestCount: Int,
    @SerializedName("pricePerPerson")
    val pricePerPerson: Int
)
