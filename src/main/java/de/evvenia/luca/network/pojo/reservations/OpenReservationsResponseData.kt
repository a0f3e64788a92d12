package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.SerializedName

/**
 * The free start times, as unix timestamps (seconds).
 */
data class OpenReservationsResponseData(

    @SerializedName("openReservations")
    val openReservationUnixTimestamps: List<Long>,
)
