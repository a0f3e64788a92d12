package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

/**
 * A venue's public information. [openingHours] holds the periods of each ISO day of the week
 * (Monday = 1); [reservationConfig] is there for venues that take reservations.
 */
data class DiscoveryGroupResponseData(

    @SerializedName("address")
    val address: String?,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("links")
    val links: List<Link>?,

    @SerializedName("openingHours")
    val openingHours: Map<Int, List<OpeningHours>>?,

    @SerializedName("reservationsFullyConfigured")
    val reservationsFullyConfigured: Boolean,

    @SerializedName("reservationConfig")
    val reservationConfig: ReservationConfig?,
) {

    /** [type] is one of MENU, WEBSITE, INSTAGRAM, TWITTER, FACEBOOK. */
    data class Link(

        @SerializedName("type")
        val type: String,

        @SerializedName("url")
        val url: String,
    )

    /** Times of day, such as "11:00". */
    data class OpeningHours(

        @SerializedName("opensAt")
        val opensAt: String,

        @SerializedName("closesAt")
        val closesAt: String,
    )

    /**
     * [minimumLeadDuration]: how long before its start a reservation must be made (ms);
     * [maximumGuestCount]: the most guests a reservation may have; [depositAmount]: the no-show fee
     * a guest (cents), paid when reserving; [freeCancellationDuration]: until how long before its
     * start a reservation is canceled free of charge (ms).
     */
    data class ReservationConfig(

        @SerializedName("minimumLeadDuration")
        val minimumLeadDuration: Long?,

        @SerializedName("maximumGuestCount")
        val maximumGuestCount: Int,

        @SerializedName("depositAmount")
        val depositAmount: Int?,

        @SerializedName("freeCancellationDuration")
        val freeCancellationDuration: Long,
    ) : java.io.Serializable
}
