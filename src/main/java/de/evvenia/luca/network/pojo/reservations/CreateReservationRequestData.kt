/*
 * The request body for booking a reservation: the guest count, the start time (kept in
 * milliseconds, sent as unix seconds by UnixTimestampAdapter) and the guest's name, with an
 * optional email, phone and message.
 */
package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter

data class CreateReservationRequestData(

    @SerializedName("guestCount")
    val guestCount: Int,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("startsAt")
    val startTimestamp: Long,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("customerMessage")
    val customerMessage: String?,
)
