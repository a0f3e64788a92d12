package de.evvenia.luca.discovery

import de.evvenia.luca.discovery.opening.OpeningDays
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
)
