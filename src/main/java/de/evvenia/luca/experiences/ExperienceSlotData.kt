/*
 * Serializable time slot for an experience, built either field by field or from a slot network
 * response, with its start and end exposed as zoned date-times.
 */
package de.evvenia.luca.experiences

import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotResponseData
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class ExperienceSlotData(
        val id: String,
        val tableId: String,
        val startTimestamp: Long,
        val endTimestamp: Long,
        val minimumGuestCount: Int,
        val maximumGuestCount: Int,
        val pricePerPerson: Int
) : Serializable {

    constructor(responseData: ExperiencesSlotResponseData) : this(
            responseData.id,
            responseData.tableId,
            responseData.startTimestamp,
            responseData.endTimestamp,
            responseData.minimumGuestCount,
            responseData.maximumGuestCount,
            responseData.pricePerPerson
    )

    /**
     * Reads startTimestamp as epoch milliseconds in the device's default zone; e.g. 0 becomes
     * 1970-01-01T00:00Z under UTC. The zone is read once, on first access, and the result is
     * cached.
     */
    val startsAtDateTime: ZonedDateTime by lazy {
        ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(startTimestamp),
                ZoneId.systemDefault()
        )
    }

    /**
     * Same conversion for endTimestamp, cached separately.
     */
    val endsAtDateTime: ZonedDateTime by lazy {
        ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(endTimestamp),
                ZoneId.systemDefault()
        )
    }

}
