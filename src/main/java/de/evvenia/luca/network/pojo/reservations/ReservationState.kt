/*
 * Lists the states a reservation can be in, as read by ReservationResponseData.state, which
 * compares the server string with each constant's name, ignoring case.
 */
package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value and each SerializedName repeat the constant's name, but the lookup compares only name, so
 * renaming a constant changes which strings match.
 */
enum class ReservationState(val value: String) : Serializable {
    @SerializedName("REQUESTED")
    REQUESTED("REQUESTED"),

    @SerializedName("CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @SerializedName("RUNNING_LATE")
    RUNNING_LATE("RUNNING_LATE"),

    @SerializedName("PARTIALLY_ARRIVED")
    PARTIALLY_ARRIVED("PARTIALLY_ARRIVED"),

    @SerializedName("ARRIVED")
    ARRIVED("ARRIVED"),

    @SerializedName("CLOSED")
    CLOSED("CLOSED"),

    @SerializedName("CANCELED")
    CANCELED("CANCELED"),

    @SerializedName("NO_SHOW")
    NO_SHOW("NO_SHOW"),

    @SerializedName("PAYMENT_REQUIRED")
    PAYMENT_REQUIRED("PAYMENT_REQUIRED"),

    /**
     * Also the state given for a null or unmatched raw state.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");
}
