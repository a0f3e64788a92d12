/*
 * Serializable experience details built from a network response. The secondary constructor copies
 * each response field and converts the response's first available slots into ExperienceSlotData.
 */
package de.evvenia.luca.experiences

import de.evvenia.luca.network.pojo.experiences.ExperiencesResponseData
import java.io.Serializable

data class ExperienceData(
        val id: String,
        val discoverId: String,
        val locationName: String,
        val title: String,
        val shortDescription: String,
        val longDescription: String,
        val imageUrls: List<String>,
        val maximumLeadTime: Long,
        val minimumLeadTime: Long,
        val requireConfirmation: Boolean,
        val firstAvailablePremiumReservationSlots: List<ExperienceSlotData>? = listOf(),
) : Serializable {

    /**
     * Maps firstAvailableSlots with ?.map, so a null list in the response stays null here instead
     * of taking the empty-list default; an empty list gives an empty list.
     */
    constructor(responseData: ExperiencesResponseData) : this(
            responseData.id,
            responseData.discoverId,
            responseData.locationName,
            responseData.title,
            responseData.shortDescription,
            responseData.longDescription,
            responseData.imageUrls,
            responseData.maximumLeadTime,
            responseData.minimumLeadTime,
            responseData.requireConfirmation,
            responseData.firstAvailableSlots?.map { ExperienceSlotData(it) }
    )

}
