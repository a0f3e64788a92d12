package de.evvenia.luca.payment.points

import de.evvenia.luca.network.pojo.LocationGroupResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerInformationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsBadgesResponseData

import java.io.Serializable

/**
 * The information related to a locations points badge. This could be without any data (if response from server has no data i.e. null) as well as with meaningful data.
 */
data class PointsBadgeData(
    val type: Type,
    val name: String,
    val membership: ConsumerInformationResponseData.Membership?,
) : Serializable {

    constructor(membership: ConsumerInformationResponseData.Membership) : this(
        type = getType(membership.type),
        name = membership.title,
        membership = membership
    )

    /**
     * Badges built from these responses carry no membership, and the name falls back to "Unknown"
     * when the location group has none.
     */
    constructor(
        pointsBadgesResponseData: PointsBadgesResponseData,
        locationGroupResponseData: LocationGroupResponseData
    ) : this(
        type = getType(pointsBadgesResponseData.type),
        name = locationGroupResponseData.name ?: "Unknown",
        membership = null
    )


    /**
     * Without a membership, such as badges built from responses, this is always false.
     */
    val isExpired: Boolean
        get() = membership?.isExpired ?: false

    enum class Type {
        AMBASSADOR,
        VIP,
        EVERYONE,
        UNKNOWN
    }

    companion object {
        fun getType(value: String): Type {
            // Matches case-insensitively, and any unrecognised value becomes UNKNOWN rather than
            // failing.
            return Type.values().find { it.name.equals(value, ignoreCase = true) } ?: Type.UNKNOWN
        }
    }
}
