package de.evvenia.luca.reservations

import de.evvenia.luca.network.pojo.DiscoveryGroupResponseData
import java.io.Serializable

/**
 * What a reservation being made at a venue has so far: the venue, and the guests and start (ms)
 * once chosen.
 */
data class CreateReservationData(
    val discoverId: String,
    val locationName: String,
    val reservationConfig: DiscoveryGroupResponseData.ReservationConfig? = null,
    val guestCount: Int? = null,
    val startTimestamp: Long? = null,
) : Serializable {

    /** The no-show fee of all guests, if the venue asks for one. */
    val depositAmount: Int?
        get() = reservationConfig?.depositAmount?.let { it * (guestCount ?: 0) }
}
