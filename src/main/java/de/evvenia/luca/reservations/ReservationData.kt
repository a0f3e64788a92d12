/*
 * Holds one of the consumer's reservations as built from the backend's response, and works out
 * from the current time whether it is still upcoming and whether cancelling now costs the fee. The
 * secondary constructor flattens the location group's fields and the contact fields into this one
 * object. Both derived properties read TimeUtil.currentMillis on each access, so their answers
 * change as time passes while the object stays the same.
 */
package de.evvenia.luca.reservations

import de.evvenia.luca.network.pojo.reservations.ReservationResponseData
import de.evvenia.luca.network.pojo.reservations.ReservationState
import de.evvenia.luca.util.TimeUtil
import java.io.Serializable

/**
 * A reservation of the consumer at a venue: times in ms, amounts in cents. [depositAmount] is the
 * no-show fee of all guests, if the venue asks for one.
 */
data class ReservationData(
    val id: String,
    val shortId: String,
    val discoverId: String,
    val locationName: String,
    val address: String,
    val imageUrl: String?,
    val guestCount: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val state: ReservationState,
    val personalDetails: PersonalDetails,
    val latestFreeCancellationTimestamp: Long,
    val cancellationFee: Int,
    val depositAmount: Int?,
    val isPremium: Boolean,
) : Serializable {

    /**
     * Copies the response field by field: a missing full name becomes the empty string, while
     * email, phone and message may stay null; the response's prePaymentAmount becomes
     * depositAmount.
     */
    constructor(response: ReservationResponseData) : this(
        id = response.id,
        shortId = response.shortId,
        discoverId = response.locationGroup.discoverId,
        locationName = response.locationGroup.name,
        address = response.locationGroup.address,
        imageUrl = response.locationGroup.discoveryImageUrl,
        guestCount = response.guestCount,
        startTimestamp = response.startTimestamp,
        endTimestamp = response.endTimestamp,
        state = response.state,
        personalDetails = PersonalDetails(response.fullName.orEmpty(), response.email, response.phone, response.customerMessage),
        latestFreeCancellationTimestamp = response.latestFreeCancellationTimestamp,
        cancellationFee = response.cancellationFee,
        depositAmount = response.prePaymentAmount,
        isPremium = response.isPremium,
    )

    /** Still to come, and not canceled or closed. */
    val isUpcoming: Boolean
        get() = endTimestamp > TimeUtil.currentMillis && state !in FINAL_STATES

    /** A cancellation now costs the cancellation fee. */
    val isCancellationCharged: Boolean
        get() = cancellationFee > 0 && TimeUtil.currentMillis > latestFreeCancellationTimestamp

    data class PersonalDetails(val fullName: String, val email: String?, val phone: String?, val customerMessage: String?) : Serializable

    companion object {
        /**
         * A reservation in any of these states is never upcoming, even if its end is still ahead:
         * one cancelled today that ends tomorrow gives isUpcoming false.
         */
        private val FINAL_STATES = listOf(ReservationState.CANCELED, ReservationState.CLOSED, ReservationState.NO_SHOW)
    }
}
