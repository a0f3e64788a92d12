/*
 * Holds the server's answer to a slot booking: reservation ids, a pre-payment id and the
 * reservation state, which callers read through state instead of the private raw field.
 */
package de.evvenia.luca.network.pojo.experiences

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class ExperiencesSlotBookingResponseData(
    @c_2("reservationId")
    val reservationId: String,
    @c_2("reservationShortId")
    val reservationShortId: String,
    @c_2("state")
    private val stateResponse: State?,
    @c_2("prePaymentId")
    val prePaymentId: String
) : Serializable {

    // Falls back to UNKNOWN when the response carries no or an unrecognized state
    val state: State
        get() = stateResponse ?: State.UNKNOWN

    /**
     * Gson matches these constants to the JSON state strings by their exact names, since none
     * carries its own SerializedName.
     */
    enum class State {
        REQUESTED,
        CONFIRMED,
        RUNNING_LATE,
        PARTIALLY_ARRIVED,
        ARRIVED,
        CLOSED,
        CANCELED,
        NO_SHOW,
        CUSTOM,
        PAYMENT_REQUIRED,
        UNKNOWN
    }
}
