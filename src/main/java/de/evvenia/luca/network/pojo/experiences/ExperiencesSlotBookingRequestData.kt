/*
 * Carries the guest details sent to book an experience slot; Gson writes each field under its JSON
 * key, and only customerMessage may be null.
 */
package de.evvenia.luca.network.pojo.experiences

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class ExperiencesSlotBookingRequestData(
    @c_2("fullName")
    val fullName: String,
    @c_2("email")
    val email: String,
    @c_2("phone")
    val phone: String,
    @c_2("customerMessage")
    val customerMessage: String?,
    @c_2("guestCount")
    val guestCount: Int
) : Serializable
