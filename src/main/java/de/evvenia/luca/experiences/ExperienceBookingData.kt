/*
 * Serializable booking choices for one experience slot, plus the total price and payment need
 * derived from them.
 */
package de.evvenia.luca.experiences

import java.io.Serializable

data class ExperienceBookingData(
        val slotId: String,
        val experienceId: String,
        val timestamp: Long,
        val guestCount: Int,
        val pricePerPerson: Int,
        val locationName: String,
        val discoverId: String,
        val requireConfirmation: Boolean
) : Serializable {
    /**
     * Computed once from the constructor values, so copy() recomputes it; e.g. 3 guests at 1500
     * each give 4500.
     */
    val invoiceAmount: Int = guestCount * pricePerPerson

    val requiresPayment: Boolean
        get() = pricePerPerson > 0

}
