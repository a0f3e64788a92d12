package de.evvenia.luca.location

import de.evvenia.luca.network.pojo.location.HotLocationResponseData

/**
 * A venue shown in the hot locations pager. [distance] is in meters, [priceLevel] from 0 (cheap)
 * up, and [openReservationUnixTimestamps] are the free reservation slots (ms) where they were
 * looked up.
 */
data class HotLocationsData(
    val discoveryId: String,
    val name: String,
    val imageUrl: String?,
    val distance: Double?,
    val priceLevel: Int?,
    val tags: List<String>,
    val badges: List<BadgeData>,
    val openReservationUnixTimestamps: List<Long>? = null,
) {

    constructor(response: HotLocationResponseData) : this(
        discoveryId = response.discoverId,
        name = response.name,
        imageUrl = response.imageUrl,
        distance = response.distance,
        priceLevel = response.priceLevel,
        tags = response.tags.orEmpty(),
        badges = response.badges.orEmpty().map { BadgeData(it.text, it.color, it.backgroundColor) },
    )

    /**
     * A campaign badge; the colours are "#RRGGBB" strings.
     */
    data class BadgeData(val text: String, val color: String, val backgroundColor: String)
}
