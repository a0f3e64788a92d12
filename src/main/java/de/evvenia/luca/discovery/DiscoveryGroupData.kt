package de.evvenia.luca.discovery

import de.evvenia.luca.discovery.opening.OpeningDays
import de.evvenia.luca.network.pojo.DiscoveryGroupResponseData
import de.evvenia.luca.ui.checkin.LocationUrl

/**
 * The public information of a venue (a discovery group): where it is, how to reach it and when it
 * is open.
 */
data class DiscoveryGroupData(
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val phoneNumber: String?,
    val locationUrls: List<LocationUrl>,
    val openingDays: OpeningDays?,
    /** Set for venues that take reservations in the app. */
    val reservationConfig: DiscoveryGroupResponseData.ReservationConfig? = null,
) {

    /** Links of unknown types are left out. */
    constructor(response: DiscoveryGroupResponseData) : this(
        address = response.address,
        latitude = response.latitude,
        longitude = response.longitude,
        phoneNumber = response.phone,
        locationUrls = response.links.orEmpty().mapNotNull { link ->
            LocationUrl.UrlType.values().find { it.name == link.type }?.let { LocationUrl(it, link.url) }
        },
        openingDays = response.openingHours?.let { days ->
            OpeningDays(days.mapValues { (_, hours) -> hours.map { OpeningDays.OpeningHours(it.opensAt, it.closesAt) } })
        },
        reservationConfig = response.reservationConfig?.takeIf { response.reservationsFullyConfigured },
    )
}
