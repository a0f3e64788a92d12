package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter

/**
 * Asks for the free start times (ms, sent as unix timestamps) between the two bounds for a number of guests.
 */
data class OpenReservationsRequestData(

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("startFrom")
    val startFromTimestamp: Long,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("startUntil")
    val startUntilTimestamp: Long,

    @SerializedName("guestCount")
    val guestCount: Int,
)
