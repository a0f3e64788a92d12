/*
 * The backend's answer to a booked reservation: its id, its short id and its state.
 */
package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.SerializedName

data class CreateReservationResponseData(

    @SerializedName("reservationId")
    val id: String,

    @SerializedName("reservationShortId")
    val shortId: String,

    @SerializedName("state")
    val state: ReservationState,
)
