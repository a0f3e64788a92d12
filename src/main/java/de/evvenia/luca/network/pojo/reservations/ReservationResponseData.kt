/*
 * Holds one reservation as the server sends it, read by Gson: field names come from the
 * SerializedName keys, and the start, end, cancellation and free-cancellation times are decoded by
 * UnixTimestampAdapter into Long values. The raw state string stays private and is only read
 * through the state getter, which turns it into a ReservationState. The outer class and both
 * nested classes implement Serializable, so the whole object can be Java-serialized.
 */
package de.evvenia.luca.network.pojo.reservations

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter
import java.io.Serializable

/**
 * Gson sets these fields by reflection and does not check Kotlin nullability, so a non-nullable
 * field missing from the JSON is not rejected while parsing. The state getter matches by name, so
 * "confirmed" gives CONFIRMED, while null or an unlisted string gives UNKNOWN.
 */
data class ReservationResponseData(
    @SerializedName("reservationId")
    val id: String,

    @SerializedName("reservationShortId")
    val shortId: String,

    @SerializedName("guestCount")
    val guestCount: Int,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("startsAt")
    val startTimestamp: Long,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("endsAt")
    val endTimestamp: Long,

    @SerializedName("state")
    private val stateValue: String?,

    @SerializedName("locationGroup")
    val locationGroup: LocationGroup,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("callName")
    val callName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("customerMessage")
    val customerMessage: String?,

    @SerializedName("phone")
    val phone: String?,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("canceledByConsumerAt")
    val cancellationTimestamp: Long?,

    @JsonAdapter(UnixTimestampAdapter::class)
    @SerializedName("latestFreeCancellationAt")
    val latestFreeCancellationTimestamp: Long,

    @SerializedName("cancellationFee")
    val cancellationFee: Int,

    @SerializedName("prePaymentAmount")
    val prePaymentAmount: Int?,

    @SerializedName("isPremium")
    val isPremium: Boolean,

    @SerializedName("experience")
    val experience: Experience?
) : Serializable {

    /**
     * Matches the raw state case-insensitively against the known states, falling back to [ReservationState.UNKNOWN].
     */
    val state: ReservationState
        get() = ReservationState.values().firstOrNull { it.name.equals(stateValue, ignoreCase = true) }
            ?: ReservationState.UNKNOWN

    /**
     * Only the experience's uuid is read, kept as id; the outer experience field is null when the
     * response has none.
     */
    data class Experience(
        @SerializedName("uuid")
        val id: String
    ) : Serializable

    /**
     * A reservation always carries a location group, but its discoveryImageUrl may be null.
     */
    data class LocationGroup(
        @SerializedName("discoverId")
        val discoverId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("discoveryImageUrl")
        val discoveryImageUrl: String?
    ) : Serializable

}
