/*
 * Describes one bookable experience as Gson deserializes it, mapping the JSON keys minLeadTime,
 * maxLeadTime and firstAvailablePremiumReservationSlots to longer Kotlin names.
 */
package de.evvenia.luca.network.pojo.experiences

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only firstAvailableSlots is nullable, with each entry parsed as ExperiencesSlotResponseData; the
 * lead times stay raw Long values with no unit applied here.
 */
data class ExperiencesResponseData(
    @c_2("uuid")
    val id: String,
    @c_2("discoverId")
    val discoverId: String,
    @c_2("locationName")
    val locationName: String,
    @c_2("title")
    val title: String,
    @c_2("shortDescription")
    val shortDescription: String,
    @c_2("longDescription")
    val longDescription: String,
    @c_2("imageUrls")
    val imageUrls: List<String>,
    @c_2("minLeadTime")
    val minimumLeadTime: Long,
    @c_2("maxLeadTime")
    val maximumLeadTime: Long,
    @c_2("requireConfirmation")
    val requireConfirmation: Boolean,
    @c_2("firstAvailablePremiumReservationSlots")
    val firstAvailableSlots: List<ExperiencesSlotResponseData>?
)
