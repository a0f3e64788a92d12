package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.SerializedName

/**
 * The personal details of a reservation to change; null leaves a detail as it is.
 */
data class PatchReservationRequestData(

    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("customerMessage")
    val customerMessage: String? = null,
)
