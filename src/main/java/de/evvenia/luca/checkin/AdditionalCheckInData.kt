package de.evvenia.luca.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a check-in's QR code tells beyond the venue, such as the table. */
data class AdditionalCheckInData(

    @SerializedName("table")
    val table: String?,
) : Serializable
